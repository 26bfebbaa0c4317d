/*
 * Collects a repair request from a teacher and submits it through the repairs presenter. The
 * request is either for an asset passed in through the intent or for an item the user types in.
 * initView picks the mode from the intent, prefills the reporter name and phone from the signed-in
 * teacher, and wires the photo grid and text watchers. Text edits and condition picks feed
 * updateSubmitState, which gates the submit button; submit validates the form, builds a RepairsReq
 * and hands it to the presenter. On success the view callback posts an event, shows a dialog, and
 * from that dialog's callback opens the details page with the same data and closes this screen.
 */
package com.raltevex.school.teacher.ui.page.user;

import android.net.Uri;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.zhouwei.library.CustomPopWindow;
import com.raltevex.school.teacher.R;
import com.raltevex.school.teacher.common.base.BasePresenter;
import com.raltevex.school.teacher.common.base.BaseTakePictureMvpActivity;
import com.raltevex.school.teacher.common.base.BaseView;
import com.raltevex.school.teacher.common.data.entity.RxEvent;
import com.raltevex.school.teacher.common.data.entity.TeacherEntity;
import com.raltevex.school.teacher.common.data.local.Constant;
import com.raltevex.school.teacher.common.util.PhoneUtils;
import com.raltevex.school.teacher.common.widget.ToastUtils;
import com.raltevex.school.teacher.data.UserManager;
import com.raltevex.school.teacher.data.entity.AssetsEntity;
import com.raltevex.school.teacher.data.entity.RepairsEntity;
import com.raltevex.school.teacher.data.entity.request.RepairsReq;
import com.raltevex.school.teacher.ui.adapter.ConditionAdapter;
import com.raltevex.school.teacher.ui.adapter.ImageAdapter;
import com.raltevex.school.teacher.ui.contract.user.repairs.RepairsPresenter;
import com.raltevex.school.teacher.ui.contract.user.repairs.RepairsView;
import com.raltevex.school.teacher.ui.presenter.user.RepairsPresenterImpl;
import com.raltevex.school.teacher.ui.widget.InputWatcher;
import com.raltevex.school.teacher.ui.widget.MessageDialog;

import org.greenrobot.eventbus.EventBus;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Form state lives in the fields below. imgPaths is the single list of attached photo paths;
 * photoList and refreshPhotos only mirror it into the grid.
 */
public class RepairsBillActivity extends BaseTakePictureMvpActivity implements RepairsView {


    @BindView(R.id.tv_title_name)
    TextView mTvTitle;
    @BindView(R.id.tv_assets_type)
    TextView mTvAssetType;
    @BindView(R.id.tv_assets_classify)
    TextView mTvAssetClassify;
    @BindView(R.id.tv_assets_name)
    TextView mTvAssetName;
    @BindView(R.id.tv_assets_code)
    TextView mTvAssetCode;
    @BindView(R.id.tv_assets_model)
    TextView mTvAssetModel;
    @BindView(R.id.tv_storage_area)
    TextView mTvStorageArea;
    @BindView(R.id.et_asset_name)
    EditText mEtAssetName;
    @BindView(R.id.et_store_site)
    EditText mEtStoreSite;
    @BindView(R.id.tv_condition)
    TextView mTvCondition;
    @BindView(R.id.et_content)
    EditText mEtContent;
    @BindView(R.id.rv)
    RecyclerView mRvRepairsPhotos;
    @BindView(R.id.tv_name)
    TextView mTvReporterName;
    @BindView(R.id.et_phone)
    EditText mEtReporterPhone;
    @BindView(R.id.tv_submit)
    TextView mTvSubmit;


    /**
     * Signed-in teacher, read once in initView. It supplies the prefilled name and phone and the
     * submitter name, and is dereferenced without a null check.
     */
    private TeacherEntity teacher;
    @BindView(R.id.ll_assets_layout)
    View mLayoutAssets; // 报修资产布局
    @BindView(R.id.ll_repairs_layout)
    View mLayoutRepairs; // 申请报修布局

    /**
     * 报修和资产报修
     */
    int repairsType;

    private List<String> conditionList;
    /**
     * 1-based position of the chosen condition in conditionList, set by the popup, so the first
     * row gives 1. It stays 0 until a condition is picked and is sent as the priority.
     */
    int conditionIndex;
    /**
     * Last condition popup shown. It is kept so a new popup can dismiss the old one and so the row
     * click can close it.
     */
    CustomPopWindow popupWindow;

    /**
     * Initial grid data: the photo paths followed by one empty string, which the adapter shows as
     * the add cell.
     */
    private List<String> photoList;
    private BaseQuickAdapter photoAdapter;

    /**
     * Paths of attached photos, capped at three by onPhotoClick. The same list object is put into
     * the request and passed to the details page.
     */
    List<String> imgPaths=new ArrayList<>();

    /**
     * Asset being reported, read from the intent only in asset mode; it stays null in free-form
     * mode.
     */
    AssetsEntity assetsEntity;

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_repairs_bill;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        mTvTitle.setText(getString(R.string.repairs_one));

        teacher = UserManager.getInstance().getTeacherEntity(this);

        // A missing extra defaults to 1, the free-form mode. Only 1 shows the typed-in fields and
        // any other value shows the asset panel, while submit and the details page treat only 0 as
        // an asset repair.
        repairsType = getIntent().getIntExtra(Constant.REPAIRS_TYPE, 1);

        if (repairsType == 1) {
            mLayoutRepairs.setVisibility(View.VISIBLE);
            mLayoutAssets.setVisibility(View.GONE);
        } else {
            mLayoutAssets.setVisibility(View.VISIBLE);
            mLayoutRepairs.setVisibility(View.GONE);

            // The asset arrives as a Serializable extra. showAssetsInfo ignores null, so a missing
            // extra leaves the panel blank.
            assetsEntity = (AssetsEntity) getIntent().getSerializableExtra("serialEntity");
            showAssetsInfo(assetsEntity);
        }

        mTvReporterName.setText(teacher.getName());
        mEtReporterPhone.setText(teacher.getTel());


        // Photos come before the trailing empty placeholder, so a photo's adapter position equals
        // its index in imgPaths, which onRemovePhoto relies on.
        photoList = new ArrayList<>(imgPaths);
        photoList.add("");


        mRvRepairsPhotos.setVisibility(View.VISIBLE);
        // Three columns match the three-photo limit, so a full set fills one row.
        mRvRepairsPhotos.setLayoutManager(new GridLayoutManager(this, 3));
        photoAdapter = new ImageAdapter(photoList);
        photoAdapter.setOnItemClickListener(this::onPhotoClick);
        photoAdapter.setOnItemChildClickListener(this::onRemovePhoto);
        mRvRepairsPhotos.setAdapter(photoAdapter);


        // The order of this resource array defines conditionIndex: row i maps to i + 1.
        conditionList = Arrays.asList(getResources().getStringArray(
                R.array.conditionArr));

        // One watcher re-checks the submit button on any change to the four editable fields. The
        // condition label is not watched, so its picker calls updateSubmitState itself.
        InputWatcher inputWatcher = new InputWatcher(s -> updateSubmitState());
        mEtContent.addTextChangedListener(inputWatcher);
        mEtReporterPhone.addTextChangedListener(inputWatcher);
        mEtAssetName.addTextChangedListener(inputWatcher);
        mEtStoreSite.addTextChangedListener(inputWatcher);

    }

    @Override
    protected BasePresenter createPresenter() {
        return newPresenter();
    }

    @Override
    protected BaseView createView() {
        return newView();
    }


    @Override
    public void onError(Throwable e) {
        defOnError(e);
    }

    /**
     * Factory hooks behind createPresenter and createView, protected so a subclass can supply
     * another presenter or view.
     */
    protected RepairsPresenter newPresenter() {
        return new RepairsPresenterImpl();
    }

    protected RepairsView newView() {
        return this;
    }

    @Override
    public void onSubmitSuccess(String msg) {
        // The posted RxEvent lets other subscribed screens react to the new bill before this one
        // closes.
        ToastUtils.show(this, msg);
        EventBus.getDefault().post(new RxEvent());
        new MessageDialog(this)
                .builder()
                .setMessage(getString(R.string.submit_succeed))
                .show(dialog -> {
                            showRepairsDetails();
                        }
                );
    }

    /**
     * Opens the details page of the submitted bill and closes this page.
     */
    private void showRepairsDetails() {
        String assetType;
        String assetSort;
        String assetName;
        String assetCode;
        String assetModel;
        String storageArea;
        // In asset mode each value is read only when the asset's matching part is non-null,
        // mirroring submit, so the details page shows what was sent.
        if (repairsType == 0) {
            assetType = assetsEntity.assetsType != null ? assetsEntity.getAssetType() : null;
            assetSort = assetsEntity.assetsSort != null ? assetsEntity.getAssetSort() : null;
            assetName = assetsEntity.assets != null ? assetsEntity.getAssetName() : null;
            if (assetsEntity.assetsRes != null) {
                assetCode = assetsEntity.getAssetCode();
                assetModel = assetsEntity.getAssetModel();
            } else {
                assetCode = null;
                assetModel = null;
            }
            storageArea = assetsEntity.assetsOut != null ? assetsEntity.getStorageArea() : null;
        } else {
            assetName = mEtAssetName.getText().toString();
            storageArea = mEtStoreSite.getText().toString();
            assetType = null;
            assetSort = null;
            assetCode = null;
            assetModel = null;
        }
        // repairsType + 1 yields the same code that submit sent as repairType: 0 (asset) becomes
        // 1, and 1 (free-form) becomes 2. The cast holds because imgPaths is created as an
        // ArrayList, and finish() closes the form so Back does not return to it.
        startActivity(RepairsDetailsActivity.newIntent(this, repairsType + 1,
                mEtContent.getText().toString().trim(), assetType, assetSort, assetName, assetCode, assetModel,
                storageArea, "" + conditionIndex, (ArrayList<String>) imgPaths));
        finish();
    }

    @Override
    public void onRepairsLoaded(RepairsEntity repairs) {

    }

    @Override
    public void onRepairsListLoaded(List<RepairsEntity> list) {

    }

    @Override
    public void showAssetsInfo(AssetsEntity assetsEntity) {
        // A null asset leaves the panel labels as they are instead of throwing.
        if (assetsEntity == null) {
            return;
        }
        mTvAssetType.setText(assetsEntity.getAssetType()); // 资产类型

        mTvAssetClassify.setText(assetsEntity.getAssetSort());


        mTvAssetName.setText(assetsEntity.getAssetName());
        mTvAssetCode.setText(assetsEntity.getAssetCode());
        mTvAssetModel.setText(assetsEntity.getAssetModel());
        mTvStorageArea.setText(assetsEntity.getStorageArea());

    }


    @Override
    public void showLoading() {
        showRunningDialog();
    }

    @Override
    public void hideLoading() {
        dismissRunningDialog();
    }

    /**
     * Enables submit only when a condition label is shown and the description and phone are
     * non-blank after trimming. Outside asset mode, the asset name and storage site must also be
     * non-empty; those two are not trimmed, so a lone space passes.
     */
    public void updateSubmitState() {
        String condition = mTvCondition.getText().toString().trim();
        String contact = mEtContent.getText().toString().trim();

        String reporterPhone = mEtReporterPhone.getText().toString().trim();
        boolean valid = true;

        if (repairsType != 0) {
            String assetName = mEtAssetName.getText().toString();
            String storeName = mEtStoreSite.getText().toString();
            if (assetName.length() <= 0 || storeName.length() <= 0) {
                valid = false;
            }
        }

        if (valid && !TextUtils.isEmpty(condition) && !TextUtils.isEmpty(contact)
                && !TextUtils.isEmpty(reporterPhone)) {
            mTvSubmit.setEnabled(true);
        } else {
            mTvSubmit.setEnabled(false);
        }
    }


    @OnClick({R.id.iv_back, R.id.rl_condition, R.id.tv_submit})
    public void onViewClicked(View view) {
        // Routes the three click targets bound in RepairsBillActivity_ViewBinding.
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.rl_condition:
                showConditionPopup(view, conditionList);
                break;
            case R.id.tv_submit:
                submit();
                break;
        }
    }

    /**
     * Rejects a trimmed description longer than 200 characters, then an empty phone or one
     * PhoneUtils reports as invalid, each with a toast and no request. Otherwise fills a
     * RepairsReq from the asset or typed fields plus photos, description, reporter and priority,
     * and passes it to the presenter.
     */
    private void submit() {
        if(mEtContent.getText().toString().trim().length()>200){
            ToastUtils.show(this,"\u60a8\u8f93\u5165\u7684\u5907\u6ce8\u8d85\u51fa\u9650\u5236,\u6700\u591a200\u4e2a\u5b57");
            return;
        }

        String assetName;
        String storeName;

        String contact = mEtContent.getText().toString().trim();
        String reporter = teacher.getName();
        String reporterPhone = mEtReporterPhone.getText().toString().trim();
        if (TextUtils.isEmpty(reporterPhone)) {
            ToastUtils.show(this, "\u8bf7\u8f93\u5165\u8054\u7cfb\u65b9\u5f0f");
            return;
        } else if (!PhoneUtils.isPhoneNumber(reporterPhone)) {
            ToastUtils.show(this, "\u8bf7\u8f93\u5165\u6b63\u786e\u7684\u8054\u7cfb\u65b9\u5f0f");
            return;
        }

        RepairsReq req = new RepairsReq();

        // Asset mode copies each asset field only when its source part is non-null, leaving that
        // request field unset otherwise, and marks the request type "1".
        if (repairsType == 0) {

            if(assetsEntity.assetsType!=null){
                req.assetTypeId=assetsEntity.getAssetTypeId();
                req.assetType=assetsEntity.getAssetType();
            }

            if (assetsEntity.assetsOut!=null){
                req.assetSpace=assetsEntity.getStorageArea();
            }

            if(assetsEntity.assetsSort!=null){
                req.assetSortId=assetsEntity.getAssetSortId();
                req.assetClassification=assetsEntity.getAssetSort();
            }

            if(assetsEntity.assetsRes!=null){
                req.assetNo=assetsEntity.getAssetCode();
                req.assetModel=assetsEntity.getAssetModel();
            }

            if(assetsEntity.assets!=null){
                req.assetName=assetsEntity.getAssetName();
            }

            req.repairType = "1";
        } else {
            // Free-form mode sends the typed name and site untrimmed, with type "2".
            assetName = mEtAssetName.getText().toString();
            storeName = mEtStoreSite.getText().toString();

            req.assetName=assetName;
            req.assetSpace=storeName;
            req.repairType = "2";
        }


        req.imgArr = imgPaths;

        req.ramark = contact;

        req.submitter = reporter;
        req.submitterTel = reporterPhone;
        // Priority is the 1-based condition position as text; for example, picking the second row
        // gives "2".
        req.repairPriority = conditionIndex+"";

        ((RepairsPresenter) mvpPresenter).submitRepairs(req);
    }


    /**
     * Replaces any open condition popup with a new one listing data. The popup is full width with
     * wrapped height, focusable, dims the screen behind it to alpha 0.7, and is shown at the
     * bottom of the window.
     */
    private void showConditionPopup(View parent, List<String> data) {
        if (popupWindow != null) {
            // dismiss the previous popup
            popupWindow.dissmiss();
        }
        View menu = LayoutInflater.from(this).inflate(R.layout.pw_task_list, null);


        fillConditionPopup(menu, data);

        // build the popup and show it at the bottom of the parent
        popupWindow = new CustomPopWindow.PopupWindowBuilder(this)
                .setView(menu)
                .size(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                .setFocusable(true)
                .enableBackgroundDark(true)
                .setBgDarkAlpha(0.7f).create()
                .showAtLocation(parent, Gravity.BOTTOM, 0, 0);
    }


    private void fillConditionPopup(View menu, List<String> data) {
        RecyclerView menuList = menu.findViewById(R.id.rv);
        menuList.setLayoutManager(new LinearLayoutManager(this));
        ConditionAdapter menuAdapter = new ConditionAdapter(data);

        menuList.setAdapter(menuAdapter);
        // Picking row i stores its text and sets conditionIndex to i + 1, then re-checks the
        // submit button because the label change is not watched. popupWindow is read at click
        // time, when it already holds the popup built after this method returns.
        menuAdapter.setOnItemClickListener((t, v, i) -> {
            mTvCondition.setText(data.get(i));
            conditionIndex = i + 1;

            updateSubmitState();
            popupWindow.dissmiss();
        });
    }


     /**
      * Rebuilds the grid from imgPaths and appends the empty add cell unless three photos are
      * attached. For example, two photos give three cells including the add cell, while three
      * photos give three cells and no add cell.
      */
     final void refreshPhotos() {
        List<String> newPhotos = new ArrayList<>(imgPaths);
        if (imgPaths.size() != 3) {
            newPhotos.add("");
        }
        photoAdapter.setNewData(newPhotos);
        photoAdapter.notifyDataSetChanged();
    }

    /**
     * Only the remove icon acts. The position indexes imgPaths directly because the add cell is
     * always last.
     */
    private void onRemovePhoto(BaseQuickAdapter t, View v, int i) {
        switch (v.getId()) {
            case R.id.iv_remove:
                imgPaths.remove(i);
                refreshPhotos();
                break;
        }
    }

     /**
      * Only the empty add cell responds: it opens the picture source dialog, or shows a limit
      * toast once three photos are attached. Clicks on real photos do nothing.
      */
     final void onPhotoClick(BaseQuickAdapter t, View v, int i) {
        String path = (String) t.getItem(i);
        if (TextUtils.isEmpty(path)) { // add
            if (imgPaths.size() >= 3) {
                ToastUtils.show(this, getString(R.string.f_tip_max_img, 3));
            } else {
                pictureDialog.show();
            }
        }
    }

    @Override
    protected void onPhotoTaken(boolean success, File photo, Uri original) {
        // Records the new path first, then queues the grid refresh and loading-dialog dismissal
        // through mTvSubmit.post so they run on the UI thread.
        imgPaths.add(photo.getPath());
        mTvSubmit.post(() -> {
            refreshPhotos();
            hideLoading();
        });
    }

    @Override
    protected void onAlbumPicked(int resultCode, List images) {
        // Queues a grid refresh and a submit-state check on the UI thread.
        mTvSubmit.post(() -> {
            refreshPhotos();
            updateSubmitState();
        });
    }

}
