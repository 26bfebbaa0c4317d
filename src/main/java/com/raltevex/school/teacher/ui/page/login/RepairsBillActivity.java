/*
 * Builds and submits a repair request in one of two modes, chosen by the intent's REPAIRS_TYPE
 * extra. In mode 1 (the default) the user types the asset and picks a building and space from
 * popups; in the other mode an asset arrives as a serialized entity and its details are shown
 * read-only. initView wires the photo grid, text watchers and camera/album manager, then asks the
 * presenter for buildings. The presenter's callbacks fill the building and space lists that the
 * popups read. Picked photos collect in imgList, and refresh rebuilds the grid from it. On submit,
 * onViewClicked validates, submitRepairs builds a RepairAssetsReq for the presenter, and saveSuc
 * opens the details screen and finishes.
 */
package com.raltevex.school.teacher.ui.page.login;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.InputFilter;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.zhouwei.library.CustomPopWindow;
import com.raltevex.school.teacher.R;
import com.raltevex.school.teacher.common.adapter.AddImageAdapter;
import com.raltevex.school.teacher.common.base.LookLargerImageActivity;
import com.raltevex.school.teacher.common.base.MvpActivity;
import com.raltevex.school.teacher.common.data.OfficeTypeData;
import com.raltevex.school.teacher.common.data.UserManager;
import com.raltevex.school.teacher.common.data.entity.RxEvent;
import com.raltevex.school.teacher.common.data.entity.TeacherEntity;
import com.raltevex.school.teacher.common.data.local.Constant;
import com.raltevex.school.teacher.common.util.PopUtils;
import com.raltevex.school.teacher.common.util.TakeMultimediaManager;
import com.raltevex.school.teacher.common.util.VerifyUtil;
import com.raltevex.school.teacher.common.widget.MaxTextLengthFilter;
import com.raltevex.school.teacher.common.widget.MyTextWatcher;
import com.raltevex.school.teacher.common.widget.ToastHelper;
import com.raltevex.school.teacher.data.entity.AssetsEntity;
import com.raltevex.school.teacher.data.entity.AssetsNewEntity;
import com.raltevex.school.teacher.data.entity.BuildingEntity;
import com.raltevex.school.teacher.data.entity.RepairFileEntity;
import com.raltevex.school.teacher.data.entity.RepairsEntity;
import com.raltevex.school.teacher.data.entity.request.RepairAssetsReq;
import com.raltevex.school.teacher.ui.adapter.BuildingNameAdapter;
import com.raltevex.school.teacher.ui.adapter.PopupWindowListAdapter;
import com.raltevex.school.teacher.ui.contract.login.RepairsContract;
import com.raltevex.school.teacher.ui.presenter.login.RepairsPresenter;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class RepairsBillActivity extends MvpActivity<RepairsContract.Presenter, RepairsContract.MvpView> implements RepairsContract.MvpView {
    /**
     * Photo cap, used in three places: it is passed to the multimedia manager, checked before the
     * picker opens, and decides whether refresh appends the add tile.
     */
    public static final int MAX_IMG = 3;
    @BindView(R.id.ll_assets_layout)
    View mLayoutAssets;
    @BindView(R.id.ll_repairs_layout)
    View mLayoutRepairs;
    @BindView(R.id.tv_assets_code)
    TextView mTvAssetCode;
    @BindView(R.id.tv_assets_name)
    TextView mTvAssetName;
    @BindView(R.id.tv_assets_classify)
    TextView mTvAssetClassify;
    @BindView(R.id.tv_assets_type)
    TextView mTvAssetType;
    @BindView(R.id.tv_assets_model)
    TextView mTvAssetModel;
    @BindView(R.id.tv_name)
    TextView mTvReporterName;
    @BindView(R.id.et_content)
    EditText mEtContent;
    @BindView(R.id.et_phone)
    EditText mEtReporterPhone;
    @BindView(R.id.tv_storage_area)
    TextView mTvStorageArea;
    @BindView(R.id.tv_submit)
    TextView mTvSubmit;
    @BindView(R.id.tv_condition)
    TextView mTvCondition;
    @BindView(R.id.et_asset_name)
    EditText mEtAssetName;
    @BindView(R.id.et_store_class)
    EditText mEtStoreClass;
    @BindView(R.id.rv)
    RecyclerView mRvRepairsPhotos;
    @BindView(R.id.tv_title_back)
    TextView mTvTitle;
    @BindView(R.id.et_asset_model)
    EditText etAssetModel;
    @BindView(R.id.rl_building_name)
    RelativeLayout rlBuildingName;
    @BindView(R.id.rl_assets_model)
    RelativeLayout rlAssetsModel;
    @BindView(R.id.tv_building_name)
    TextView tvBuildingName;
    @BindView(R.id.tv_space_name)
    TextView tvSpaceName;
    /**
     * Paths of the picked photos in pick order. The grid is rebuilt from this list, and it is sent
     * as imgArr and handed to the details and image viewer screens. Adapter positions match its
     * indices because the add placeholder only ever sits at the end.
     */
    List<String> imgList = new ArrayList<>();
    private TakeMultimediaManager mTakeMultimediaManager;
    private List<String> mDataList;
    private BaseQuickAdapter mPhotoAdapter;
    private CustomPopWindow customPopWindow;
    private List<String> mRepairsSituations;
    /**
     * initView treats 1 as the manual form, while saveSuc and submitRepairs take their
     * entity-based branch only when this is 0.
     */
    private int mType;
    private List<OfficeTypeData> mItemType = new ArrayList<>();
    private TeacherEntity mTeacherEntity;
    /**
     * 1-based index of the chosen urgency item, 0 until one is picked; it is sent as a string.
     */
    private int repairPriority;
    private AssetsNewEntity mAssetEntity;
    private List<BuildingEntity> buildingEntities;
    /**
     * buildingId, warehouseId and typeId are filled only by popup selections and are used only by
     * the manual branch of submitRepairs.
     */
    private String buildingId;
    private String warehouseId;
    private String typeId;
    private List<BuildingEntity> spaceEntities;


    @Override
    protected int getLayoutResID() {
        return R.layout.activity_repairs_bill;
    }

    @Override
    protected void initView(Bundle bundle) {
        mTvTitle.setText(getString(R.string.repairs_one));
        mTeacherEntity = UserManager.getInstance().getTeacherEntity(this);
        // Falls back to 1, the manual form, when the extra is absent.
        mType = getIntent().getIntExtra(Constant.REPAIRS_TYPE, 1);
        if (mType == 1) {
            mLayoutRepairs.setVisibility(View.VISIBLE);
            mLayoutAssets.setVisibility(View.GONE);
            rlAssetsModel.setVisibility(View.VISIBLE);
        } else {
            mLayoutAssets.setVisibility(View.VISIBLE);
            mLayoutRepairs.setVisibility(View.GONE);
            rlAssetsModel.setVisibility(View.GONE);
            rlBuildingName.setClickable(false);
            // Read from the "serialEntity" extra; setNewAssetInf ignores a null value.
            mAssetEntity = (AssetsNewEntity) getIntent().getSerializableExtra("serialEntity");
            setNewAssetInf(mAssetEntity);
        }

        mTakeMultimediaManager = new TakeMultimediaManager(this);
        mTakeMultimediaManager.setMaxLimit(MAX_IMG);
        mTvReporterName.setText(mTeacherEntity.getName());
        mEtReporterPhone.setText(mTeacherEntity.getTel());
        // Starts as a copy of imgList, which is empty here, plus one empty string. The empty
        // string is the add tile, which onItemClick recognizes by its empty content.
        mDataList = new ArrayList<>(imgList);
        mDataList.add("");
        mRvRepairsPhotos.setVisibility(View.VISIBLE);
        mRvRepairsPhotos.setLayoutManager(new GridLayoutManager(this, 3));
        mPhotoAdapter = new AddImageAdapter(mDataList);
        mPhotoAdapter.setOnItemClickListener(this::onItemClick);
        mPhotoAdapter.setOnItemChildClickListener(this::OnItemChildClick);
        mRvRepairsPhotos.setAdapter(mPhotoAdapter);
        mRepairsSituations = Arrays.asList(getResources().getStringArray(R.array.conditionArr));

        // One watcher instance is shared by all three fields, so an edit in any of them triggers
        // the same switchSubmitStatus call.
        MyTextWatcher textWatcher = new MyTextWatcher(() -> switchSubmitStatus());
        mEtContent.addTextChangedListener(textWatcher);
        mEtReporterPhone.addTextChangedListener(textWatcher);
        mEtAssetName.addTextChangedListener(textWatcher);
        // Length caps are 20 characters for the asset name and 200 for the remark; submitRepairs
        // checks the 200 limit again on the trimmed text.
        mEtAssetName.setFilters(new InputFilter[]{new MaxTextLengthFilter(getApplication(), 20)});
        mEtContent.setFilters(new InputFilter[]{new MaxTextLengthFilter(getApplication(), 200)});

        mTakeMultimediaManager.setTakePictureCallBackListener(new TakeMultimediaManager.TakeMediaCallBackListener() {

            @Override
            public void successful(boolean success, List<File> resultList, List<Uri> uriList, String message) {
                for (File file : resultList) {
                    imgList.add(file.getPath());
                }

                mTvSubmit.post(() -> {
                    refresh();
                    hideLoading();
                });
            }

            @Override
            public void failed(int errorCode, List<String> errorList) {
                // On failure only the loading dialog opened in onActivityResult is dismissed;
                // imgList and the grid stay unchanged.
                mTvSubmit.post(() -> {
                    hideLoading();
                });
            }
        });

        // The order of these two entries matters: the selector in onItemClick maps index 0 to the
        // camera and index 1 to the album.
        mItemType.add(new OfficeTypeData(R.mipmap.icon_upload_photo, "拍照"));
        mItemType.add(new OfficeTypeData(R.mipmap.icon_upload_picture, "去相册选择"));

        // Buildings are requested once here. Until getBuildingNameSuc runs, buildingEntities is
        // null and the building popup receives that null list.
        mvpPresenter.getBuildingName();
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
    public void setWarrantyDetails(RepairsEntity entity) {

    }

    @Override
    public void setAssetInf(AssetsEntity entity) {
        if (entity == null)
            return;
        mTvAssetType.setText(entity.getAssetType());
        mTvAssetClassify.setText(entity.getAssetSort());
        mTvAssetName.setText(entity.getAssetName());
        mTvAssetCode.setText(entity.getAssetCode());
        mTvAssetModel.setText(entity.getAssetModel());
        mTvStorageArea.setText(entity.getStorageArea());
    }

    @Override
    public void doSuc(List<RepairsEntity> res) {

    }


    @Override
    public void doFail(Throwable throwable) {
        defOnError(throwable);
    }

    @Override
    public void saveSuc(String message) {
        String assetName;
        ToastHelper.show(this, message);
        EventBus.getDefault().post(new RxEvent());
        String categoryOneName = null;
        String categoryTwoName = null;
        String assetsNo = null;
        String modelNo = null;
        if (mType == 0) {
            categoryOneName = mAssetEntity.getAssetsCategoryName();
            categoryTwoName = mAssetEntity.getAssetsCategoryName();
            assetName = mAssetEntity.getAssetsName();
            modelNo = mAssetEntity.getAssetsModel();
            String userPlace = mAssetEntity.getUsePlace();
            assetsNo = mAssetEntity.getAssetsNo();
        } else {
            assetName = mEtAssetName.getText().toString();
            modelNo = etAssetModel.getText().toString();
        }
        // The details screen receives mType + 1, so the manual form passes 2. The storage area
        // falls back to the picked space name when mTvStorageArea is empty. The cast works because
        // imgList is created as an ArrayList. finish() removes the form from the back stack.
        startActivity(RepairsDetailsActivity.getNewIntent(this,
                mType + 1, mEtContent.getText().toString().trim(),
                categoryTwoName, categoryOneName, assetName,
                assetsNo, modelNo,
                TextUtils.isEmpty(mTvStorageArea.getText().toString()) ? tvSpaceName.getText().toString() : mTvStorageArea.getText().toString(),
                repairPriority + "",
                tvBuildingName.getText().toString(), (ArrayList<String>) imgList));
        finish();
    }


    @Override
    public void getRepairFileSuc(List<RepairFileEntity> list) {

    }

    @Override
    public void showLoading() {
        showRunningDialog();
    }

    @Override
    public void hideLoading() {
        dismissRunningDialog();
    }


    @OnClick({R.id.tv_submit, R.id.rl_condition, R.id.rl_building_name, R.id.rl_save_building})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_submit:
                String condition = mTvCondition.getText().toString().trim();
                String content = mEtContent.getText().toString().trim();
                String phone = mEtReporterPhone.getText().toString().trim();
                boolean isInputContent = false;
                // Any path that reaches the checks at the isInputContent test has this flag true.
                // Mode 0 sets it directly, and the manual branch below returns early when the
                // asset name is empty.
                if (mType == 0 || mEtAssetName.getText().toString().length() > 0) {
                    isInputContent = true;
                }
                // In the manual form the asset name and a picked space are required. The space
                // text is set only by a space selection, which also sets warehouseId and typeId.
                if (mType != 0) {
                    if (TextUtils.isEmpty(mEtAssetName.getText().toString())) {
                        ToastHelper.show(this, "请输入资产名称");
                        return;
                    }
                    if (TextUtils.isEmpty(tvSpaceName.getText().toString())) {
                        ToastHelper.show(this, "请选择场地名称");
                        return;
                    }
                }
                if (isInputContent) {
                    // Checks run in order (urgency, remark, phone), and each missing field shows a
                    // toast and stops the submit.
                    if (TextUtils.isEmpty(condition)) {
                        ToastHelper.show(this, "请选择紧急情况");
                        return;
                    }
                    if (TextUtils.isEmpty(content)) {
                        ToastHelper.show(this, "请输入备注");
                        return;
                    }
                    if (TextUtils.isEmpty(phone)) {
                        ToastHelper.show(this, "请输入联系方式");
                        return;
                    }
                }
                submitRepairs();
                break;
            case R.id.rl_condition:
                hideInput(view);
                showPopupWindow(view, mRepairsSituations);
                break;
            case R.id.rl_building_name:
                // Passes the current buildingEntities field, which may still be null if the
                // presenter has not answered.
                showBuildingPopupWindow(view, buildingEntities, false);
                break;
            case R.id.rl_save_building:
                // Spaces depend on a building. tvBuildingName gets text only from a building
                // selection or from setNewAssetInf, so the space popup stays closed until one of
                // those has run.
                if (TextUtils.isEmpty(tvBuildingName.getText().toString())) {
                    ToastHelper.show(this, "请选择楼栋名称");
                    return;
                }
                showBuildingPopupWindow(view, spaceEntities, true);
                break;
        }
    }

    private void submitRepairs() {
        // Repeats the 200-character limit on the trimmed remark and then validates the phone
        // format with VerifyUtil.isMobileNO before anything is sent.
        if (mEtContent.getText().toString().trim().length() > 200) {
            ToastHelper.show(this, "您输入的备注超出限制,最多200个字");
            return;
        }
        String phone = mEtReporterPhone.getText().toString().trim();
        if (TextUtils.isEmpty(phone)) {
            ToastHelper.show(this, "请输入联系方式");
            return;
        }
        if (!VerifyUtil.isMobileNO(phone)) {
            ToastHelper.show(this, "请输入正确的联系方式");
            return;
        }

        RepairAssetsReq repairAssetsReq = new RepairAssetsReq();
        // The entity branch marks repairType "1" and fills both warehouseId and usePlaceId from
        // getUserPlaceId. The storage name comes from the asset's use place.
        if (mType == 0) {
            repairAssetsReq.assetNo = mAssetEntity.getAssetsNo();
            repairAssetsReq.assetClassification = mAssetEntity.getAssetsCategoryName();
            repairAssetsReq.assetName = mAssetEntity.getAssetsName();
            repairAssetsReq.assetModel = mAssetEntity.getAssetsModel();
            repairAssetsReq.warehouseName = mAssetEntity.getUsePlace(); //存放地点----用户使用地点
            repairAssetsReq.warehouseId = mAssetEntity.getUserPlaceId();
            Log.e("repair_id", String.valueOf(mAssetEntity.getUserPlaceId()));
            repairAssetsReq.buildingId = mAssetEntity.getBuildingId(); //楼栋id
            repairAssetsReq.typeId = mAssetEntity.getTypeId();
            repairAssetsReq.assetsStockDetailId = mAssetEntity.getId();
            repairAssetsReq.assetsType = mAssetEntity.getAssetsProperty();
            repairAssetsReq.assetsFileId = mAssetEntity.getAssetsFileId();
            repairAssetsReq.repairType = "1";
            repairAssetsReq.usePlaceId = mAssetEntity.getUserPlaceId();
        } else {
            repairAssetsReq.assetName = mEtAssetName.getText().toString();
            repairAssetsReq.warehouseId = warehouseId;
            repairAssetsReq.buildingId = buildingId;
            repairAssetsReq.assetModel = etAssetModel.getText().toString();
            repairAssetsReq.typeId = typeId;
            repairAssetsReq.warehouseName = tvSpaceName.getText().toString();  //存放地点----场地名称
            repairAssetsReq.assetClassification = mEtStoreClass.getText().toString();
            repairAssetsReq.repairType = "2";
        }

        // The submitter id is read again from UserManager, while the name comes from the
        // mTeacherEntity cached in initView.
        repairAssetsReq.submitterId = UserManager.getInstance().getTeacherEntity(this).getId();
        // Assigns the imgList reference itself, so the request and this activity share one list.
        repairAssetsReq.imgArr = imgList;
        repairAssetsReq.remark1 = mEtContent.getText().toString().trim();
        repairAssetsReq.submitterTel = mEtReporterPhone.getText().toString().trim();
        repairAssetsReq.submitterName = mTeacherEntity.getName();
        repairAssetsReq.repairPriority = repairPriority + "";
        mvpPresenter.saveWarranty(repairAssetsReq);
    }

    private void showPopupWindow(View view, List<String> list) {
        // The urgency and building popups share customPopWindow, so opening either one closes any
        // popup already showing.
        if (customPopWindow != null) {
            customPopWindow.dissmiss();
        }
        View contentView = LayoutInflater.from(this).inflate(R.layout.pw_task_list, null);

        initPopupWindowView(contentView, list);

        customPopWindow = PopUtils.buildPopWindow(this, view, contentView);

    }

    private void initPopupWindowView(View contentView, List<String> list) {
        RecyclerView rv = contentView.findViewById(R.id.rv);
        rv.setLayoutManager(new LinearLayoutManager(this));
        PopupWindowListAdapter adapter = new PopupWindowListAdapter(list);
        rv.setAdapter(adapter);
        // Converts the zero-based position to a priority; for example, picking the third item
        // stores 3. The popup closes after the choice.
        adapter.setOnItemClickListener((adapter1, view, position) -> {
            mTvCondition.setText(list.get(position));
            repairPriority = position + 1;
            switchSubmitStatus();
            customPopWindow.dissmiss();
        });
    }

    /**
     * isSpaceName selects which list the click handler indexes: false for the building list, true
     * for the space list.
     */
    private void showBuildingPopupWindow(View view, List<BuildingEntity> buildingEntities, boolean isSpaceName) {
        if (customPopWindow != null) {
            customPopWindow.dissmiss();
        }
        View contentView = LayoutInflater.from(this).inflate(R.layout.pw_task_list, null);

        initBuildingPopupWindowView(contentView, buildingEntities, isSpaceName);

        customPopWindow = PopUtils.buildPopWindow(this, view, contentView);
    }

    private void initBuildingPopupWindowView(View contentView, List<BuildingEntity> buildingEntities, boolean isSpaceName) {
        RecyclerView rv = contentView.findViewById(R.id.rv);
        rv.setLayoutManager(new LinearLayoutManager(this));
        BuildingNameAdapter adapter = new BuildingNameAdapter(buildingEntities);
        rv.setAdapter(adapter);
        adapter.setOnItemClickListener((adapter1, view, position) -> {
            // Choosing a building clears warehouseId and the space text and requests that
            // building's spaces. spaceEntities keeps its old contents until getSpaceNameSuc
            // replaces them.
            if (!isSpaceName) {
                buildingId = this.buildingEntities.get(position).getId();
                warehouseId = "";
                mvpPresenter.getSpaceName(this.buildingEntities.get(position).getId());
                setTextViewContent(tvBuildingName, this.buildingEntities.get(position).getName());
                tvSpaceName.setText("");
            } else {
                // A space selection sets warehouseId and typeId together with the visible space
                // name.
                warehouseId = spaceEntities.get(position).getId();
                typeId = spaceEntities.get(position).getTypeId();
                setTextViewContent(tvSpaceName, spaceEntities.get(position).getName());
            }
            customPopWindow.dissmiss();
        });
    }

    public void switchSubmitStatus() {

    }

    /**
     * Rebuilds the grid from imgList and appends the add tile while below the cap. For example,
     * two photos give [p1, p2, ""], and three give [p1, p2, p3] with no tile.
     */
    final void refresh() {
        List<String> data = new ArrayList<>(imgList);
        if (imgList.size() != MAX_IMG) {
            data.add("");
        }
        mPhotoAdapter.setNewData(data);
        mPhotoAdapter.notifyDataSetChanged();
    }

    /**
     * {@link com.chad.library.adapter.base.BaseQuickAdapter.OnItemChildClickListener}
     */
    private void OnItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // The remove icon appears on photo tiles, whose positions equal imgList indices. The grid
        // is rebuilt right after, so the add tile can come back.
        if (view.getId() == R.id.iv_remove) {
            imgList.remove(position);
            refresh();
        }
    }

    /**
     * {@link com.chad.library.adapter.base.BaseQuickAdapter.OnItemClickListener}
     */
    private void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // An empty item is the add tile and opens the camera/album selector if under the cap; any
        // other item opens the image viewer at that index of imgList.
        String content = (String) adapter.getItem(position);

        if (TextUtils.isEmpty(content)) {
            if (imgList.size() >= MAX_IMG) {
                ToastHelper.show(this, getString(R.string.f_tip_max_img, MAX_IMG));
            } else {
                mTakeMultimediaManager.takeSelector(view, mItemType, (index) -> {
                    switch (index) {
                        //拍摄
                        case 0:
                            mTakeMultimediaManager.takeCamera();
                            break;
                        //从相册中选取
                        case 1:
                            // The current photo count is passed to the album picker.
                            mTakeMultimediaManager.takeAlbum(imgList.size());
                            break;
                    }
                });
            }
        } else {
            startActivity(LookLargerImageActivity.getIntent(this, position, 2, imgList));
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Results are handled only on RESULT_OK. A loading dialog is shown, and the manager
        // processes the data and reports through the callback set in initView, which dismisses it.
        if (resultCode == RESULT_OK) {
            showRunningDialog(false);
            //接受选取图片处理结果
            mTakeMultimediaManager.attachToActivityRxJava(requestCode, resultCode, data);
        }

    }

    @Override
    protected void onDestroy() {
        // Releases the multimedia manager before the base teardown; the null check covers a
        // manager that was never created.
        if (mTakeMultimediaManager != null) {
            mTakeMultimediaManager.onDestroy();
        }
        super.onDestroy();
    }

    @Override
    public void setNewAssetInf(AssetsNewEntity entity) {
        if (entity == null)
            return;
        if (entity.getAssetsCategoryName() != null) {
            mTvAssetType.setText(entity.getAssetsCategoryName());
        }
        mTvAssetName.setText(entity.getAssetsName());
        mTvAssetCode.setText(entity.getAssetsNo());
        mTvAssetModel.setText(entity.getAssetsModel());
        setTextViewContent(tvBuildingName, entity.getBuildingName());
        if (entity.getStatus() == 1) {   //入库
            mTvStorageArea.setText(entity.getPutInWarehouseName());
        } else {
            mTvStorageArea.setText(entity.getUsePlace());
        }
    }

    @Override
    public void getBuildingNameSuc(List<BuildingEntity> data) {
        buildingEntities = data;
    }

    @Override
    public void getSpaceNameSuc(List<BuildingEntity> data) {
        spaceEntities = data;
    }

    /**
     * Empty content hides the view instead of clearing it, so any earlier text remains under the
     * hidden view.
     */
    private void setTextViewContent(TextView view, String content) {
        if (TextUtils.isEmpty(content)) {
            view.setVisibility(View.GONE);
            return;
        }
        view.setText(content);
    }
}
