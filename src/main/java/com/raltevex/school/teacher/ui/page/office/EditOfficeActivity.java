/*
 * A form activity that creates or edits an office document and sends it to the presenter.
 * mOfficeType picks the layout. Type 1 shows a date picker and saves through saveDoc. Any other
 * value shows a department field, requires senders, and saves through saveWritingDoc or, when
 * mWritingEntity is set, updateWritingLeader. Attachments arrive through TakeMultimediaManager,
 * and the reviewer and senders come from an organization-tree screen; all three return through
 * onActivityResult. Every edit re-runs refreshSubmitStatus, which enables the submit button only
 * when the current layout's required fields are filled. doSucDoc closes the screen after a save.
 */
package com.raltevex.school.teacher.ui.page.office;

import android.app.Activity;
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
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.webkit.URLUtil;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.view.TimePickerView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.zhouwei.library.CustomPopWindow;
import com.raltevex.school.teacher.R;
import com.raltevex.school.teacher.common.base.BaseActivity;
import com.raltevex.school.teacher.common.base.LookLargerImageActivity;
import com.raltevex.school.teacher.common.base.MvpActivity;
import com.raltevex.school.teacher.common.data.OfficeTypeData;
import com.raltevex.school.teacher.common.data.UserManager;
import com.raltevex.school.teacher.common.data.entity.OrganizationEntity;
import com.raltevex.school.teacher.common.data.local.Constant;
import com.raltevex.school.teacher.common.util.CallOtherOpenFile;
import com.raltevex.school.teacher.common.util.CommonUtils;
import com.raltevex.school.teacher.common.util.DateTimeUtils;
import com.raltevex.school.teacher.common.util.FileUtil;
import com.raltevex.school.teacher.common.util.PopUtils;
import com.raltevex.school.teacher.common.util.TakeMultimediaManager;
import com.raltevex.school.teacher.common.widget.CircleImageView;
import com.raltevex.school.teacher.common.widget.ImageHelper;
import com.raltevex.school.teacher.common.widget.MaxTextLengthFilter;
import com.raltevex.school.teacher.common.widget.MyTextWatcher;
import com.raltevex.school.teacher.common.widget.ToastHelper;
import com.raltevex.school.teacher.data.entity.OfficeDocDot;
import com.raltevex.school.teacher.data.entity.OfficeEntity;
import com.raltevex.school.teacher.data.entity.OfficeTitleDot;
import com.raltevex.school.teacher.data.entity.OfficeWritingDot;
import com.raltevex.school.teacher.data.entity.WritingEntity;
import com.raltevex.school.teacher.data.entity.event.CloseDetailEvent;
import com.raltevex.school.teacher.ui.adapter.AddFileAdapter;
import com.raltevex.school.teacher.ui.adapter.OfficeTypePopupWindowListAdapter;
import com.raltevex.school.teacher.ui.adapter.SenderAvatarAdapter;
import com.raltevex.school.teacher.ui.contract.office.OfficeContract;
import com.raltevex.school.teacher.ui.presenter.office.OfficePresenter;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 功能介绍 编辑公文
 */
@Route(path = "/app/EditOfficeActivity")
public class EditOfficeActivity extends MvpActivity<OfficeContract.Presenter, OfficeContract.MvpView> implements OfficeContract.MvpView {

    /**
     * Runs after a save succeeds. When an existing entity was being edited, it posts
     * CloseDetailEvent on the default EventBus for any subscriber before finishing.
     */
    @Override
    public void doSucDoc(String data) {
        if (mWritingEntity != null) {
            EventBus.getDefault().post(new CloseDetailEvent());
        }
        finish();
    }

    @Override
    public void doFail(Throwable throwable) {

    }

    @BindView(R.id.tv_title_back)
    TextView mTvTitle;
    @BindView(R.id.rv_office_file)
    RecyclerView mRvFileListView;
    @BindView(R.id.rv_office_senders)
    RecyclerView mSendObjView;

    @BindView(R.id.ib_office_add_annex)
    View mAddAnnex;
    @BindView(R.id.rl_office_date)
    View mLayoutDate;
    @BindView(R.id.ll_office_get_type_and_date)
    View mLayoutGetTypeAndDate;
    @BindView(R.id.rl_office_apartment)
    View mLayoutPostApartment;

    @BindView(R.id.tv_office_type_key)
    TextView mTvTypeKey;
    @BindView(R.id.tv_office_apartment)
    TextView mTvOfficeApartmentKey;
    @BindView(R.id.tv_office_date_key)
    TextView mTvDateKey;
    @BindView(R.id.tv_office_title)
    TextView mTvOfficeTitle;

    @BindView(R.id.tv_submit)
    TextView mBtnSubmit;

    /**
     * Required-field markers. initView shows the ones that apply to the current layout.
     */
    @BindView(R.id.tv_office_type_key_required)
    View mTypeKeyRequired;
    @BindView(R.id.tv_office_annex_required)
    View mAnnexRequired;
    @BindView(R.id.tv_office_department_required)
    View mApartmentKeyRequired;
    @BindView(R.id.tv_office_date_key_required)
    View mDateKeyRequired;
    @BindView(R.id.tv_office_send_obj_required)
    View mSendObjRequired;
    @BindView(R.id.tv_office_review_obj_required)
    View mReviewObjRequired;
    @BindView(R.id.tv_office_title_required)
    View mTitleRequired;

    @BindView(R.id.et_office_title)
    EditText mEtOfficeTitle;
    @BindView(R.id.et_office_no_)
    EditText mEtOfficeNumber;
    @BindView(R.id.et_office_apartment)
    EditText mEtOfficeApartment;

    @BindView(R.id.civ_reviewer_avatar)
    CircleImageView mCivReviewerAvatar;
    @BindView(R.id.tv_reviewer_name)
    TextView mTvReviewerName;
    @BindView(R.id.iv_reviewer_remove)
    View mIvReviewerRemove;

    @BindView(R.id.tv_office_type)
    TextView mTvType;
    @BindView(R.id.tv_office_date)
    TextView mTvDate;

    @BindView(R.id.tv_office_review_obj)
    TextView mTvReviewObj;
    @BindView(R.id.tv_office_send_obj)
    TextView mTvSendObj;
    @BindView(R.id.tv_office_annex)
    View mTvAnnex;

    /**
     * Three picker entries. Their positions 0, 1 and 2 are handled in clickView as takeAlbum,
     * takeCamera and takeFile.
     */
    private List<OfficeTypeData> mMultimediaItemList;
    /**
     * Type choices. The tapped entry's id, 1 or 2, becomes mDocumentType.
     */
    private List<OfficeTypeData> mOfficeTypeList;
    /**
     * A value of 1 selects the date layout and saveDoc; any other value selects the department
     * layout. It stays 0 when the extra is missing.
     */
    @Autowired(name = "type")
    int mOfficeType;
    /**
     * A non-null value means an existing record is being edited. setOldData fills the form, and
     * submit for non-1 types calls update instead of create.
     */
    @Autowired(name = "object")
    WritingEntity mWritingEntity;
    /**
     * Attachment entries shared by the file adapter, the picker callback and submit. New picks are
     * local paths. Entries restored in setOldData have the form "fullUrl|name", so readers split
     * them on the bar.
     */
    List<String> mOfficeFileList;

    private BaseQuickAdapter mFileAdapter;

    private TakeMultimediaManager mTakeMultimediaManager;
    /**
     * Attachment cap. It is passed to TakeMultimediaManager, and refresh hides the add button once
     * the cap is reached.
     */
    private int mMaxFileNum = 5;

    private CustomPopWindow mOfficeTypePop;
    private TimePickerView mTimePickerView;

    /**
     * Index 0 holds a blank OrganizationEntity placeholder, and tapping it opens the sender
     * picker. Real senders therefore start at index 1.
     */
    private ArrayList<OrganizationEntity> mSenderList;
    private BaseQuickAdapter mSenderAdapter;
    /**
     * The single reviewer. While it is null, submit stays disabled.
     */
    private OrganizationEntity mReviewerEntity;

    BaseActivity mActivity;

    /**
     * Stays -1 until a type is picked from the popup or restored from the entity. Submit is
     * disabled while it is -1.
     */
    private int mDocumentType = -1;
    /**
     * Set only by setOldData. While it is set, taps that change or remove the reviewer are
     * ignored.
     */
    private boolean mLock;

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_edit_office;
    }

    @Override
    protected OfficeContract.Presenter createPresenter() {

        return new OfficePresenter();
    }

    @Override
    protected OfficeContract.MvpView getMvpView() {
        return this;
    }

    /**
     * Sets up the layout for mOfficeType, the adapters, the picker callback and the input filters.
     * setOldData runs last because it writes into mOfficeFileList and mSenderList and notifies
     * adapters that are created here.
     */
    @Override
    protected void initView(Bundle savedInstanceState) {
        // One watcher is shared by the title field and, for non-1 types, the number and department
        // fields. Each edit re-checks the submit button.
        MyTextWatcher watcher = new MyTextWatcher(() -> refreshSubmitStatus());

        if (mOfficeType == 1) {
            mTvTitle.setText(R.string.add_get_office);
            mTvOfficeTitle.setText(R.string.add_office_title2);

            // Only this layout builds mTimePickerView. The date row it serves is hidden in the
            // other layout, where the picker stays null.
            visible(mLayoutGetTypeAndDate, mDateKeyRequired);
            gone(mLayoutPostApartment);

            mTvReviewObj.setText(R.string.review_leader);
            mTvSendObj.setText(R.string.send_leader);
            initTimePicker();
        } else {
            mTvTitle.setText(R.string.add_post_office);
            mTvOfficeTitle.setText(R.string.add_office_title);

            // The date row is hidden, and the department row and sender marker are shown. Number
            // and department edits also re-check submit.
            gone(mLayoutDate);
            visible(mLayoutGetTypeAndDate, mLayoutPostApartment, mApartmentKeyRequired, mSendObjRequired);

            mTvReviewObj.setText(R.string.review_object);
            mTvSendObj.setText(R.string.send_object);

            mEtOfficeNumber.addTextChangedListener(watcher);
            mEtOfficeApartment.addTextChangedListener(watcher);
        }

        mOfficeTypeList = new ArrayList<>();
        mOfficeTypeList.add(new OfficeTypeData(1, "公文"));
        mOfficeTypeList.add(new OfficeTypeData(2, "教育督导"));

        visible(mTypeKeyRequired, mAnnexRequired, mReviewObjRequired, mTitleRequired);

        mMultimediaItemList = new ArrayList<>();
        mMultimediaItemList.add(new OfficeTypeData(R.mipmap.icon_upload_picture, "相册"));
        mMultimediaItemList.add(new OfficeTypeData(R.mipmap.icon_upload_photo, "拍照"));
        mMultimediaItemList.add(new OfficeTypeData(R.mipmap.icon_upload_file, "文件"));

        mOfficeFileList = new ArrayList<>();
        mRvFileListView.setLayoutManager(new LinearLayoutManager(this));
        // Both adapters are built on mOfficeFileList and mSenderList. Later code edits those lists
        // directly and then calls notifyDataSetChanged.
        mFileAdapter = new AddFileAdapter(mOfficeFileList);
        // Child clicks from both adapters go to OnItemChildClick, which tells them apart by view
        // id.
        mFileAdapter.setOnItemChildClickListener(this::OnItemChildClick);
        mFileAdapter.setOnItemClickListener(this::OnFileItemClick);
        mRvFileListView.setAdapter(mFileAdapter);

        mSenderList = new ArrayList<>();
        mSendObjView.setLayoutManager(new GridLayoutManager(this, 4));
        mSenderAdapter = new SenderAvatarAdapter(mSenderList);
        mSenderAdapter.setOnItemChildClickListener(this::OnItemChildClick);
        mSenderAdapter.setOnItemClickListener(this::OnItemClick);
        mSendObjView.setAdapter(mSenderAdapter);

        mSenderList.add(new OrganizationEntity());

        // The starting state has no reviewer and no attachments: the name, the remove icon and the
        // file list are hidden, and the avatar shows the add icon.
        gone(mTvReviewerName, mIvReviewerRemove, mRvFileListView);
        mCivReviewerAvatar.setImageResource(R.mipmap.icon_add_people);

        mActivity = this;
        mTakeMultimediaManager = new TakeMultimediaManager(this, 2);
        mTakeMultimediaManager.setMaxLimit(mMaxFileNum);
        // Picked files arrive here, and all UI work is posted with runOnUiThread.
        mTakeMultimediaManager.setTakePictureCallBackListener(new TakeMultimediaManager.TakeMediaCallBackListener() {
            @Override
            public void successful(boolean isFromCamera, List<File> files, List<Uri> uris, String source) {
                // Files for which fileMoreThan(file, 10 * 1024 * 1024 = 10,485,760) holds are
                // skipped. Office or image suffixes are appended, and any other file is dropped.
                // The two flags make each toast show at most once per batch.
                boolean fileTooLarge = false;
                boolean canNotSupport = false;
                for (File file : files) {
                    if (FileUtil.fileMoreThan(file, 10 * 1024 * 1024)) {
                        fileTooLarge = true;
                        continue;
                    }
                    // Takes the text after the last dot, so "a/b/scan.png" gives "png". A path
                    // with no dot yields the whole path, because lastIndexOf returns -1.
                    String suffix = file.getAbsolutePath().substring(file.getAbsolutePath().lastIndexOf(".") + 1);
                    if (CommonUtils.isOffice(suffix) || CommonUtils.isImage(suffix)) {
                        mOfficeFileList.add(file.getPath());
                    } else {
                        canNotSupport = true;
                    }
                }
                // Copied into finals so the UI lambda can capture them.
                final boolean fileTooLargeOut = fileTooLarge;
                final boolean canNotSupportOut = canNotSupport;
                mActivity.runOnUiThread(() -> {
                    if (fileTooLargeOut) {
                        ToastHelper.show(EditOfficeActivity.this, "暂不支持10M以上的文件~");
                    }
                    if (canNotSupportOut) {
                        ToastHelper.show(EditOfficeActivity.this, "暂不支持该格式文件~");
                    }
                    // The list is shown and refreshed only when it is non-empty. The loading
                    // dialog opened in onActivityResult is closed in every case.
                    if (mOfficeFileList.size() > 0) {
                        visible(mRvFileListView);
                        refresh();
                    }
                    dismissRunningDialog();
                    refreshSubmitStatus();
                });
            }

            // Closes the loading dialog and shows a toast. No files are added.
            @Override
            public void failed(int i, List<String> list) {
                mActivity.runOnUiThread(() -> {
                    dismissRunningDialog();
                    ToastHelper.show(EditOfficeActivity.this, "资源文件破损~");
                });
            }
        });

        // The title is required in both layouts, so its watcher is added for every type.
        mEtOfficeTitle.addTextChangedListener(watcher);
        mEtOfficeTitle.setFilters(new InputFilter[]{new MaxTextLengthFilter(getApplication(), 100)});
        mEtOfficeApartment.setFilters(new InputFilter[]{new MaxTextLengthFilter(getApplication(), 32)});
        mEtOfficeNumber.setFilters(new InputFilter[]{new MaxTextLengthFilter(getApplication(), 32)});


        // Runs only when an existing record was passed in, and only after the lists and adapters
        // above exist.
        if (mWritingEntity != null) {
            setOldData();
        }
    }

    /**
     * Fills the form from mWritingEntity, locks the reviewer and then re-checks submit. The type
     * label follows mDocumentType: 1 gives the first label, and any other value gives the second.
     * Attachment URLs and names are stored as bar-separated strings and paired by index, so each
     * entry becomes getFullPic(url) + "|" + name.
     */
    private void setOldData() {
        mTvTitle.setText("修改发文");
        mEtOfficeTitle.setText(mWritingEntity.getSubject());
        mEtOfficeNumber.setText(mWritingEntity.getDocumentNumber());
        mEtOfficeApartment.setText(mWritingEntity.getServiceUnit());
        mDocumentType = mWritingEntity.getWritingNumberType();
        mTvType.setText(mDocumentType == 1 ? "公文" : "教育督导");
        // split takes a regex, so the bar is escaped. For example, "a.pdf|b.png" gives ["a.pdf",
        // "b.png"].
        String[] fileUrlArr = mWritingEntity.getFileUrl().split("\\|");
        String[] fileNameArr = mWritingEntity.getFileName().split("\\|");

        if (fileUrlArr.length > 0) {
            for (int i = 0; i < fileUrlArr.length; i++) {
                mOfficeFileList.add(CommonUtils.getFullPic(fileUrlArr[i]) + "|" + fileNameArr[i]);
            }
            visible(mRvFileListView);
            mFileAdapter.notifyDataSetChanged();
        }

        // The reviewer is rebuilt from the entity's leader fields. The remove icon stays hidden
        // because the form is locked.
        mReviewerEntity = new OrganizationEntity();
        mReviewerEntity.setId(mWritingEntity.getLeaderId());
        mReviewerEntity.setName(mWritingEntity.getLeaderName());
        mReviewerEntity.setImgUrl(mWritingEntity.getLeaderImg());
        ImageHelper.loadTeacherAvatar(mCivReviewerAvatar, mReviewerEntity.getId(), R.mipmap.portrait_woman);
        mTvReviewerName.setText(mReviewerEntity.getName());
        visible(mTvReviewerName);
        gone(mIvReviewerRemove);

        List<OrganizationEntity> newList = new ArrayList();
        // Each management-list row is turned into an OrganizationEntity with id, name, image,
        // parent, school and type copied over.
        for (int i = 0; i < mWritingEntity.getWritingManagementList().size(); i++) {
            OrganizationEntity organizationEntity = new OrganizationEntity();
            organizationEntity.setId(mWritingEntity.getWritingManagementList().get(i).getWritingObjectId());
            organizationEntity.setName(mWritingEntity.getWritingManagementList().get(i).getWritingObjectName());
            organizationEntity.setImgUrl(mWritingEntity.getWritingManagementList().get(i).getImgUrl());
            organizationEntity.setParentId(mWritingEntity.getWritingManagementList().get(i).getDepartmentParentId());
            organizationEntity.setSchoolId(mWritingEntity.getWritingManagementList().get(i).getSchoolId());
            organizationEntity.setType(Integer.valueOf(mWritingEntity.getWritingManagementList().get(i).getDepartmentType()));
            newList.add(organizationEntity);
        }
        // The sender list is rebuilt with the placeholder first, the same layout that initView and
        // onActivityResult use.
        mSenderList.clear();
        mSenderList.add(new OrganizationEntity());
        mSenderList.addAll(newList);
        mSenderAdapter.notifyDataSetChanged();

        //发文不能被编辑
        mLock = true;

        // Runs last so submit reflects the restored type, reviewer, files and title.
        refreshSubmitStatus();
    }

    /**
     * Routes taps on the form's rows and buttons. hideInput closes the keyboard before any popup
     * or picker is shown.
     */
    @OnClick({R.id.rl_office_type, R.id.rl_office_date, R.id.civ_reviewer_avatar, R.id.iv_reviewer_remove,
            R.id.ib_office_add_annex, R.id.tv_submit, R.id.tv_office_auto_get})
    public void clickView(View view) {
        switch (view.getId()) {
            case R.id.civ_reviewer_avatar:
                // While an existing record is being edited, the reviewer cannot be changed.
                if (mLock) {
                    return;
                }
                jumpToApartment(true);
                break;
            case R.id.rl_office_type:
                hideInput(view);
                showTypePopupWindow(view, mOfficeTypeList);
                break;
            case R.id.rl_office_date:
                hideInput(view);
                // mTimePickerView exists only for type 1, the only layout in which this row is
                // visible.
                mTimePickerView.show(view);
                break;
            case R.id.ib_office_add_annex:
                hideInput(view);
                // Indexes 0, 1 and 2 follow mMultimediaItemList order. Album and file requests
                // also receive the current attachment count.
                mTakeMultimediaManager.takeSelector(view, mMultimediaItemList, (isOnTimeTask) -> {
                    switch (isOnTimeTask) {
                        case 0:
                            mTakeMultimediaManager.takeAlbum(mOfficeFileList.size());
                            break;
                        case 1:
                            mTakeMultimediaManager.takeCamera();
                            break;
                        case 2:
                            mTakeMultimediaManager.takeFile(mOfficeFileList.size());
                            break;
                        default:
                            break;
                    }
                });
                break;
            case R.id.iv_reviewer_remove:
                if (mLock) {
                    return;
                }
                // Clearing the reviewer restores the add icon, and refreshSubmitStatus then
                // disables submit.
                mReviewerEntity = null;
                gone(mTvReviewerName, mIvReviewerRemove);
                ImageHelper.load(mCivReviewerAvatar, R.mipmap.icon_add_people);
                refreshSubmitStatus();
                break;
            case R.id.tv_office_auto_get:
                // Uses the first attachment's file name, without its extension, as the title. For
                // example, "/a/b/report.docx" gives "report". If there is no "." after the last
                // "/", substring throws. A saved attachment, "url|name", gives the name after the
                // bar.
                if (!CommonUtils.isEmpty(mOfficeFileList)) {
                    String path = mOfficeFileList.get(0);
                    if (path.contains("|")) {
                        path = path.substring(path.indexOf("|") + 1);
                    }
                    int i = path.lastIndexOf("/");
                    int j = path.lastIndexOf(".");
                    String title = path.substring(i + 1, j);
                    mEtOfficeTitle.setText(title);
                } else {
                    ToastHelper.show(mActivity, "请先选择附件~");
                }
                break;
            case R.id.tv_submit:
                submit();
                break;
            default:
                break;
        }
    }

    /**
     * Opens the organization tree for a result. Reviewer mode asks for a single teacher with
     * request code 1001. Sender mode uses multiple selection and code 1002, and passes the current
     * mSenderList with its placeholder included. onActivityResult matches on these codes.
     */
    private void jumpToApartment(boolean isReviewer) {
        if (!isReviewer) {
            ARouter.getInstance()
                    .build("/common/OrganizationTreeActivity")
                    .withInt("type", Constant.TREE_MODE_MULTIPLE)
                    .withString("title", "选择领导")
                    .withInt("for_select", Constant.TREE_SELECT_TEACHER)
                    .withParcelableArrayList("list", mSenderList)
                    .navigation(this, 1002);
        } else {
            ARouter.getInstance()
                    .build("/common/OrganizationTreeActivity")
                    .withInt("type", Constant.TREE_MODE_SINGLE)
                    .withString("title", "选择领导")
                    .withInt("for_select", Constant.TREE_SELECT_TEACHER)
                    .navigation(this, 1001);
        }
    }

    /**
     * Fills the popup list. A tap indexes mOfficeTypeList, and the only caller passes that same
     * list, so positions line up. For example, tapping position 1 sets mDocumentType to 2 and
     * shows its name.
     */
    private void initTypePopupWindowView(View view, List<OfficeTypeData> list) {
        RecyclerView recyclerView = (RecyclerView) view.findViewById(R.id.rv);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        OfficeTypePopupWindowListAdapter adapter = new OfficeTypePopupWindowListAdapter(R.layout.item_pw_list, list, this);
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener((adapter1, view12, position) -> {
            mTvType.setText(mOfficeTypeList.get(position).getTypeName());
            mDocumentType = mOfficeTypeList.get(position).getTypeId();
            refreshSubmitStatus();
            mOfficeTypePop.dissmiss();
        });
    }

    /**
     * Dismisses any earlier popup before PopUtils builds a new one with the tapped view.
     * mOfficeTypePop then refers to the new popup, which the item click dismisses.
     */
    private void showTypePopupWindow(View view, List<OfficeTypeData> list) {
        if (mOfficeTypePop != null) {
            mOfficeTypePop.dissmiss();
        }
        View contentView = LayoutInflater.from(this).inflate(R.layout.pw_task_list, null);
        initTypePopupWindowView(contentView, list);
        mOfficeTypePop = PopUtils.buildPopWindow(this, view, contentView);
    }

    /**
     * The six flags keep only the first three columns. On confirm, the formatted date goes into
     * mTvDate, which refreshSubmitStatus and submit read for type 1.
     */
    private void initTimePicker() {
        //时间选择器
        mTimePickerView = new TimePickerBuilder(this, (date, v) -> {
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

        // When the picker uses a dialog, its container is stretched to full width at the bottom
        // and the dialog window slides in from there.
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
                dialogWindow.setWindowAnimations(R.style.picker_view_slide_anim);//修改动画样式(进入退出动画)
                dialogWindow.setGravity(Gravity.BOTTOM);//改成Bottom,底部显示
            }
        }
    }

    /**
     * Formats with the pattern yyyy-MM-dd, giving a four-digit year and a zero-padded month and
     * day. submit appends the current time to this string.
     */
    private String getTime(Date date) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        return format.format(date);
    }

    /**
     * Only RESULT_OK is handled, so a cancelled picker changes nothing. Codes 1001 and 1002 come
     * from jumpToApartment. Codes 101, 102 and 104 go to TakeMultimediaManager, whose callback in
     * initView adds the files and closes the loading dialog shown here.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {

        if (resultCode == Activity.RESULT_OK) {

            if (requestCode == 1001) {
                ArrayList<OrganizationEntity> reviewerList = data.getParcelableArrayListExtra("list");
                // An empty selection keeps the previous reviewer, but submit is still re-checked.
                if (!CommonUtils.isEmpty(reviewerList)) {
                    mReviewerEntity = reviewerList.get(0);
                    ImageHelper.loadTeacherAvatar(mCivReviewerAvatar, mReviewerEntity.getId(), R.mipmap.portrait_woman);
                    mTvReviewerName.setText(mReviewerEntity.getName());
                    visible(mTvReviewerName, mIvReviewerRemove);
                }
                refreshSubmitStatus();
            }

            if (requestCode == 1002) {
                ArrayList<OrganizationEntity> senderList = data.getParcelableArrayListExtra("list");
                // A non-empty selection replaces all senders and re-inserts the placeholder at
                // index 0. An empty selection leaves the senders unchanged.
                if (!CommonUtils.isEmpty(senderList)) {
                    mSenderList.clear();
                    mSenderList.add(new OrganizationEntity());
                    mSenderList.addAll(senderList);
                    mSenderAdapter.notifyDataSetChanged();
                }
                refreshSubmitStatus();
            }

            // album, camera and file picker results
            if (requestCode == 101 || requestCode == 102 || requestCode == 104) {
                showLoading();
                mTakeMultimediaManager.attachToActivityRxJava(requestCode, resultCode, data);
            }
        }
    }

    /**
     * Opens a tapped attachment, using the part before the bar for "url|name" entries. Office
     * files open through CallOtherOpenFile when local and are downloaded when the path is a
     * network URL. An image opens the viewer over every image entry, in list order, starting at
     * the tapped one. For example, [a.pdf, b.png, c.jpg] tapped at c.jpg opens index 1.
     */
    private void OnFileItemClick(BaseQuickAdapter adapter, View view, int position) {
        String url = (String) adapter.getData().get(position);
        if (url.contains("|")) {
            url = url.split("\\|")[0];
        }
        if (TextUtils.isEmpty(url)) return;
        String suffix = url.substring(url.lastIndexOf(".") + 1);
        if (CommonUtils.isOffice(suffix)) {
            if (!URLUtil.isNetworkUrl(url)) {
                File file = new File(url);
                CallOtherOpenFile.openFile(this, file);
            } else if (CommonUtils.isImage(url.substring(url.lastIndexOf(".") + 1))) {
                List<String> images = new ArrayList<>();
                images.add(url);
                mActivity.startActivity(LookLargerImageActivity.getIntent(mActivity, 2, images));
            } else {
                CommonUtils.downloadOffice(mActivity, url);
            }
        } else if (CommonUtils.isImage(suffix)) {
            List<String> adapterData = adapter.getData();
            List<String> images = new ArrayList<>();
            for (String s : adapterData) {
                if (s.contains("|")) {
                    s = s.split("\\|")[0];
                }
                if (TextUtils.isEmpty(s)) continue;
                if (CommonUtils.isImage(s.substring(s.lastIndexOf(".") + 1))) {
                    images.add(s);
                }
            }
            // Finds the tapped image in the collected list. With duplicate paths, the first match
            // is used.
            int currPosition = 0;
            for (; currPosition < images.size(); currPosition++) {
                if (url.equals(images.get(currPosition))) {
                    break;
                }
            }
            startActivity(LookLargerImageActivity.getIntent(this, currPosition, 2, images));
        } else {
            ToastHelper.show(this, "暂不支持该格式文件~");
        }
    }

    /**
     * Only the placeholder at position 0 reacts, opening the multi-select sender picker.
     */
    private void OnItemClick(BaseQuickAdapter adapter, View view, int position) {
        if (position == 0) {
            jumpToApartment(false);
        }
    }

    /**
     * iv_remove removes from mOfficeFileList and iv_sender_remove from mSenderList at the given
     * position. Each branch then redraws and re-checks submit.
     */
    private void OnItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        switch (view.getId()) {
            case R.id.iv_remove:
                mOfficeFileList.remove(position);
                refresh();
                refreshSubmitStatus();
                break;
            case R.id.iv_sender_remove:
                mSenderList.remove(position);
                mSenderAdapter.notifyDataSetChanged();
                refreshSubmitStatus();
                break;
            default:
                break;
        }
    }

    /**
     * With a cap of 5, four files keep the add button visible and five hide it. Zero files also
     * hide the file list.
     */
    final void refresh() {
        mFileAdapter.notifyDataSetChanged();
        if (mOfficeFileList.size() < mMaxFileNum) {
            visible(mAddAnnex);
            if (mOfficeFileList.isEmpty()) {
                gone(mRvFileListView);
            }
        } else {
            gone(mAddAnnex);
        }
    }

    /**
     * Disables submit, then enables it only if the current layout's required fields are set. Both
     * layouts need a type other than -1, a reviewer, at least one file and a non-blank title. Type
     * 1 also needs a date. Other types need a department and a sender list larger than 1, because
     * index 0 is the placeholder; one chosen sender gives size 2, which passes.
     */
    final void refreshSubmitStatus() {
        String officeTitle = mEtOfficeTitle.getText().toString().trim();
        int officeFileNum = mOfficeFileList.size();
        mBtnSubmit.setEnabled(false);
        if (mOfficeType == 1) {
            String date = mTvDate.getText().toString().trim();
            if (mDocumentType != -1 &&
                    mReviewerEntity != null &&
                    officeFileNum > 0 &&
                    !TextUtils.isEmpty(officeTitle) &&
                    !TextUtils.isEmpty(date)) {
                mBtnSubmit.setEnabled(true);
            }
        } else {
            int senderNum = mSenderList.size();
            String apartment = mEtOfficeApartment.getText().toString().trim();
            if (mDocumentType != -1 &&
                    mReviewerEntity != null &&
                    officeFileNum > 0 &&
                    senderNum > 1 &&
                    !TextUtils.isEmpty(officeTitle) &&
                    !TextUtils.isEmpty(apartment)) {
                mBtnSubmit.setEnabled(true);
            }
        }
    }

    /**
     * Collects the trimmed fields and the logged-in teacher's name and passes them to the
     * presenter; results return through doSucDoc. Type 1 sends the date joined to the current time
     * as "yyyy-MM-dd HH:mm:ss" and always uses saveDoc. Other types update when mWritingEntity is
     * set and create otherwise. mSenderList is sent with its placeholder still at index 0.
     */
    private void submit() {
        String title = mEtOfficeTitle.getText().toString().trim();
        String serialNumber = mEtOfficeNumber.getText().toString().trim();
        String username = UserManager.getInstance().getTeacherEntity(this).getName();
        if (mOfficeType == 1) {
            String date = mTvDate.getText().toString().trim();
            String sTime = DateTimeUtils.getNow("HH:mm:ss");
            mvpPresenter.saveDoc(username, title, serialNumber, mDocumentType, date + " " + sTime, mOfficeFileList, mReviewerEntity, mSenderList);
        } else {
            String apartment = mEtOfficeApartment.getText().toString().trim();
            if (mWritingEntity != null) {
                mvpPresenter.updateWritingLeader(mWritingEntity.getId(), mDocumentType, username, title, serialNumber, apartment, mOfficeFileList, mReviewerEntity, mSenderList);
            } else {
                mvpPresenter.saveWritingDoc(mDocumentType, username, title, serialNumber, apartment, mOfficeFileList, mReviewerEntity, mSenderList);
            }
        }
    }

    /**
     * The presenter's loading hooks use the base class's running dialog. onActivityResult opens
     * the same dialog for picker results.
     */
    @Override
    public void showLoading() {
        showRunningDialog(false);
    }

    @Override
    public void hideLoading() {
        dismissRunningDialog();
    }

    @Override
    public void doSuc(List<OfficeEntity> data) {

    }

    /**
     * Releases the multimedia manager before the base teardown. The null check covers a manager
     * that was never created.
     */
    @Override
    protected void onDestroy() {
        if (mTakeMultimediaManager != null) {
            mTakeMultimediaManager.onDestroy();
        }
        super.onDestroy();
    }

    @Override
    public void setDocRedDot(OfficeDocDot data) {

    }

    @Override
    public void setWritingRedDot(OfficeWritingDot data) {

    }

    @Override
    public void setTitleDot(OfficeTitleDot data) {

    }
}
