/*
 * Collects a new party-building office document (title, number, date, up to five attachments, one
 * reviewer and a list of senders) and passes it to the presenter's saveDoc. initView ties the file
 * adapter and the sender grid adapter to the shared lists mOfficeFileList and mSenderList, and
 * TakeMultimediaManager returns picked files through a callback that filters them by size and
 * extension. People are chosen in PartyBuildingOrganizationTreeActivity and come back through
 * onActivityResult, told apart by request code. Every change to title, date, attachments or
 * reviewer ends in refreshSubmitStatus, which enables submit only when all required values are
 * present; a successful save finishes the activity.
 */
package com.raltevex.school.teacher.ui.page.party_building.building_office;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.webkit.URLUtil;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.view.TimePickerView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.raltevex.school.teacher.R;
import com.raltevex.school.teacher.common.base.BaseActivity;
import com.raltevex.school.teacher.common.base.LookLargerImageActivity;
import com.raltevex.school.teacher.common.base.MvpActivity;
import com.raltevex.school.teacher.common.data.OfficeTypeData;
import com.raltevex.school.teacher.common.data.UserManager;
import com.raltevex.school.teacher.common.data.entity.PartyBuildingOrganizationEntity;
import com.raltevex.school.teacher.common.data.local.Constant;
import com.raltevex.school.teacher.common.organization.PartyBuildingOrganizationTreeActivity;
import com.raltevex.school.teacher.common.util.CallOtherOpenFile;
import com.raltevex.school.teacher.common.util.CommonUtils;
import com.raltevex.school.teacher.common.util.FileUtil;
import com.raltevex.school.teacher.common.util.TakeMultimediaManager;
import com.raltevex.school.teacher.common.widget.CircleImageView;
import com.raltevex.school.teacher.common.widget.ImageHelper;
import com.raltevex.school.teacher.common.widget.MaxTextLengthFilter;
import com.raltevex.school.teacher.common.widget.MyTextWatcher;
import com.raltevex.school.teacher.common.widget.ToastHelper;
import com.raltevex.school.teacher.data.entity.OfficeDocDot;
import com.raltevex.school.teacher.data.entity.OfficeEntity;
import com.raltevex.school.teacher.ui.adapter.AddFileAdapter;
import com.raltevex.school.teacher.ui.adapter.PartyBuildingSenderAvatarAdapter;
import com.raltevex.school.teacher.ui.contract.party_building.office.PartyBuildingOfficeContract;
import com.raltevex.school.teacher.ui.presenter.party_building.office.PartyBuildingOfficePresenter;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * The activity is the MVP view for PartyBuildingOfficeContract, so the presenter reports back
 * through doSucDoc, doFail, showLoading and hideLoading; the route path lets ARouter open it by
 * path.
 */
@Route(path = "/app/EditPartyBuildingOfficeActivity")
public class EditPartyBuildingOfficeActivity extends MvpActivity<PartyBuildingOfficeContract.Presenter, PartyBuildingOfficeContract.MvpView> implements PartyBuildingOfficeContract.MvpView {

    @BindView(R.id.tv_title_back)
    TextView mTvTitle;

    @BindView(R.id.tv_office_annex)
    View mTvAnnex;

    @BindView(R.id.tv_office_title)
    TextView mTvOfficeTitle;

    @BindView(R.id.et_office_title)
    EditText mEtOfficeTitle;

    @BindView(R.id.et_office_no_)
    EditText mEtOfficeNumber;

    @BindView(R.id.ll_office_get_type_and_date)
    View mLayoutGetTypeAndDate;

    @BindView(R.id.rl_office_apartment)
    View mLayoutPostApartment;

    @BindView(R.id.rl_office_type)
    View mLayoutOfficeType;

    @BindView(R.id.rl_office_date)
    View mLayoutDate;

    @BindView(R.id.tv_office_date_key)
    TextView mTvDateKey;

    @BindView(R.id.tv_office_date_key_required)
    View mDateKeyRequired;

    @BindView(R.id.tv_office_annex_required)
    View mAnnexRequired;

    @BindView(R.id.tv_office_review_obj_required)
    View mReviewObjRequired;

    @BindView(R.id.tv_office_send_obj_required)
    View mSendObjRequired;

    @BindView(R.id.tv_office_title_required)
    View mTitleRequired;

    @BindView(R.id.tv_submit)
    TextView mBtnSubmit;

    @BindView(R.id.rv_office_file)
    RecyclerView mRvFileListView;

    /**
     * Wraps the same list instance as mOfficeFileList, so edits to that list reach the screen only
     * after notifyDataSetChanged, which refresh() calls.
     */
    private BaseQuickAdapter mFileAdapter;

    @BindView(R.id.tv_office_date)
    TextView mTvDate;

    @BindView(R.id.tv_office_review_obj)
    TextView mTvReviewObj;

    @BindView(R.id.tv_reviewer_name)
    TextView mTvReviewerName;

    @BindView(R.id.tv_office_send_obj)
    TextView mTvSendObj;

    @BindView(R.id.civ_reviewer_avatar)
    CircleImageView mCivReviewerAvatar;

    @BindView(R.id.iv_reviewer_remove)
    View mIvReviewerRemove;

    @BindView(R.id.rv_office_senders)
    RecyclerView mSendObjView;

    /**
     * Set to this in initView; the media callback uses it to post results to the UI thread and as
     * a toast context.
     */
    BaseActivity mActivity;
    @BindView(R.id.ib_office_add_annex)
    View mAddAnnex;

    private BaseQuickAdapter mSenderAdapter;

    /*------------------------ 文件选择-------------------**/
    private int mMaxFileNum = 5;
    /**
     * Order matters: the selector reports the tapped index, and clickView maps 0, 1 and 2 to
     * album, camera and file in the order added in initView.
     */
    private List<OfficeTypeData> mFileChooseTypeList;
    private TakeMultimediaManager mTakeMultimediaManager;
    /**
     * Attachment entries; picker results add local file paths, while OnFileItemClick also copes
     * with entries holding a '|' suffix or a network URL.
     */
    List<String> mOfficeFileList;

    /*------------------------ 收发对象-------------------**/
    private ArrayList<PartyBuildingOrganizationEntity> mSenderList;
    /**
     * Null means no reviewer is chosen, which keeps the submit button disabled.
     */
    private PartyBuildingOrganizationEntity mReviewerEntity;

    /*------------------------ 时间选择-------------------**/
    private TimePickerView mTimePickerView;

    /**
     * Fixed at 3 here; refreshSubmitStatus treats -1 as unset, so with this value that check never
     * blocks submission.
     */
    private int mDocumentType = 3;

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_edit_office;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        mTvTitle.setText(R.string.add_get_office);
        mTvOfficeTitle.setText(R.string.add_party_office_title);
        mTvReviewObj.setText(R.string.review_leader);
        mTvSendObj.setText(R.string.send_leader);
        initTimePicker();

        // These views start hidden and are revealed later: the file list after the first
        // attachment arrives, the reviewer name and remove icon after a reviewer is picked.
        gone(mLayoutPostApartment, mLayoutOfficeType, mRvFileListView, mTvReviewerName,mIvReviewerRemove);
        visible(mLayoutGetTypeAndDate, mDateKeyRequired, mAnnexRequired, mReviewObjRequired, mTitleRequired);

        // 选择文件相关
        mFileChooseTypeList = new ArrayList<>();
        mFileChooseTypeList.add(new OfficeTypeData(R.mipmap.icon_upload_picture, "相册"));
        mFileChooseTypeList.add(new OfficeTypeData(R.mipmap.icon_upload_photo, "拍照"));
        mFileChooseTypeList.add(new OfficeTypeData(R.mipmap.icon_upload_file, "文件"));

        // 文件
        mOfficeFileList = new ArrayList<>();
        mRvFileListView.setLayoutManager(new LinearLayoutManager(this));
        mFileAdapter = new AddFileAdapter(mOfficeFileList);
        mFileAdapter.setOnItemChildClickListener((adapter, view, i) -> OnItemChildClick(adapter, view, i));
        mFileAdapter.setOnItemClickListener((adapter, view, i) -> OnFileItemClick(adapter, view, i));
        mRvFileListView.setAdapter(mFileAdapter);

        // 收发对象
        mSenderList = new ArrayList<>();
        mSendObjView.setLayoutManager(new GridLayoutManager(this, 4));
        mSenderAdapter = new PartyBuildingSenderAvatarAdapter(mSenderList);
        mSenderAdapter.setOnItemChildClickListener((adapter, view, i) -> OnItemChildClick(adapter, view, i));
        mSenderAdapter.setOnItemClickListener((adapter, view, i) -> OnItemClick(adapter, view, i));
        mSendObjView.setAdapter(mSenderAdapter);

        // Position 0 of the sender list is an empty placeholder entity that the grid shows as the
        // add button; OnItemClick reacts only to position 0, and onActivityResult re-inserts it
        // after every replace, so it must stay first.
        mSenderList.add(new PartyBuildingOrganizationEntity());
        mCivReviewerAvatar.setImageResource(R.mipmap.ic_group_add);

        mActivity = this;
        // The album and file pickers are later given the current attachment count, and the limit
        // here is mMaxFileNum, five.
        mTakeMultimediaManager = new TakeMultimediaManager(this, 2);
        mTakeMultimediaManager.setMaxLimit(mMaxFileNum);
        mTakeMultimediaManager.setTakePictureCallBackListener(new TakeMultimediaManager.TakeMediaCallBackListener() {
            @Override
            public void successful(boolean compress, List<File> fdd, List<Uri> mSelected, String path) {
                // Problems are collected as flags so each warning toast appears at most once per
                // batch; for example a 12 MB file exceeds 10 * 1024 * 1024 = 10485760 bytes and is
                // skipped with only moreThan10M set.
                boolean moreThan10M = false;
                boolean noSupport = false;
                for (File file : fdd) {
                    if (FileUtil.fileMoreThan(file, 10 * 1024 * 1024)) {
                        moreThan10M = true;
                    } else {
                        // Takes the text after the last dot; for a path with no dot lastIndexOf
                        // gives -1, so the whole path becomes the extension and is then checked as
                        // such.
                        String ext = file.getAbsolutePath().substring(file.getAbsolutePath().lastIndexOf(".") + 1);
                        if (CommonUtils.isOffice(ext) || CommonUtils.isImage(ext)){
                            mOfficeFileList.add(file.getPath());
                        } else {
                            noSupport = true;
                        }
                    }
                }
                // The UI-thread lambda needs effectively final copies of the flags.
                final boolean isMoreThan10M = moreThan10M;
                final boolean isNoSupport = noSupport;
                mActivity.runOnUiThread(() -> {
                    if (isMoreThan10M) {
                        ToastHelper.show(EditPartyBuildingOfficeActivity.this, "暂不支持10M以上的文件~");
                    }

                    if (isNoSupport) {
                        ToastHelper.show(EditPartyBuildingOfficeActivity.this, "暂不支持该格式文件~");
                    }

                    // The list is only made visible when it has entries; refresh then decides
                    // whether the add button stays.
                    if (mOfficeFileList.size() > 0) {
                        visible(mRvFileListView);
                        refresh();
                    }
                    // Closes the dialog opened by showLoading in onActivityResult before the file
                    // result was handed to the manager.
                    dismissRunningDialog();
                    refreshSubmitStatus();
                });
            }

            @Override
            public void failed(int action, List<String> fdd) {
                // A failed load also has to close that dialog, otherwise it would stay on screen.
                mActivity.runOnUiThread(() -> {
                    dismissRunningDialog();
                    ToastHelper.show(EditPartyBuildingOfficeActivity.this, "资源文件破损~");
                });
            }
        });

        // Each title edit rechecks whether submit may be enabled.
        mEtOfficeTitle.addTextChangedListener(new MyTextWatcher(() -> refreshSubmitStatus()));

        // Title input is capped at 100 and document number at 32 by MaxTextLengthFilter.
        mEtOfficeTitle.setFilters(new InputFilter[]{new MaxTextLengthFilter(this.getApplication(), 100)});
        mEtOfficeNumber.setFilters(new InputFilter[]{new MaxTextLengthFilter(getApplication(), 32)});
    }

    @OnClick({R.id.ib_office_add_annex, R.id.tv_office_auto_get, R.id.rl_office_date, R.id.tv_submit, R.id.civ_reviewer_avatar, R.id.iv_reviewer_remove})
    public void clickView(View v) {
        switch (v.getId()) {
            case R.id.ib_office_add_annex:
                hideInput(v);
                mTakeMultimediaManager.takeSelector(v, mFileChooseTypeList, type -> {
                    switch (type) {
                        case 0:
                            // Album and file pickers receive the number of files already attached.
                            mTakeMultimediaManager.takeAlbum(mOfficeFileList.size());
                            break;
                        case 1:
                            mTakeMultimediaManager.takeCamera();
                            break;
                        case 2:
                            mTakeMultimediaManager.takeFile(mOfficeFileList.size());
                            break;
                    }
                });
                break;
            case R.id.tv_office_auto_get:
                // Fills the title from the first attachment's file name, e.g.
                // "/sdcard/docs/report.pdf" gives startIndex at the last '/' and endIndex at the
                // last '.', so the title becomes "report".
                List<String> officeFileList = mOfficeFileList;
                if (!CommonUtils.isEmpty(officeFileList)) {
                    String firstFile = officeFileList.get(0);
                    int startIndex = firstFile.lastIndexOf("/");
                    int endIndex = firstFile.lastIndexOf(".");
                    mEtOfficeTitle.setText(firstFile.substring(startIndex + 1, endIndex));
                } else {
                    ToastHelper.show(mActivity, "请先选择附件~");
                }
                break;

            case R.id.rl_office_date:
                hideInput(v);
                // The date picker is built once in initTimePicker and reused for every tap.
                mTimePickerView.show(v);
                break;

            case R.id.tv_submit:
                submit();
                break;
            case R.id.civ_reviewer_avatar:
                jumpToApartment(true);
                break;
            case R.id.iv_reviewer_remove:
                // Clearing the reviewer restores the add icon and hides name and remove button,
                // then disables submit through refreshSubmitStatus.
                mReviewerEntity = null;
                gone(mTvReviewerName, mIvReviewerRemove);
                ImageHelper.load(mCivReviewerAvatar, R.mipmap.ic_group_add);
                refreshSubmitStatus();
                break;
        }
    }

    /**
     * review true picks the single reviewer under request code 0x3E9; false picks senders under
     * 0x3EA and passes the current sender list as "list". onActivityResult uses the same two codes
     * to route the result.
     */
    private void jumpToApartment(boolean review) {
        Intent intent = new Intent(EditPartyBuildingOfficeActivity.this, PartyBuildingOrganizationTreeActivity.class);
        intent.putExtra("title", "选择人员");
        // The type extra follows the same split, with TREE_MODE_SINGLE for picking the reviewer and TREE_MODE_MULTIPLE for
        // picking senders.
        intent.putExtra("type", review ? Constant.TREE_MODE_SINGLE : Constant.TREE_MODE_MULTIPLE);
        intent.putExtra("for_select", Constant.TREE_SELECT_TEACHER);
        if (!review) {
            intent.putExtra("list", mSenderList);
        }
        startActivityForResult(intent, review ? 0x3E9 : 0x3EA);
    }

    /**
     * Builds a year-month-day picker with hours, minutes and seconds switched off; choosing a date
     * writes it to mTvDate and rechecks submit.
     */
    private void initTimePicker() {
        mTimePickerView = new TimePickerBuilder(this, (date, v) -> {//选中事件回调
            mTvDate.setText(getTime(date));
            refreshSubmitStatus();
        })
                .setType(new boolean[]{true, true, true, false, false, false})
                .setLabel("年", "月", "日", "", "", "")
                .isCenterLabel(false)
                .setDividerColor(Color.WHITE)
                .setSubmitColor(Color.BLUE)
                .isCyclic(true)
                .build();

        // The bottom-docked layout and slide animation apply only when the picker provides a
        // dialog and window; otherwise the builder defaults stay.
        Dialog mDialog = mTimePickerView.getDialog();
        if (mDialog != null) {

            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    Gravity.BOTTOM);

            params.leftMargin = 0;
            params.rightMargin = 0;
            mTimePickerView.getDialogContainerLayout().setLayoutParams(params);

            Window dialogWindow = mDialog.getWindow();
            if (dialogWindow != null) {
                dialogWindow.setWindowAnimations(R.style.picker_view_slide_anim);//修改动画样式
                dialogWindow.setGravity(Gravity.BOTTOM);//改成Bottom,底部显示
            }
        }
    }

    /**
     * Gives a four-digit year and two-digit month and day joined by hyphens; this text is what
     * submit sends as submitAt and what refreshSubmitStatus requires to be non-empty.
     */
    private String getTime(Date date) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        return format.format(date);
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Cancelled results are ignored, so backing out of any picker leaves the form unchanged.
        if (resultCode != RESULT_OK) {
            return;
        }

        // 联系人回调
        if (requestCode == 0x3E9) {
            // Only the first returned entry is used as the reviewer.
            ArrayList<PartyBuildingOrganizationEntity> resultList = data.getParcelableArrayListExtra("list");
            if (!CommonUtils.isEmpty(resultList)) {
                mReviewerEntity = resultList.get(0);
                ImageHelper.loadTeacherAvatar(mCivReviewerAvatar, mReviewerEntity.getTeacherId(), R.mipmap.portrait_woman);
                mTvReviewerName.setText(mReviewerEntity.getName());
                visible(mTvReviewerName, mIvReviewerRemove);
            }
            // Rechecked even when nothing came back, so the button always matches the current
            // reviewer.
            refreshSubmitStatus();
        }

        if (requestCode == 0x3EA) {
            ArrayList<PartyBuildingOrganizationEntity> resultList = data.getParcelableArrayListExtra("list");
            if (!CommonUtils.isEmpty(resultList)) {
                // Replaces all senders while keeping the placeholder at index 0; an empty result
                // keeps the previous senders.
                mSenderList.clear();
                mSenderList.add(new PartyBuildingOrganizationEntity());
                mSenderList.addAll(resultList);
                mSenderAdapter.notifyDataSetChanged();
            }
            refreshSubmitStatus();
        }
        // 文件回调
        if (requestCode == 0x65 || requestCode == 0x66 || requestCode == 0x68) {
            // The loading dialog opened here is closed in the media callback's successful or
            // failed branch.
            showLoading();
            mTakeMultimediaManager.attachToActivityRxJava(requestCode, resultCode, data);
        }

    }


    /**
     * Entries may carry a '|' suffix, and only the part before the first '|' is used. Office files
     * open locally with another app or are handled by URL; images open in a gallery of all image
     * attachments starting at the tapped one.
     */
    private void OnFileItemClick(BaseQuickAdapter adapter, View view, int position) {
        String pic = (String) adapter.getData().get(position);
        if (pic.contains("|")) {
            pic = pic.split("\\|")[0];
        }

        if (TextUtils.isEmpty(pic)) {
            return;
        }

        String ext = pic.substring(pic.lastIndexOf(".") + 1);
        if (CommonUtils.isOffice(ext)) {
            if (!URLUtil.isNetworkUrl(pic)){
                CallOtherOpenFile.openFile(this, new File(pic));
            }else {
                if (CommonUtils.isImage(pic.substring(pic.lastIndexOf(".") + 1))) { // 是图片
                    mActivity.startActivity(LookLargerImageActivity.getIntent(mActivity, 2, pic));
                } else {
                    CommonUtils.downloadOffice(mActivity, pic);
                }
            }
        } else if (CommonUtils.isImage(ext)) { // 是图片
            final List<String> list = new ArrayList<>();
            List<String> datas = (List<String>) adapter.getData();
            for (String s : datas){
                if (s.contains("|")) {
                    s = s.split("\\|")[0];
                }

                if (TextUtils.isEmpty(s)) {
                    continue;
                }

                ext = s.substring(s.lastIndexOf(".") + 1);
                if (!CommonUtils.isImage(ext)) {
                    continue;
                }

                list.add(s);
            }

            // Stays 0 if the tapped path is not found, so the gallery then opens at its first
            // image.
            int index = 0;
            for (int i = 0; i < list.size(); i++) {
                if (pic.equals(list.get(i))){
                    index = i;
                    break;
                }
            }

            // The gallery receives only image entries, so the index counts images, not all
            // attachments.
            startActivity(LookLargerImageActivity.getIntent(this, index, 2,list));
        } else {
            ToastHelper.show(this, "暂不支持该格式文件~");
        }
    }

    /**
     * Only the placeholder at position 0 opens the sender picker; taps on chosen senders do
     * nothing.
     */
    private void OnItemClick(BaseQuickAdapter adapter, View view, int position) {
        if (position == 0) {
            jumpToApartment(false);
        }
    }

    /**
     * Shared by both adapters and told apart by the clicked view's id; position indexes the list
     * behind the adapter that owns that view.
     */
    private void OnItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        switch (view.getId()) {
            case R.id.iv_remove:
                mOfficeFileList.remove(position);
                refresh();
                refreshSubmitStatus();
                break;
            case R.id.iv_sender_remove:
                // Removal edits mSenderList directly, then notifies the adapter that wraps it.
                mSenderList.remove(position);
                mSenderAdapter.notifyDataSetChanged();
                refreshSubmitStatus();
                break;
        }
    }


    /**
     * Required by the view contract; this screen shows no red dot.
     */
    @Override
    public void setDocRedDot(OfficeDocDot redDot) {

    }

    /**
     * 刷新
     */
    final void refresh() {
        // With five files the add button is hidden; below five it is shown, and at zero the file
        // list is hidden as well.
        mFileAdapter.notifyDataSetChanged();
        if (mOfficeFileList.size() < mMaxFileNum) {
            visible(mAddAnnex);
            if (mOfficeFileList.size() == 0) {
                gone(mRvFileListView);
            }
        } else {
            gone(mAddAnnex);
        }
    }


    final void refreshSubmitStatus() {
        // Submit is disabled first and enabled only if no check returns early, so the button
        // always reflects the latest state; senders are not part of the check.
        String title = mEtOfficeTitle.getText().toString().trim();
        int attach = mOfficeFileList.size();
        mBtnSubmit.setEnabled(false);

        String createDate = mTvDate.getText().toString().trim();
        if (mDocumentType == -1 || mReviewerEntity == null || attach <= 0 || TextUtils.isEmpty(title) || TextUtils.isEmpty(createDate)) {
            return;
        }

        mBtnSubmit.setEnabled(true);
    }

    private void submit() {
        String docTitle = mEtOfficeTitle.getText().toString().trim();
        String docNum = mEtOfficeNumber.getText().toString().trim();
        // The submitter name comes from the logged-in teacher stored in UserManager, not from the
        // form.
        String submitBy = UserManager.getInstance().getTeacherEntity(this).getName();
        String submitAt = mTvDate.getText().toString().trim();

        // The attachment and sender lists go to the presenter unchanged, the sender list still
        // holding its placeholder at index 0.
        mvpPresenter.saveDoc(submitBy, docTitle, docNum, mDocumentType, submitAt, mOfficeFileList, mReviewerEntity, mSenderList);
    }

    /*------------------------ presenter相关-------------------**/

    @Override
    protected PartyBuildingOfficeContract.Presenter createPresenter() {
        // Called by MvpActivity to create mvpPresenter, which submit uses.
        return new PartyBuildingOfficePresenter();
    }

    /**
     * Required by the contract; this screen does not load document lists.
     */
    @Override
    public void doSuc(List<OfficeEntity> data) {
    }

    /**
     * A successful save closes the screen; the returned string is not used.
     */
    @Override
    public void doSucDoc(String data) {
        finish();
    }

    @Override
    public void doFail(Throwable throwable) {
        // Errors from the save go to the base activity's shared handler.
        defOnError(throwable);
    }

    @Override
    public void showLoading() {

        // Uses the same running dialog that the media callback dismisses.
        showRunningDialog();
    }

    @Override
    public void hideLoading() {
        dismissRunningDialog();
    }

    @Override
    protected void onDestroy() {
        // The manager is created in initView, so it is null-checked before being released.
        if (mTakeMultimediaManager != null) {
            mTakeMultimediaManager.onDestroy();
        }
        super.onDestroy();
    }


}
