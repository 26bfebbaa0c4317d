/*
 * Builds an office-approval application form at run time from a server description, then submits
 * it. initView reads the routed id and asks the presenter for the form description. setApplyData
 * then walks the description's process forms, asks OALayoutManager to inflate one input row per
 * form type, and registers each row in OAManager under the form's name, which later callbacks use
 * to find the view and store the value. Picker results come back through onActivityResult and
 * doUpdateFile, which depend on OALayoutManager remembering which form started the pick.
 * Submitting hands OAManager, with the process library id, sequential flag and pass count, to the
 * presenter, and setApply closes the screen.
 */
package com.raltevex.school.teacher.ui.page.oa;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.raltevex.school.teacher.R;
import com.raltevex.school.teacher.common.adapter.AddImageAdapter;
import com.raltevex.school.teacher.common.asset_tree.AssetTreeActivity;
import com.raltevex.school.teacher.common.base.MvpActivity;
import com.raltevex.school.teacher.common.data.OfficeTypeData;
import com.raltevex.school.teacher.common.data.UserManager;
import com.raltevex.school.teacher.common.data.entity.AssetEntity;
import com.raltevex.school.teacher.common.data.entity.ItemEntity;
import com.raltevex.school.teacher.common.data.entity.OrganizationEntity;
import com.raltevex.school.teacher.common.data.local.Constant;
import com.raltevex.school.teacher.common.util.CommonUtils;
import com.raltevex.school.teacher.common.util.TakeMultimediaManager;
import com.raltevex.school.teacher.common.widget.CircleImageView;
import com.raltevex.school.teacher.common.widget.ImageHelper;
import com.raltevex.school.teacher.common.widget.ToastHelper;
import com.raltevex.school.teacher.data.OALayoutManager;
import com.raltevex.school.teacher.data.OAManager;
import com.raltevex.school.teacher.data.entity.ApproverBean;
import com.raltevex.school.teacher.data.entity.OATypeEntity;
import com.raltevex.school.teacher.data.entity.ProcessCondition;
import com.raltevex.school.teacher.data.entity.ProcessFormsBean;
import com.raltevex.school.teacher.ui.adapter.AddFileAdapter;
import com.raltevex.school.teacher.ui.adapter.SenderAvatarAdapter;
import com.raltevex.school.teacher.ui.contract.oa.OfficeApplyAutoContract;
import com.raltevex.school.teacher.ui.presenter.oa.OfficeApplyAutoPresenter;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@Route(path = "/app/OAApplyAutoActivity")
public class OAApplyAutoActivity extends MvpActivity<OfficeApplyAutoContract.Presenter, OfficeApplyAutoContract.MvpView> implements OfficeApplyAutoContract.MvpView {
    @BindView(R.id.sv_oa_scroll)
    ScrollView mSvScroll;
    @BindView(R.id.tv_title_back)
    TextView mTvTitle;
    @BindView(R.id.ll_base_container_view)
    LinearLayout mLlBaseContainer;
    @BindView(R.id.iv_head)
    CircleImageView mIvApplyAvatar;
    @BindView(R.id.tv_apply_name)
    TextView mTvApplyName;

    /**
     * Assigned in initView, and showError toasts through it.
     */
    private Context mContext;
    private List<OfficeTypeData> mFileChooseTypeList;
    private TakeMultimediaManager mTakeMultimediaManager;

    /**
     * Null when the type has no process library; setApplyData then marks OAManager as self-built,
     * and the value, null or not, is passed to saveApply.
     */
    private String mProcessLibId;
    /**
     * mPassCount and mIsSequential are copied from the type entity after any matching process
     * condition has overridden them, and are sent with the application.
     */
    private int mPassCount;
    private boolean mIsSequential;
    private OAManager mOAManager;

    /**
     * Chooses which form description initView requests, and is sent again with the submitted
     * application.
     */
    @Autowired(name = "id")
    String mID;
    @Autowired(name = "type")
    String mTypeId;
    /**
     * Shown as the title at once; setApplyData replaces it with the type name from the
     * description.
     */
    @Autowired(name = "title")
    String mTitle;

    /**
     * Null until initView runs; doSucDataList and the lifecycle methods check for that before
     * using it.
     */
    OALayoutManager mOALayoutManager;

    @Override
    protected void initView(Bundle savedInstanceState) {
        mTvTitle.setText(mTitle);
        mContext = this;
        mOAManager = new OAManager(this);
        // OAManager is created first because the layout manager is given it to record rows and
        // values.
        mOALayoutManager = new OALayoutManager(this, this.getLayoutInflater(), savedInstanceState, mOAManager);
        // The picker manager exists before any form row is built; takeFile and takeSelectMedia use
        // it.
        initSelectImg();
        // No form rows are built here; they are added in setApplyData once the view receives the
        // description.
        mvpPresenter.getOfficeData(this, mID);
    }

    /**
     * Registers a row's view in OAManager; afterwards get with the form's name returns the entry
     * holding that view and its value.
     */
    private void putView(ProcessFormsBean mFormsBean, View view) {
        mOAManager.put(mFormsBean, view);
    }

    /**
     * Overload for rows made of several views.
     */
    private void putView(ProcessFormsBean mFormsBean, List<View> view) {
        mOAManager.put(mFormsBean, view);
    }

    @Override
    public void clickTitleBack(View v) {
        // Hides the soft keyboard before leaving the screen.
        hideInput(v);
        super.clickTitleBack(v);
    }

    @Override
    protected OfficeApplyAutoContract.Presenter createPresenter() {
        return new OfficeApplyAutoPresenter();
    }

    /**
     * The info string is ignored; receiving it just closes the activity.
     */
    @Override
    public void setApply(String info) {
        finish();
    }

    @Override
    public void doFail(Throwable e) {
        ToastHelper.show(this, e.getMessage());
    }

    @Override
    public void showError(String message) {
        ToastHelper.show(mContext, message);
    }

    /**
     * Hands a page of option items for a named field to the layout manager together with that
     * field's registered view; keyWord, position and isSuc pass through unchanged.
     */
    @Override
    public void doSucDataList(List<ItemEntity> itemEntityList, String fieldName, String keyWord, Object position, boolean isSuc) {
        if (mOALayoutManager != null) {
            mOALayoutManager.putLocalData(fieldName, mOAManager.get(fieldName).view, itemEntityList, keyWord, position, isSuc);
        }
    }

    /**
     * Builds the form in this order: applicant header, one row per process form in description
     * order, the approver and copy-to sections, and last the submit button.
     */
    @Override
    public void setApplyData(OATypeEntity mOATypeEntity, String id) {
        mProcessLibId = mOATypeEntity.getProcessLibId();
        mTvTitle.setText(mOATypeEntity.getType());

        // With a process library id present the self-built flag is left as it was.
        if (mProcessLibId == null) mOAManager.setSelfBuilt(true);

        // The current teacher's id, avatar and name fill the applicant header; the id is also
        // given to the layout manager as the initiator.
        mOALayoutManager.setInitiatorId(UserManager.getInstance().getTeacherEntity(this).getId());
        ImageHelper.loadTeacherAvatar(mIvApplyAvatar, UserManager.getInstance().getTeacherEntity(this).getId(), R.mipmap.portrait_man);
        mTvApplyName.setText(UserManager.getInstance().getTeacherEntity(this).getName());
        for (ProcessFormsBean mProcessFormsBean : mOATypeEntity.getProcessForms()) {
            // The switch compares strings, so a formType matching no case is skipped with no row
            // and no OAManager entry.
            switch (mProcessFormsBean.getFormType()) {
                case "text":
                    // Read-only text forms get a display row instead of an edit box; mTvApplyName
                    // is passed along to it.
                    if (mProcessFormsBean.isReadonly()) {
                        putView(mProcessFormsBean, mOALayoutManager.addTextItem(mLlBaseContainer, mProcessFormsBean, mTvApplyName));
                    } else {
                        putView(mProcessFormsBean, mOALayoutManager.addEditItem(mLlBaseContainer, mProcessFormsBean));
                    }
                    break;
                case "number":
                    putView(mProcessFormsBean, mOALayoutManager.addNumberItem(mLlBaseContainer, mProcessFormsBean));
                    break;
                case "textarea":
                    putView(mProcessFormsBean, mOALayoutManager.addMarkItem(mLlBaseContainer, mProcessFormsBean));
                    break;
                // Divider forms add nothing here and get no OAManager entry.
                case "divideLine":
                    break;
                case "date":
                case "datetime":
                    // The callback looks the entry up by the form's name each time a value is
                    // picked and stores that value.
                    putView(mProcessFormsBean, mOALayoutManager.addTimeItem(mLlBaseContainer, mProcessFormsBean, (fieldName, value) -> mOAManager.get(mProcessFormsBean.getName()).setValue(value)));
                    break;
                case "dateRange":
                case "datetimeRange":
                    // Range rows report each end separately; index selects which slot of the
                    // stored value is set.
                    putView(mProcessFormsBean, mOALayoutManager.addTimeRangeItem(mLlBaseContainer, mProcessFormsBean, (index, value) -> mOAManager.get(mProcessFormsBean.getName()).setValueByIndex(index, value)));
                    break;
                case "radio":
                    // The row's loader callback passes the field name, item, keyword, page and
                    // hasMore on to the presenter's getUrl.
                    putView(mProcessFormsBean, mOALayoutManager.addRadioItem(mLlBaseContainer, mProcessFormsBean, (item, fieldName, keyWord, page, hasMore) -> mvpPresenter.getUrl(fieldName, item, keyWord, page, hasMore)));
                    // A default is stored as selected ids only when dataType is String or Array;
                    // an Object default, or any other dataType, stores nothing here.
                    if (mProcessFormsBean.getDefaultValue() != null) {
                        switch (mProcessFormsBean.getDataType()) {
                            case "String":
                            case "Array":
                                mOAManager.get(mProcessFormsBean.getName()).setIds(mProcessFormsBean.getDefaultValue());
                                break;
                            case "Object":
                                break;
                        }
                    }
                    break;
                case "select":
                case "multiSelect":
                    putView(mProcessFormsBean, mOALayoutManager.addSelectItem(mLlBaseContainer, mProcessFormsBean, (item, fieldName, keyWord, page, hasMore) -> mvpPresenter.getUrl(fieldName, item, keyWord, page, hasMore)));
                    // Same default handling as the radio case.
                    if (mProcessFormsBean.getDefaultValue() != null) {
                        switch (mProcessFormsBean.getDataType()) {
                            case "String":
                            case "Array":
                                mOAManager.get(mProcessFormsBean.getName()).setIds(mProcessFormsBean.getDefaultValue());
                                break;
                            case "Object":
                                break;
                        }
                    }
                    break;
                case "checkbox":
                    putView(mProcessFormsBean, mOALayoutManager.addCheckItem(mLlBaseContainer, mProcessFormsBean, (item, fieldName, keyWord, page, hasMore) -> mvpPresenter.getUrl(fieldName, item, keyWord, page, hasMore)));
                    // Same default handling as the radio case.
                    if (mProcessFormsBean.getDefaultValue() != null) {
                        switch (mProcessFormsBean.getDataType()) {
                            case "String":
                            case "Array":
                                mOAManager.get(mProcessFormsBean.getName()).setIds(mProcessFormsBean.getDefaultValue());
                                break;
                            case "Object":
                                break;
                        }
                    }
                    break;
                case "imageUpload":
                    // Image and attachment forms share one row builder; the flag is false for
                    // images and true for general files.
                    putView(mProcessFormsBean, mOALayoutManager.addAttachmentItem(mLlBaseContainer, mProcessFormsBean, false));
                    break;
                case "attachment":
                    putView(mProcessFormsBean, mOALayoutManager.addAttachmentItem(mLlBaseContainer, mProcessFormsBean, true));
                    break;
                case "selectDepartment":
                case "multiSelectDepartment":
                    putView(mProcessFormsBean, mOALayoutManager.addDepartmentItem(mLlBaseContainer, mProcessFormsBean));
                    // The display text is the default's name, or for a list all names joined with
                    // "、"; names A and B give "A、B" once the trailing separator is cut.
                    if (mProcessFormsBean.getDefaultValue() != null) {
                        String nameStr = "";
                        // Object dataType means one map with a "name" key; any other dataType
                        // expects a list of such maps.
                        if (mProcessFormsBean.getDataType().equals("Object")) {
                            Map<String, Object> map = (Map<String, Object>) mProcessFormsBean.getDefaultValue();
                            nameStr = (String) map.get("name");
                        } else {
                            List<Map<String, Object>> dp = (List<Map<String, Object>>) mProcessFormsBean.getDefaultValue();
                            for (Map<String, Object> entity : dp) {
                                nameStr += (String) entity.get("name") + "、";
                            }
                            // The length check keeps an empty list from cutting, leaving nameStr
                            // empty.
                            if (nameStr.length() > 0) nameStr = nameStr.substring(0, nameStr.length() - 1);
                        }
                        mOAManager.get(mProcessFormsBean.getName()).setObject(mProcessFormsBean.getDefaultValue(), nameStr);
                    }
                    break;
                case "selectTeacher":
                case "multiSelectTeacher":
                    putView(mProcessFormsBean, mOALayoutManager.addStaffItem(mLlBaseContainer, mProcessFormsBean));
                    if (mProcessFormsBean.getDefaultValue() != null) {
                        // The first, empty OrganizationEntity is the leading placeholder item the
                        // avatar list expects. Real people follow it from index 1, the same as in
                        // the REQUEST_CODE_ORGANIZATION result handling.
                        List<OrganizationEntity> list = new ArrayList<>();
                        list.add(new OrganizationEntity());
                        if (mProcessFormsBean.getDataType().equals("Object")) {
                            Map<String, Object> map = (Map<String, Object>) mProcessFormsBean.getDefaultValue();
                            OrganizationEntity entity = new OrganizationEntity();
                            entity.setName((String) map.get("name"));
                            entity.setId((String) map.get("id"));
                            list.add(entity);
                        } else {
                            List<Map<String, Object>> dp = (List<Map<String, Object>>) mProcessFormsBean.getDefaultValue();
                            for (Map<String, Object> entity : dp) {
                                OrganizationEntity one = new OrganizationEntity();
                                one.setName((String) entity.get("name"));
                                one.setId((String) entity.get("id"));
                                list.add(one);
                            }
                        }
                        // The staff row's view is a RecyclerView with a SenderAvatarAdapter, which
                        // is how the chosen people are shown.
                        SenderAvatarAdapter avatarAdapter = (SenderAvatarAdapter) ((RecyclerView) mOAManager.get(mProcessFormsBean.getName()).view).getAdapter();
                        avatarAdapter.setNewData(list);
                        avatarAdapter.notifyDataSetChanged();
                        // Only the raw default is stored, with no display text, unlike the
                        // department case.
                        mOAManager.get(mProcessFormsBean.getName()).setObject(mProcessFormsBean.getDefaultValue());
                    }
                    break;
                case "map":
                    // Map forms are registered without a view before their row is added; the row's
                    // callback then stores the chosen location object under the form's name.
                    mOAManager.put(mProcessFormsBean);
                    mOALayoutManager.addMapItem(mSvScroll, mLlBaseContainer, mProcessFormsBean, (mapStrEntity) -> mOAManager.get(mProcessFormsBean.getName()).setObject(mapStrEntity));
                    if (mProcessFormsBean.getDefaultValue() != null) {
                        mOAManager.get(mProcessFormsBean.getName()).setObject(mProcessFormsBean.getDefaultValue());
                    }
                    break;
                case "selectAsset":
                case "selectAssetFile":
                    // Picking opens the asset tree with the asset type as the "type" extra, and
                    // with the currently stored asset's id as the "id" extra when there is one.
                    putView(mProcessFormsBean, mOALayoutManager.addAsset(mLlBaseContainer, mProcessFormsBean, (assetType) -> {
                        Intent intent = new Intent(this, AssetTreeActivity.class);
                        if (mOAManager.get(mProcessFormsBean.getName()).getObject() != null) {
                            Map<String, Object> map = (Map<String, Object>) mOAManager.get(mProcessFormsBean.getName()).getObject();
                            if (map != null && map.get("id") != null)
                                intent.putExtra("id", map.get("id").toString());
                        }
                        intent.putExtra("type", assetType);
                        // Request code REQUEST_CODE_ASSET is matched in onActivityResult, where the result is
                        // stored in the form named by getPickUpFormName.
                        startActivityForResult(intent, Constant.REQUEST_CODE_ASSET);
                    }));
                    // A default asset is stored as the form's object; the row's displayed content
                    // is not set from it here.
                    if (mProcessFormsBean.getDefaultValue() != null) {
                        mOAManager.get(mProcessFormsBean.getName()).setObject(mProcessFormsBean.getDefaultValue());
                    }
                    break;
            }
        }
        // conditionForm picks a process condition from the list; when one is returned, its
        // sequential flag, pass count, approvers and copy recipients replace the type's own before
        // the sections below are built.
        ProcessCondition mProcessCondition = mOALayoutManager.conditionForm(mOATypeEntity.getProcessConditions());
        if (mProcessCondition != null) {
            mOATypeEntity.setSequential(mProcessCondition.isSequential());
            mOATypeEntity.setPassCount(mProcessCondition.getPassCount());
            mOATypeEntity.setApprover(mProcessCondition.getApprover());
            mOATypeEntity.setCopyFor(mProcessCondition.getCopyFor());
        }
        // Both sections are built from the values after that override.
        mOALayoutManager.addApprovalLayout(mLlBaseContainer, mOATypeEntity.getApprover());
        mOALayoutManager.addCopySenderItem(mLlBaseContainer, mOATypeEntity.getCopyFor());
        // Kept for submitApply, which sends them with the application.
        this.mIsSequential = mOATypeEntity.isSequential();
        this.mPassCount = mOATypeEntity.getPassCount();
        // The submit button is added after every other row.
        mOALayoutManager.addSubmitButton(mLlBaseContainer, (view) -> submitApply());
    }

    /**
     * Adds uploaded files to the row that started the pick. The adapter comes from the row named
     * by getPickUpFormName, while the uploaded strings go to the entry for fieldName, so both must
     * name the same form.
     */
    @Override
    public void doUpdateFile(List<String> strings, List<String> paths, String fieldName, boolean isFileType) {
        BaseQuickAdapter mAdapter;
        int limit;

        // The file and image adapters are both BaseQuickAdapter subclasses with their own limit,
        // so only the cast differs.
        if (isFileType) {
            mAdapter = (AddFileAdapter) ((RecyclerView) mOAManager.get(mOALayoutManager.getPickUpFormName()).view).getAdapter();
            limit = ((AddFileAdapter) mAdapter).getLimit();
        } else {
            mAdapter = (AddImageAdapter) ((RecyclerView) mOAManager.get(mOALayoutManager.getPickUpFormName()).view).getAdapter();
            limit = ((AddImageAdapter) mAdapter).getLimit();
        }

        // Each path goes in just before the adapter's trailing item, which stays last.
        for (String path : paths) {
            mAdapter.addData(mAdapter.getItemCount() - 1, path);
        }
        int itemCount = mAdapter.getItemCount();
        // Once the count passes the limit, the trailing item is removed; e.g. with limit 3, one
        // image plus the trailing item (2) plus two paths gives 4, so index 3 is removed and 3
        // images remain.
        if (itemCount > limit) mAdapter.remove(itemCount - 1);
        mAdapter.notifyDataSetChanged();

        // The uploaded strings are appended to what the entry already holds.
        mOAManager.get(fieldName).addFileList(strings);
        // Clears the record of which form started the pick, now that it has been used.
        mOALayoutManager.cleanPickUp();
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
     * Prepares the two choices shown by takeSelectMedia, in the order its callback expects: index
     * 0 is the album choice and index 1 the camera choice, then wires the picker's result
     * callbacks.
     */
    private void initSelectImg() {
        mFileChooseTypeList = new ArrayList<>();
        mFileChooseTypeList.add(new OfficeTypeData(R.mipmap.icon_upload_picture, "相册"));
        mFileChooseTypeList.add(new OfficeTypeData(R.mipmap.icon_upload_photo, "拍照"));

        mTakeMultimediaManager = new TakeMultimediaManager(this, 2);
        mTakeMultimediaManager.setTakePictureCallBackListener(new TakeMultimediaManager.TakeMediaCallBackListener() {
            @Override
            public void successful(boolean checked, List<File> srcFiles, List<Uri> mediaList, String mediaContentByType) {
                // Picked files go to the layout manager, which calls back with the target field,
                // form type, paths and file flag; those are uploaded through the presenter.
                mOALayoutManager.addFileResult(srcFiles, (fieldName, formType, paths, isFile) -> {
                    mvpPresenter.uploadOAFile(fieldName, paths, formType, isFile);
                });
            }

            @Override
            public void failed(int resultCode, List<String> handleFailList) {
                // Dismisses the dialog shown in onActivityResult and shows a toast, both posted to
                // the UI thread.
                runOnUiThread(() -> {
                    dismissRunningDialog();
                    ToastHelper.show(OAApplyAutoActivity.this, "资源文件破损~");
                });
            }
        });
    }

    /**
     * Sets the limit before each pick because one manager serves every attachment row.
     */
    public void takeFile(int mMaxLimit, int mType) {
        mTakeMultimediaManager.setMaxLimit(mMaxLimit);
        mTakeMultimediaManager.takeFile(mType);
    }

    public void takeSelectMedia(View view, int mMaxLimit, int mType) {/*选择图片*/
        mTakeMultimediaManager.setMaxLimit(mMaxLimit);
        // Index 0 opens the album with the given type and 1 the camera; any other index does
        // nothing.
        mTakeMultimediaManager.takeSelector(view, mFileChooseTypeList, (i) -> {
            switch (i) {
                case 0:
                    mTakeMultimediaManager.takeAlbum(mType);
                    break;
                case 1:
                    mTakeMultimediaManager.takeCamera();
                    break;
            }
        });
    }

    private void submitApply() {
        mvpPresenter.saveApply(mID, mTypeId, mProcessLibId, mOAManager, mIsSequential, mPassCount);
    }

    /**
     * Only RESULT_OK is handled; a cancelled pick leaves every form as it was.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode == RESULT_OK) {
            // These request codes go to the multimedia manager; the blocking dialog is shown first
            // and is dismissed by the failure callback.
            if (requestCode == 101 || requestCode == 104 || requestCode == 102) {
                showRunningDialog(false);
                mTakeMultimediaManager.attachToActivityRxJava(requestCode, resultCode, data);
            }
            if (requestCode == Constant.REQUEST_CODE_ASSET) {
                AssetEntity assetEntity = data.getParcelableExtra("object");
                String selectedFileName = mOALayoutManager.getPickUpFormName();
                // A null asset clears both the displayed content and the stored object of the form
                // that started the pick, then returns.
                if (assetEntity == null) {
                    mOALayoutManager.setAssetContent(mOAManager.get(selectedFileName).view, null);
                    mOAManager.get(selectedFileName).setObject(null);
                    mOALayoutManager.cleanPickUp();
                    return;
                }
                // The stored asset map always has id, assetsName, assetsProperty and assetsPrice;
                // the number, inventory code, buy time and time-limit date are added only when
                // non-empty.
                Map<String, Object> map = new HashMap<>();
                map.put("id", assetEntity.id);
                if (!TextUtils.isEmpty(assetEntity.assetsNo)) {
                    map.put("assetsNo", assetEntity.assetsNo);
                }
                if (!TextUtils.isEmpty(assetEntity.inventoryCode)) {
                    map.put("inventoryCode", assetEntity.inventoryCode);
                }
                map.put("assetsName", assetEntity.assetsName);
                map.put("assetsProperty", assetEntity.assetsProperty);
                map.put("assetsPrice", assetEntity.assetsPrice);
                if (!TextUtils.isEmpty(assetEntity.assetsBuyTime)) {
                    map.put("assetsBuyTime", assetEntity.assetsBuyTime);
                }
                if (!TextUtils.isEmpty(assetEntity.useTimeLimitDate)) {
                    map.put("useTimeLimitDate", assetEntity.useTimeLimitDate);
                }
                // The same map is both displayed and stored, so what is shown matches what is
                // submitted.
                mOALayoutManager.setAssetContent(mOAManager.get(selectedFileName).view, map);
                mOAManager.get(selectedFileName).setObject(map);
                mOALayoutManager.cleanPickUp();
            }
            // Code REQUEST_CODE_ORGANIZATION returns chosen people or departments. How they are stored depends on the
            // type of the form that started the pick.
            if (requestCode == Constant.REQUEST_CODE_ORGANIZATION) {
                String title = "";
                List<OrganizationEntity> list = data.getParcelableArrayListExtra("list");
                String selectedFileType = mOALayoutManager.getPickUpFormType();
                String selectedFileName = mOALayoutManager.getPickUpFormName();
                // A form type matching no case stores nothing.
                switch (selectedFileType) {
                    case "selectDepartment": {
                        // The loop overwrites one map, so with several entries the last one's id
                        // and name, and that name as title, are kept; an empty list stores an
                        // empty map with an empty title.
                        Map<String, Object> map = new HashMap<>();
                        for (OrganizationEntity entity : list) {
                            title = entity.getName();
                            map.put("id", entity.getId());
                            map.put("name", entity.getName());
                        }
                        mOAManager.get(selectedFileName).setObject(map, title);
                        break;
                    }
                    case "multiSelectDepartment": {
                        // Names are joined with "、" and the trailing one is cut; departments X and
                        // Y give the title "X、Y", while an empty list stores an empty list with an
                        // empty title.
                        List<Map<String, Object>> listMap = new ArrayList<>();
                        for (OrganizationEntity entity : list) {
                            title += entity.getName() + "、";
                            Map<String, Object> maps = new HashMap<>();
                            maps.put("id", entity.getId());
                            maps.put("name", entity.getName());
                            listMap.add(maps);
                        }
                        mOAManager.get(selectedFileName).setObject(listMap, TextUtils.isEmpty(title) ? "" : title.substring(0, title.length() - 1));
                        break;
                    }
                    case "selectTeacher":
                    case "multiSelectTeacher":
                    case "approval":
                    case "copySender":
                        // When CommonUtils.isEmpty reports no result, the stored object is cleared
                        // and the avatar list falls back to only the placeholder.
                        if (CommonUtils.isEmpty(list)) {
                            mOAManager.get(selectedFileName).setObject(null);
                            list = new ArrayList<>();
                        } else {
                            if (selectedFileType.equals("selectTeacher")) {
                                // As with a single department, the last entry's id and name are
                                // kept when several come back.
                                Map<String, Object> maps = new HashMap<>();
                                for (OrganizationEntity entity : list) {
                                    maps.put("id", entity.getId());
                                    maps.put("name", entity.getName());
                                }
                                mOAManager.get(selectedFileName).setObject(maps);
                            }
                            if (selectedFileType.equals("multiSelectTeacher")) {
                                List<Map<String, Object>> listMap = new ArrayList<>();
                                for (OrganizationEntity entity : list) {
                                    Map<String, Object> maps = new HashMap<>();
                                    maps.put("id", entity.getId());
                                    maps.put("name", entity.getName());
                                    listMap.add(maps);
                                }
                                mOAManager.get(selectedFileName).setObject(listMap);
                            }
                            // Approvers and copy recipients are stored as ApproverBean objects,
                            // which also carry the image url, instead of id and name maps.
                            if (selectedFileType.equals("approval") || selectedFileType.equals("copySender")) {
                                List<ApproverBean> listMap = new ArrayList<>();
                                for (OrganizationEntity entity : list) {
                                    ApproverBean bean = new ApproverBean();
                                    bean.setId(entity.getId());
                                    bean.setName(entity.getName());
                                    bean.setImgUrl(entity.getImgUrl());
                                    listMap.add(bean);
                                }
                                mOAManager.get(selectedFileName).setObject(listMap);
                            }
                        }
                        SenderAvatarAdapter avatarAdapter = (SenderAvatarAdapter) ((RecyclerView) mOAManager.get(selectedFileName).view).getAdapter();
                        // The placeholder is inserted only after the stored objects are built, so
                        // it never reaches OAManager.
                        list.add(0, new OrganizationEntity());
                        avatarAdapter.setNewData(list);
                        avatarAdapter.notifyDataSetChanged();
                        break;
                }
            }
        }
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Forwards the lifecycle to the layout manager only once initView has created it.
        if (mOALayoutManager != null) {
            mOALayoutManager.onResume();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (mOALayoutManager != null) {
            mOALayoutManager.onPause();
        }
    }

    @Override
    protected void onDestroy() {
        // Both managers are released before the superclass teardown.
        if (mOALayoutManager != null) {
            mOALayoutManager.onDestroy();
        }
        if (mTakeMultimediaManager != null) {
            mTakeMultimediaManager.onDestroy();
        }
        super.onDestroy();
    }

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_oa_apply_auto;
    }
}
