/*
 * Shows one repair work order in one of two modes. With no "id" extra, it builds a preview order
 * from the other intent extras. With an id, it asks the presenter for the order.
 * setWarrantyDetails fills the status header, repair staff, asset fields, handling rows, priority
 * and photos. It also stores the order's processType and, for a loaded order, then requests the
 * attachment list. getRepairFileSuc lists those attachments and downloads a tapped one, using the
 * stored processType to choose between scrap and upkeep files. Calling the staff phone goes
 * through a runtime CALL_PHONE permission request.
 */
package com.raltevex.school.teacher.ui.page.login;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.tbruyelle.rxpermissions2.RxPermissions;
import com.raltevex.school.teacher.R;
import com.raltevex.school.teacher.common.base.LookLargerImageActivity;
import com.raltevex.school.teacher.common.base.MvpActivity;
import com.raltevex.school.teacher.common.util.CommonUtils;
import com.raltevex.school.teacher.data.entity.AssetsEntity;
import com.raltevex.school.teacher.data.entity.AssetsNewEntity;
import com.raltevex.school.teacher.data.entity.BuildingEntity;
import com.raltevex.school.teacher.data.entity.RepairFileEntity;
import com.raltevex.school.teacher.data.entity.RepairsEntity;
import com.raltevex.school.teacher.ui.adapter.OfflineExerciseDetailsAdapter;
import com.raltevex.school.teacher.ui.adapter.RepairFileAdapter;
import com.raltevex.school.teacher.ui.contract.login.RepairsContract;
import com.raltevex.school.teacher.ui.presenter.login.RepairsPresenter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import jiguang.chat.pickerimage.utils.StringUtil;

/**
 * Describe:报修工单详情
 */
public class RepairsDetailsActivity extends MvpActivity<RepairsContract.Presenter, RepairsContract.MvpView> implements RepairsContract.MvpView {


    @BindView(R.id.tv_title_back)
    TextView mTvTitle;
    @BindView(R.id.layout_call)
    LinearLayout mLayoutCall;
    @BindView(R.id.tv_status_name)
    TextView mTvStatus;
    @BindView(R.id.tv_assets_type)
    TextView mTvAssetType;
    @BindView(R.id.tv_assets_name)
    TextView mTvAssetName;
    @BindView(R.id.tv_assets_code)
    TextView mTvAssetCode;
    @BindView(R.id.tv_assets_model)
    TextView mTvAssetModel;
    @BindView(R.id.tv_content)
    TextView mTvMark;
    @BindView(R.id.rv)
    RecyclerView mRvPhotoList;
    @BindView(R.id.tv_storage_area)
    TextView mTvStorageArea;
    @BindView(R.id.tv_worker_name)
    TextView mTvWorkName;
    @BindView(R.id.tv_worker_phone)
    TextView mTvWorkPhone;
    @BindView(R.id.ll_asset_layout_one)
    View mViewAssetOne;
    @BindView(R.id.ll_asset_layout_two)
    View mViewAssetTwo;
    @BindView(R.id.tv_finish_time)
    TextView mTvFinishTime;
    @BindView(R.id.tv_status_head)
    TextView mTvStatusHead;
    @BindView(R.id.tv_assets_classify)
    TextView mTvAssetClassify;
    @BindView(R.id.tv_condition)
    TextView mTvCondition;
    @BindView(R.id.view_margin)
    View viewMargin;
    @BindView(R.id.ll_handler)
    LinearLayout llHandler;
    @BindView(R.id.ll_classes)
    LinearLayout llClasses;
    @BindView(R.id.et_content)
    EditText etContent;
    @BindView(R.id.iv_red_dot)
    View ivDot;
    @BindView(R.id.rv_file)
    RecyclerView rvFile;
    @BindView(R.id.tv_building_name)
    TextView tvBuildingName;
    @BindView(R.id.layout_file)
    LinearLayout llFile;
    @BindView(R.id.tv_repair_number)
    TextView tvRepairsNumber;
    @BindView(R.id.tv_repairs_person)
    TextView tvRepairsPerson;
    @BindView(R.id.tv_repairs_time)
    TextView tvRepairsTime;
    @BindView(R.id.tv_handle_name)
    TextView tvHandleName;
    @BindView(R.id.tv_handle_type)
    TextView tvHandleType;
    @BindView(R.id.tv_deal_info)
    TextView tvDealInfo;
    @BindView(R.id.ll_info)
    LinearLayout llInfo;
    @BindView(R.id.tv_deal_time)
    TextView tvDealTime;
    @BindView(R.id.tv_scrap_info)
    TextView tvScrapInfo;
    /**
     * Staff phone from the last rendered order; it stays null when the order has no staff name,
     * and the call row then does nothing.
     */
    private String mWorkPhone;

    private static final String KEY_TYPE = "type";
    private static final String KEY_CLASSIFY = "classify";
    private static final String KEY_NAME = "name";
    private static final String KEY_CODE = "code";
    private static final String KEY_MODEL = "model";
    private static final String KEY_STATUS = "status";
    private static final String BUILDING_NAME = "building_name";
    private static final String KEY_REMARK = "remark";
    private static final String KEY_IMGLIST = "imgList";
    private static final String KEY_SPACE = "space";
    private static final String KEY_REPAIR_TYPE = "repair_type";
    /**
     * Starts as "0" and is replaced in setWarrantyDetails. The attachment adapter and its click
     * handler read it later, so it must be set before getRepairFileSuc runs.
     */
    private String processType ="0";

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_repairs_details;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        mTvTitle.setText(getString(R.string.repairs_one));
        // The remark text and photo grid are shown as read-only, and the editable content field is
        // hidden.
        visible(mTvMark, mRvPhotoList);
        gone(etContent);
        //图片
        mRvPhotoList.setLayoutManager(new GridLayoutManager(this, 3));
        mRvPhotoList.setNestedScrollingEnabled(false);
        mRvPhotoList.setHasFixedSize(true);

        //附件列表
        rvFile.setLayoutManager(new GridLayoutManager(this, 1));
        rvFile.setNestedScrollingEnabled(false);
        rvFile.setHasFixedSize(true);
        // The mode depends only on whether the "id" extra is empty. setWarrantyDetails checks it
        // again before requesting attachments, so a preview never requests them.
        if (TextUtils.isEmpty(getIntent().getStringExtra("id"))) {
            gone(llInfo);
            gone(llFile);
            // The preview order is fixed at status "1" and process type "0", with "--" as expected
            // time. Under setWarrantyDetails, "0" maps to an empty handling result, which hides
            // that row.
            RepairsEntity entity = new RepairsEntity();
            entity.setRepairType(getIntent().getStringExtra(KEY_REPAIR_TYPE));
            entity.setExpectedTime("--");
            entity.setStatus("1");
            entity.setProcessType("0");
            // These literal keys must stay equal to the KEY_ constants that getNewIntent writes
            // with; a missing extra just gives null and an empty text.
            entity.setAssetType(getIntent().getStringExtra("type"));
            entity.setAssetClassification(getIntent().getStringExtra("classify"));
            entity.setAssetName(getIntent().getStringExtra("name"));
            entity.setAssetNo(getIntent().getStringExtra("code"));
            entity.setAssetModel(getIntent().getStringExtra("model"));
            entity.setAssetSpace(getIntent().getStringExtra("space"));
            entity.setRepairPriority(getIntent().getStringExtra("status"));
            // The same remark extra fills both remark fields, and the space extra below fills both
            // the space and the warehouse name, so the storage row shows the chosen space.
            entity.setRamark(getIntent().getStringExtra(KEY_REMARK));
            entity.setBuildingName(getIntent().getStringExtra(BUILDING_NAME));
            entity.setRemark1(getIntent().getStringExtra(KEY_REMARK));
            entity.setWarehouseName(getIntent().getStringExtra(KEY_SPACE));
            setWarrantyDetails(entity);
            // The preview photos are used as passed, with no full-URL conversion, and an absent or
            // empty list leaves the grid without an adapter.
            List<String> mImgList = getIntent().getStringArrayListExtra(KEY_IMGLIST);
            //图片处理
            if (!CommonUtils.isEmpty(mImgList)) {
                OfflineExerciseDetailsAdapter adapter = new OfflineExerciseDetailsAdapter(mImgList, true);
                // A tapped photo opens the large image viewer at its position over the same list
                // the grid shows.
                adapter.setOnItemClickListener((adapter1, view, position) -> startActivity(LookLargerImageActivity.getIntent(this, position, 2, mImgList)));
                mRvPhotoList.setAdapter(adapter);
            }
        } else {
            mvpPresenter.getWarrantyDetails(getIntent().getStringExtra("id"));
        }
        gone(ivDot);
        viewMargin.setVisibility(View.VISIBLE);
    }

    /**
     * Detail-mode entry; the id is what initView and setWarrantyDetails test to load the order and
     * its attachments.
     */
    public static Intent getNewIntent(Context context, String id) {
        Intent intent = new Intent(context, RepairsDetailsActivity.class);
        intent.putExtra("id", id);
        return intent;
    }

    /**
     * Preview-mode entry. repairType is stored as text, so 2 becomes "2", which setWarrantyDetails
     * compares against. Null optional values are simply not added. imgList must be non-null, and
     * an empty list adds no extra.
     */
    public static Intent getNewIntent(Context context, int repairType, String remark, String type, String classify, String name, String code, String model, String space,
                                      String status, String building_name, ArrayList<String> imgList) {
        Intent intent = new Intent(context, RepairsDetailsActivity.class);
        intent.putExtra(KEY_REPAIR_TYPE, repairType + "");
        intent.putExtra(KEY_REMARK, remark);
        if (type != null) {
            intent.putExtra(KEY_TYPE, type);
        }
        if (classify != null) {
            intent.putExtra(KEY_CLASSIFY, classify);
        }
        if (name != null) {
            intent.putExtra(KEY_NAME, name);
        }
        if (code != null) {
            intent.putExtra(KEY_CODE, code);
        }
        if (model != null) {
            intent.putExtra(KEY_MODEL, model);
        }
        if (space != null) {
            intent.putExtra(KEY_SPACE, space);
        }
        if (status != null) {
            intent.putExtra(KEY_STATUS, status);
        }
        if (building_name != null) {
            intent.putExtra(BUILDING_NAME, building_name);
        }
        if (!imgList.isEmpty()) {
            intent.putStringArrayListExtra(KEY_IMGLIST, imgList);
        }
        return intent;
    }

    @OnClick({R.id.layout_call})
    @SuppressLint("CheckResult")
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.layout_call:
                // With no staff phone the tap is ignored and no permission prompt appears.
                if (TextUtils.isEmpty(mWorkPhone)) return;
                RxPermissions rxPermissions = new RxPermissions(this);
                // The subscriber starts the call only when the permission is granted.
                rxPermissions.request(Manifest.permission.CALL_PHONE).subscribe(granted -> {
                    if (granted) startActivity(new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + mWorkPhone)));
                });
                break;
        }
    }

    @Override
    protected RepairsContract.Presenter createPresenter() {
        return new RepairsPresenter();
    }

    @Override
    protected RepairsContract.MvpView getMvpView() {
        return this;
    }

    @Override
    public void doFail(Throwable e) {
        defOnError(e);
    }

    @Override
    public void doSuc(List<RepairsEntity> result) {
    }

    /**
     * 报修质保
     */
    @Override
    public void setWarrantyDetails(RepairsEntity result) {
        // Repair type "2" hides the second asset block and the classes row; every other type keeps
        // them.
        if ("2".equals(result.getRepairType())) {
            gone(mViewAssetTwo);
            gone(llClasses);
        }
        // Only statuses "1", "2" and "3" set the status text and colors; any other value leaves
        // the layout defaults.
        switch (result.getStatus()) {
            case "1":
                mTvStatus.setText(getString(R.string.repair_to_send));
                mTvStatusHead.setText(getString(R.string.repair_to_send));
                break;
            case "2":
                mTvStatus.setText(getString(R.string.repair_to_deal));
                mTvStatusHead.setText(getString(R.string.repair_to_deal));
                mLayoutCall.setBackgroundResource(R.drawable.shape_light_blue_circle_fill);
                mTvStatusHead.setBackgroundResource(R.drawable.shape_status_blue_left_top);
                break;
            case "3":
                mTvStatus.setText(getString(R.string.repair_finish));
                mTvStatusHead.setText(getString(R.string.repair_finish));
                mLayoutCall.setBackgroundResource(R.drawable.shape_light_green_circle_fill);
                mTvStatusHead.setBackgroundResource(R.drawable.shape_status_green_left_top);
                break;
        }
        mTvFinishTime.setText(getString(R.string.predict_finish_time) + result.getExpectedTime());
        // Staff name decides whether the call row is shown; the phone is taken as given, so a name
        // with no phone shows an empty number and taps are ignored.
        if (result.getRepairStaffName() != null) {
            mWorkPhone = result.getRepairStaffTel();
            mTvWorkName.setText(result.getRepairStaffName());
            mTvWorkPhone.setText(mWorkPhone);
        } else {
            gone(mLayoutCall);
        }

        mTvAssetType.setText(result.getAssetType());
        mTvAssetClassify.setText(result.getAssetClassification());
        mTvAssetName.setText(result.getAssetName());
        mTvAssetCode.setText(result.getAssetNo());
        mTvAssetModel.setText(result.getAssetModel());
        if (result.getStatus().equals("1")) {
            mTvStorageArea.setText(result.getWarehouseName());
        } else {
            mTvStorageArea.setText(result.getWarehouseName());
        }
        tvBuildingName.setText(result.getBuildingName());
        tvRepairsNumber.setText(result.getRepairNo());
        tvRepairsPerson.setText(result.getSubmitterName());
        tvRepairsTime.setText(result.getRepairTime());
        setTextContent(tvHandleName, result.getDisposeStaffName());
        // handleType throws on a null process type; the preview carries "0", the unprocessed type.
        setTextContent(tvHandleType, handleType(result.getProcessType()));
        // Stored here for the attachment adapter and its click handler, which run after the file
        // request sent at the end of this method.
        processType = result.getProcessType();
        setTextContent(tvDealInfo, result.getProcessRemark());
        // Only finished orders (status "3") show the deal time; others also hide the attachment
        // section, so it stays hidden even if files arrive.
        if (result.getStatus().equals("3")) {
            setTextContent(tvDealTime, result.getStaffTime());
        } else {
            llFile.setVisibility(View.GONE);
        }

        // setTextContent hides the whole row when the scrap remark is empty, as it does for every
        // row filled through it.
        setTextContent(tvScrapInfo,result.getScrapRemark());

       // For process type "3", the handler row shows the operator name instead of the dispose
       // staff name set above.
       if(processType.equals("3")){
          setTextContent(tvHandleName,result.getOperatorName());
       }
        //紧急程度
        switch (String.valueOf(result.getRepairPriority())) {
            case "1":
                mTvCondition.setText(getString(R.string.ordinary));
                break;
            case "2":
                mTvCondition.setText(getString(R.string.urgency));
                break;
            case "3":
                mTvCondition.setText(getString(R.string.very_urgency));
                break;
        }
        mTvMark.setText(result.getRemark1());
        //图片处理
        if (result.getImg() != null) {
            // The image field is a comma list. For "a.jpg,b.jpg" the grid gets both raw entries,
            // and each one lacking a full address is passed through getFullPic for the viewer list
            // only.
            String[] arr = result.getImg().split(",");
            List<String> mImgList = new ArrayList<>(Arrays.asList(arr));
            OfflineExerciseDetailsAdapter adapter = new OfflineExerciseDetailsAdapter(mImgList);
            List<String> imgList = new ArrayList<>();
            for (String item : mImgList) {
                if (!CommonUtils.isFullPic(item)) {
                    item = CommonUtils.getFullPic(item);
                }
                imgList.add(item);
            }
            adapter.setOnItemClickListener((adapter1, view, position) -> startActivity(LookLargerImageActivity.getIntent(this, position, 2, imgList)));
            mRvPhotoList.setAdapter(adapter);
        }
        // The attachment request runs only for loaded orders and only after processType is stored,
        // which the file adapter relies on.
        if (!TextUtils.isEmpty(getIntent().getStringExtra("id"))) {
            mvpPresenter.getRepairFile(getIntent().getStringExtra("id"));
        }
    }

    @Override
    public void showLoading() {
        showRunningDialog();
    }

    @Override
    public void hideLoading() {
        dismissRunningDialog();
    }

    @Override
    public void saveSuc(String result) {
    }

    @Override
    public void getSpaceNameSuc(List<BuildingEntity> errorMsg) {
    }

    @Override
    public void setAssetInf(AssetsEntity asset) {
    }

    @Override
    public void setNewAssetInf(AssetsNewEntity asset) {

    }

    @Override
    public void getBuildingNameSuc(List<BuildingEntity> errorMsg) {
    }

    @Override
    public void getRepairFileSuc(List<RepairFileEntity> file) {
        // An empty list changes nothing, so the file list keeps its layout visibility.
        if (file.size() > 0) {
            rvFile.setVisibility(View.VISIBLE);
            rvFile.setVisibility(View.VISIBLE);
            RepairFileAdapter repairFileAdapter = new RepairFileAdapter(processType, file);
            rvFile.setAdapter(repairFileAdapter);
            repairFileAdapter.setOnItemClickListener((adapter, view, position) -> {
                // Process type "3" downloads the scrap file; any other type downloads the upkeep
                // file, each with its stored path appended to the fixed host prefix.
                if(processType.equals("3")){
                    CommonUtils.downloadOffice(this,file.get(position).getScrapFileName(),"https://res.files.example"+file.get(position).getScrapFileUrl());
                }else {
                    CommonUtils.downloadOffice(this,file.get(position).getUpkeepFileName(),"https://res.files.example"+file.get(position).getUpkeepFileUrl());
                }
            });

        }

    }

    //内容是否展示
    private void setTextContent(TextView view, String content) {
        // Each view passed here must sit directly inside a LinearLayout, since the parent is cast;
        // an empty value hides that whole row and a non-empty one shows it again.
        if (StringUtil.isEmpty(content)) {//判断字符串是否为空
            LinearLayout linearLayout = (LinearLayout) view.getParent();
            linearLayout.setVisibility(View.GONE);
        } else {
            LinearLayout linearLayout = (LinearLayout) view.getParent();
            linearLayout.setVisibility(View.VISIBLE);
            view.setText(content);
        }
    }

    //处理结果
    private String handleType(String handleType) {
        // Only "1" and "2" map to a label; any other value, such as the preview's "0", returns an
        // empty string, so setTextContent hides the row.
        String type = "";
        switch (handleType) {
            case "1":
                type = "维修成功";
                break;
            case "2":
                type = "无法维修";
                break;
        }
        return type;

    }
}
