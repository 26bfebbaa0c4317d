/*
 * Shows one party-building document in read-only form and drives its review flow. The routed id
 * and page type come in first, and initView uses the type to hide or show sections and then to
 * pick which presenter call loads the detail. doSuc then fills the fields, the attachment list and
 * the review progress, and for type 20 it also sets up the buttons and the recipient grid. The
 * bottom buttons can submit the current user's remark, forward the review through a single-select
 * organization picker, or choose recipients through a multi-select picker, whose result returns
 * through onActivityResult to the presenter. After a finish the detail is reloaded, and EventBus
 * events can close this page or open another document's page.
 */
package com.raltevex.school.teacher.ui.page.party_building.building_office;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.webkit.URLUtil;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.raltevex.school.teacher.R;
import com.raltevex.school.teacher.common.base.LookLargerImageActivity;
import com.raltevex.school.teacher.common.base.MvpActivity;
import com.raltevex.school.teacher.common.data.UserManager;
import com.raltevex.school.teacher.common.data.entity.PartyBuildingOrganizationEntity;
import com.raltevex.school.teacher.common.data.entity.TeacherEntity;
import com.raltevex.school.teacher.common.data.entity.event.PartySendEvent;
import com.raltevex.school.teacher.common.data.local.Constant;
import com.raltevex.school.teacher.common.organization.PartyBuildingOrganizationTreeActivity;
import com.raltevex.school.teacher.common.util.CallOtherOpenFile;
import com.raltevex.school.teacher.common.util.CommonUtils;
import com.raltevex.school.teacher.common.widget.CircleImageView;
import com.raltevex.school.teacher.common.widget.OfficeForwardPop;
import com.raltevex.school.teacher.common.widget.ToastHelper;
import com.raltevex.school.teacher.common.widget.diglog.MyImageAlertDialog;
import com.raltevex.school.teacher.data.entity.OfficeEntity;
import com.raltevex.school.teacher.data.entity.event.CloseDetailEvent;
import com.raltevex.school.teacher.ui.adapter.AddFileAdapter;
import com.raltevex.school.teacher.ui.adapter.OfficeProgressAdapter;
import com.raltevex.school.teacher.ui.adapter.PartyBuildingSenderAvatarAdapter;
import com.raltevex.school.teacher.ui.contract.party_building.office.PartyBuildingOfficeDetailContract;
import com.raltevex.school.teacher.ui.presenter.party_building.office.PartyBuildingOfficeDetailPresenter;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@Route(path = "/app/PartyBuildingOfficeDetailActivity")
public class PartyBuildingOfficeDetailActivity extends MvpActivity<PartyBuildingOfficeDetailContract.Presenter, PartyBuildingOfficeDetailContract.MvpView> implements
        PartyBuildingOfficeDetailContract.MvpView {
    @BindView(R.id.tv_title_back)
    TextView tvTitleName;
    @BindView(R.id.include_content)
    View mViewContent;

    @BindView(R.id.tv_office_title)
    TextView mTvOfficeTitle;
    @BindView(R.id.civ_reviewer_avatar)
    CircleImageView mCivReviewer;
    @BindView(R.id.iv_reviewer_remove)
    View mIvReviewerRemove;
    @BindView(R.id.tv_reviewer_name)
    TextView mTvReviewer;

    @BindView(R.id.ll_office_send_view)
    View mSendView;
    @BindView(R.id.tv_office_view_read)
    View mSendViewRead;
    @BindView(R.id.rv_office_senders)
    RecyclerView mSendObjView;
    @BindView(R.id.ll_office_review_view)
    View mReviewView;
    @BindView(R.id.rl_office_date)
    View mOfficeDate;
    @BindView(R.id.tv_office_date)
    TextView mTvOfficeDate;
    @BindView(R.id.tv_office_auto_get)
    View mAutoBtn;
    @BindView(R.id.rl_office_type)
    View mOfficeType;
    @BindView(R.id.rl_office_apartment)
    View mOfficeApartment;
    @BindView(R.id.et_office_title)
    EditText mEtTitle;
    @BindView(R.id.et_office_no_)
    EditText mEtDocumentNo;
    @BindView(R.id.et_office_apartment)
    EditText mEtApartment;


    @BindView(R.id.tv_office_title_required)
    View mRequiredTitle;
    @BindView(R.id.tv_office_no_required)
    View mRequiredNo;
    @BindView(R.id.tv_office_type_key_required)
    View mRequiredType;
    @BindView(R.id.tv_office_date_key_required)
    View mRequiredDate;
    @BindView(R.id.tv_office_department_required)
    View mRequiredDepartment;
    @BindView(R.id.tv_office_annex_required)
    View mRequiredAnnex;
    @BindView(R.id.tv_office_review_obj_required)
    View mRequiredReview;
    @BindView(R.id.tv_office_send_obj_required)
    View mRequiredSend;
    @BindView(R.id.tv_office_mark_required)
    View mRequiredMark;

    @BindView(R.id.tv_office_annex_hint)
    View mAnnexHint;
    @BindView(R.id.ll_office_annex_bottom_hint)
    View mAnnexBottomHint;
    @BindView(R.id.ib_office_add_annex)
    View mAnnexBtn;
    @BindView(R.id.rv_office_file)
    RecyclerView mRvFileListView;
    @BindView(R.id.ll_office_mark)
    View mMarkView;
    @BindView(R.id.et_office_mark)
    EditText mEtRemark;
    @BindView(R.id.ll_office_progress)
    View mProgressView;
    @BindView(R.id.rv_office_progress)
    RecyclerView mRvProgressListView;
    @BindView(R.id.ll_bottom_options)
    View mOptions;
    @BindView(R.id.tv_trans_other)
    TextView mTvTrans;
    @BindView(R.id.tv_finish_review)
    TextView mTvFinish;
    @BindView(R.id.tv_office_modify)
    TextView mTvModify;


    /**
     * Attachment entries in the form "fullUrl|displayName", built in doSuc; OnFileItemClick keeps
     * only the part before the first "|".
     */
    private List<String> mOfficeFileList;
    /**
     * Progress rows derived from the entity's leader list, with a leading row for the sender;
     * built only when the page type is not 21.
     */
    private List<OfficeEntity.LeaderEntity> mLeaderList;
    /**
     * Current user's id, compared with leader ids to find the user's own pending entry and to
     * decide which controls stay visible.
     */
    private String mUserId;
    /**
     * Null until the first doSuc; the click handlers and picker results read and change it, so
     * they require the detail to have loaded.
     */
    private OfficeEntity mOfficeEntity;
    private BaseQuickAdapter mFileAdapter;
    private BaseQuickAdapter mProgressAdapter;
    private BaseQuickAdapter mSenderAdapter;

    @Autowired(name = "id")
    String mOfficeId;
    // 页面类型，决定显示的视图和加载的详情接口
    @Autowired(name = "type")
    int mOfficePageType;


    /**
     * Closes this page on any non-null CloseDetailEvent, delivered on the main thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getTaskData(CloseDetailEvent closeDetailEvent) {
        if (closeDetailEvent != null) {
            finish();
        }
    }

    @Override
    protected PartyBuildingOfficeDetailContract.Presenter createPresenter() {
        return new PartyBuildingOfficeDetailPresenter();
    }

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_office_detail;
    }

    @Override
    protected PartyBuildingOfficeDetailContract.MvpView getMvpView() {
        return this;
    }

    @Override
    protected boolean getNeedEventBus() {
        return true;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // Every required-field marker starts hidden because the form is read-only; initAttachment
        // shows the remark marker again for type 20.
        gone(mRequiredTitle, mRequiredNo, mRequiredType, mRequiredDate, mRequiredDepartment, mRequiredAnnex, mRequiredReview, mRequiredSend, mRequiredMark);
        tvTitleName.setText("公文详情");
        mUserId = UserManager.getInstance().getTeacherEntity(this).getId();
        // Section visibility is set from the page type before the request goes out, so doSuc only
        // refines what initAttachment already chose.
        initAttachment();
        // The page type picks the loading call: 19, 20 and 21 each use a different presenter
        // method with the same id, and any other type loads nothing. doRealFinish repeats this
        // switch to reload.
        switch (mOfficePageType) {
            case 19:
                mvpPresenter.getOfficeDetailContract(this, mOfficeId);
                break;
            case 20:
                mvpPresenter.findDocLeaderByDocumentId(this, mOfficeId);
                break;
            case 21:
                mvpPresenter.getOfficeDocManagementDetail(this, mOfficeId);
                break;
            default:
                break;
        }
    }

    /**
     * Receives the loaded detail and rebuilds every adapter from scratch, so a reload through
     * doRealFinish replaces the rows instead of adding to them.
     */
    @Override
    public void doSuc(OfficeEntity officeEntity) {
        mOfficeEntity = officeEntity;
        mEtTitle.setText(mOfficeEntity.getSubject());
        mEtTitle.setEnabled(false);
        // An empty document number is shown as "--".
        if (TextUtils.isEmpty(mOfficeEntity.getDocumentNumber())) {
            mEtDocumentNo.setText("--");
        } else {
            mEtDocumentNo.setText(mOfficeEntity.getDocumentNumber());
        }
        mEtDocumentNo.setEnabled(false);
        // Only the text before the first space is kept, so a "day time" style value shows just its
        // first part.
        mTvOfficeDate.setText(mOfficeEntity.getReceiptTime().split(" ")[0]);
        mTvOfficeDate.setCompoundDrawables(null, null, null, null);
        // URLs and names are parallel "|"-separated lists matched by index. For example, fileUrl
        // "a.pdf|b.jpg" with fileName "A|B" gives getFullPic("a.pdf") + "|A" and
        // getFullPic("b.jpg") + "|B". The name list needs at least as many parts as the URL list.
        String[] fileUrls = mOfficeEntity.getFileUrl().split("\\|");
        String[] fileNames = mOfficeEntity.getFileName().split("\\|");
        mOfficeFileList = new ArrayList<>();
        int fileUrlsLength = fileUrls.length;
        if (fileUrls.length > 0) {
            for (int i = 0; i < fileUrlsLength; i++) {
                mOfficeFileList.add(CommonUtils.getFullPic(fileUrls[i]) + "|" + fileNames[i]);
            }
        }
        mRvFileListView.setLayoutManager(new LinearLayoutManager(this));
        mFileAdapter = new AddFileAdapter(mOfficeFileList, true);
        // Taps on an attachment go to OnFileItemClick.
        mFileAdapter.setOnItemClickListener((adapter, view, position) -> OnFileItemClick(adapter, view, position));
        mRvFileListView.setAdapter(mFileAdapter);
        // Page type 21 gets no progress list; initAttachment also leaves the progress section
        // hidden for that type.
        if (mOfficePageType != 21) {
            mLeaderList = new ArrayList<>();
            // The first row is the sender's start entry, stamped with the creation time and given
            // type -1.
            mLeaderList.add(new OfficeEntity.LeaderEntity(mOfficeEntity.getCreateTime(), mOfficeEntity.getUserName() + "发起收文", -1));
            List<OfficeEntity.LeaderEntity> leaderEntityList = mOfficeEntity.getLeaderList();
            // A type 2 entry becomes a completed row (type 2), or a hand-off row (type 3) when the
            // next entry has type 1. Any other type adds an in-review row only at index 0 and
            // otherwise ends the loop. For example, [A:2, B:1, C:1] gives start plus "A -> B" and
            // then stops at B, while [A:1] gives start plus an in-review row for A.
            for (int i = 0; i < leaderEntityList.size(); i++) {
                OfficeEntity.LeaderEntity leaderItem = leaderEntityList.get(i);
                if (leaderItem.getType() == 2) {
                    if (i + 1 < leaderEntityList.size() && leaderEntityList.get(i + 1).getType() == 1) {
                        mLeaderList.add(new OfficeEntity.LeaderEntity(leaderItem.getUpdateTime(), leaderItem.getLeaderName() + " -> " + leaderEntityList.get(i + 1).getLeaderName() + " 批阅中", leaderItem.getRemarks(), 3));
                    } else {
                        mLeaderList.add(new OfficeEntity.LeaderEntity(leaderItem.getUpdateTime(), leaderItem.getLeaderName() + " 批阅通过", leaderItem.getRemarks(), 2));
                    }
                } else {
                    if (i > 0) {
                        break;
                    }
                    mLeaderList.add(new OfficeEntity.LeaderEntity(leaderItem.getLeaderName() + " 批阅中", 1));
                }
            }
            mRvProgressListView.setLayoutManager(new LinearLayoutManager(this));
            mProgressAdapter = new OfficeProgressAdapter(mLeaderList);
            mRvProgressListView.setAdapter(mProgressAdapter);
        }
        // Only page type 20 adjusts the buttons and the recipient view, based on documentType and
        // flag.
        if (mOfficePageType == 20) {
            int documentType = mOfficeEntity.getDocumentType();
            // The remark and buttons are hidden when documentType is 2 with flag set, or when
            // documentType is 1 and the entity's leader is not the current user; the content
            // margins are then zeroed.
            if ((documentType == 2 && mOfficeEntity.isFlag()) || (documentType == 1 && !mOfficeEntity.getLeaderId().equals(mUserId))) {
                gone(mMarkView, mOptions);
                modifyLayoutMargin();
            }
            // For documentType 2 without flag, the buttons show, the remark stays hidden, the
            // transfer button is disabled and greyed, and the finish button is relabelled. A tap
            // on finish then opens the recipient picker (see clickView).
            if (documentType == 2) {
                if (!mOfficeEntity.isFlag()) {
                    visible(mOptions);
                    gone(mMarkView);
                    mTvTrans.setEnabled(false);
                    mTvTrans.setTextColor(getResources().getColor(R.color.gray));
                    mTvFinish.setText("下发公文");
                } else {
                    // For documentType 2 with flag, recipients from getDocManagement are shown as
                    // avatars in a four-column grid next to the read-status link. A null list
                    // gives an empty grid.
                    visible(mSendView, mSendViewRead);
                    List<PartyBuildingOrganizationEntity> list = new ArrayList<>();
                    if (mOfficeEntity.getDocManagement() != null) {
                        for (OfficeEntity.DocManagement item : mOfficeEntity.getDocManagement()) {
                            // Each recipient's doc object id fills both id slots of the
                            // organization entity.
                            list.add(new PartyBuildingOrganizationEntity(item.getDocObjectId(), item.getDocObjectName(), "", "", 0, item.getImgUrl(), item.getDocObjectId()));
                        }
                    }
                    mSendObjView.setLayoutManager(new GridLayoutManager(this, 4));
                    mSenderAdapter = new PartyBuildingSenderAvatarAdapter(list, false);
                    mSendObjView.setAdapter(mSenderAdapter);
                }
            }
        }
    }

    /**
     * Shows a dialog that cannot be dismissed from outside. Both buttons lock the transfer button
     * and the remark and relabel the finish button, but only confirm opens the multi-select
     * recipient picker (request 1002).
     */
    @Override
    public void doFinishOffice() {
        new MyImageAlertDialog(this)
                .builder()
                .setMsg("是否要将该收文发送到教师手中")
                .setCancelable(false).setCanceledOnTouchOutside(false).
                setNegativeButton(getString(R.string.cancel), view -> {
                    mTvTrans.setEnabled(false);
                    mEtRemark.setEnabled(false);
                    mTvTrans.setTextColor(getResources().getColor(R.color.gray));
                    mTvFinish.setText("下发公文");
                })
                .setPositiveButton(getString(R.string.confirm), view -> {
                    mTvTrans.setEnabled(false);
                    mEtRemark.setEnabled(false);
                    mTvTrans.setTextColor(getResources().getColor(R.color.gray));
                    mTvFinish.setText("下发公文");
                    toChooseLeader(false, "选择人员");
                }).show();
    }

    /**
     * Called after a transfer to another reviewer; this page simply closes.
     */
    @Override
    public void doTransOther() {
        finish();
    }

    /**
     * Ignores both arguments and reloads the detail with the same type switch as initView, so
     * doSuc redraws the page.
     */
    @Override
    public void doRealFinish(List<PartyBuildingOrganizationEntity> list, OfficeEntity item) {
        switch (mOfficePageType) {
            case 19:
                mvpPresenter.getOfficeDetailContract(this, mOfficeId);
                break;
            case 20:
                mvpPresenter.findDocLeaderByDocumentId(this, mOfficeId);
                break;
            case 21:
                mvpPresenter.getOfficeDocManagementDetail(this, mOfficeId);
                break;
            default:
                break;
        }
    }

    @Override
    public void doFail(Throwable e) {
        defOnError(e);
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
     * Cases fall through without break. Types 7 and 8 show the remark section and then share type
     * 9's setup, while type 20 shows the remark, the buttons and the remark marker and then shares
     * the 19/21 setup.
     */
    private void initAttachment() {
        switch (mOfficePageType) {
            case 7:
            case 8:
                visible(mMarkView);
            case 9:
                mTvOfficeTitle.setText(R.string.add_office_title);
                gone(mAutoBtn, mOfficeType, mOfficeDate, mAnnexHint, mAnnexBtn, mAnnexBottomHint, mReviewView);
                // Within the 7 to 9 block, types 7 and 8 show the send section, while type 9 hides
                // it and zeroes the content margins.
                if (mOfficePageType != 9) {
                    visible(mSendView);
                } else {
                    gone(mSendView);
                    modifyLayoutMargin();
                }
                break;
            case 20:
                visible(mMarkView, mOptions, mRequiredMark);
            case 19:
            case 21:
                mTvOfficeTitle.setText(R.string.add_office_title2);
                gone(mAutoBtn, mOfficeType, mOfficeApartment, mAnnexHint, mAnnexBtn, mAnnexBottomHint, mReviewView, mSendView);
                // The progress section shows for types 19 and 20, and margins are zeroed for 19
                // and 21, so type 20 keeps the layout's margin.
                if (mOfficePageType != 21)
                    visible(mProgressView);
                if (mOfficePageType != 20)
                    modifyLayoutMargin();
                break;
            default:
                break;
        }
    }

    /**
     * Zeroes every margin of the content view; the cast requires its parent to be a FrameLayout.
     */
    private void modifyLayoutMargin() {
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) mViewContent.getLayoutParams();
        params.setMargins(0, 0, 0, 0);
        mViewContent.setLayoutParams(params);
    }

    @OnClick({R.id.tv_finish_review, R.id.tv_office_view_read, R.id.tv_trans_other})
    public void clickView(View view) {
        switch (view.getId()) {
            case R.id.tv_finish_review:
                // A documentType 2 document without flag makes finish open the multi-select
                // recipient picker (request 1002) instead of submitting a review.
                if (mOfficeEntity.getDocumentType() == 2 && !mOfficeEntity.isFlag()) {
                    toChooseLeader(false, "选择人员");
                } else {//【已阅】添加评论
                    // Otherwise a non-blank remark is required. The current user's first type 1
                    // entry becomes type 2 with the remark, and the whole entity goes to
                    // updateDocCompletion; with no matching entry the entity is sent unchanged.
                    if (hasRemark()) {
                        String myRemark = mEtRemark.getText().toString().trim();
                        List<OfficeEntity.LeaderEntity> leaderList = mOfficeEntity.getLeaderList();
                        for (OfficeEntity.LeaderEntity item : leaderList) {
                            if (item.getLeaderId().equals(mUserId) && item.getType() == 1) {
                                item.setType(2);
                                item.setRemarks(myRemark);
                                break;
                            }
                        }
                        mvpPresenter.updateDocCompletion(mOfficeEntity);
                    } else {
                        ToastHelper.show(this, "请先填写批阅意见~");
                    }
                }
                break;
            case R.id.tv_trans_other:
                // Forwarding also needs a remark first; it then opens the single-select leader
                // picker (request 1001).
                if (hasRemark()) {
                    toChooseLeader();
                } else {
                    ToastHelper.show(this, "请先填写批阅意见~");
                }
                break;
            case R.id.tv_office_view_read:
                // Opens the read-status page with this document's id, type 20 and the read and
                // unread counts taken from the entity.
                String officeId = mOfficeEntity.getId();
                int receiverHasReadNum = mOfficeEntity.getReadNum();
                int receiverNoReadNum = mOfficeEntity.getUnReadNum();
                ARouter.getInstance()
                        .build("/app/office/PartyBuildingOfficeReadActivity")
                        .withString("id", officeId)
                        .withInt("type", 20)
                        .withInt("read", receiverHasReadNum)
                        .withInt("unread", receiverNoReadNum)
                        .navigation();
                break;
        }
    }

    /**
     * Shortcut for the single-select leader picker; the popup's reselect action also uses it.
     */
    private void toChooseLeader() {
        toChooseLeader(true, "选择领导");
    }

    /**
     * Starts the organization picker for a result: isLeader selects single mode and request 1001,
     * otherwise multiple mode and request 1002, and onActivityResult branches on that code.
     */
    private void toChooseLeader(boolean isLeader, String title) {
        Intent intent = new Intent(this, PartyBuildingOrganizationTreeActivity.class);
        intent.putExtra("title", title);
        // TREE_MODE_SINGLE/TREE_MODE_MULTIPLE and TREE_SELECT_TEACHER are picker mode codes for PartyBuildingOrganizationTreeActivity; the
        // request code 1001 (leader) or 1002 (recipients) picks the branch in onActivityResult.
        intent.putExtra("type", isLeader ? Constant.TREE_MODE_SINGLE : Constant.TREE_MODE_MULTIPLE);
        intent.putExtra("for_select", Constant.TREE_SELECT_TEACHER);
        startActivityForResult(intent, isLeader ? 1001 : 1002);
    }

    /**
     * A remark made only of whitespace counts as empty.
     */
    private boolean hasRemark() {
        return !TextUtils.isEmpty(mEtRemark.getText().toString().trim());
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Results other than RESULT_OK, such as a cancelled picker, are ignored.
        if (resultCode == RESULT_OK) {
            if (requestCode == 1001) {
                ArrayList<PartyBuildingOrganizationEntity> leaderList = data.getParcelableArrayListExtra("list");
                // Only the first selected person is used. The popup shows a from/to summary, and
                // its reselect action reopens the leader picker.
                if (!CommonUtils.isEmpty(leaderList)) {
                    final PartyBuildingOrganizationEntity leaderEntity = leaderList.get(0);
                    TeacherEntity myEntity = UserManager.getInstance().getTeacherEntity(this);
                    new OfficeForwardPop.PopupWindowBuilder(this)
                            .setTitle("是否转给他人批阅")
                            .setFromEntity(myEntity.getId(), myEntity.getName())
                            .setToEntity(leaderEntity.getId(), leaderEntity.getName())
                            .setReElectionListener(() -> toChooseLeader())
                            .setConfirmListener(() -> {
                                // On confirm the entity's leader becomes the picked teacher id and
                                // name, and the current user's pending entry takes the remark as
                                // in clickView. transferOtherReview then sends the entity, with
                                // the remark read at confirm time.
                                mOfficeEntity.setLeaderId(leaderEntity.getTeacherId());
                                mOfficeEntity.setLeaderName(leaderEntity.getName());
                                String myRemark = mEtRemark.getText().toString().trim();
                                List<OfficeEntity.LeaderEntity> leaderList1 = mOfficeEntity.getLeaderList();
                                for (OfficeEntity.LeaderEntity item : leaderList1) {
                                    if (item.getLeaderId().equals(mUserId) && item.getType() == 1) {
                                        item.setType(2);
                                        item.setRemarks(myRemark);
                                        break;
                                    }
                                }
                                mvpPresenter.transferOtherReview(mOfficeEntity);
                            })
                            .create().show(mTvTrans);
                }
            }
            // Recipients from the multi-select picker are passed as returned to saveDocManagement
            // under this document's id; the presenter callback doRealFinish then reloads.
            if (requestCode == 1002) {
                ArrayList<PartyBuildingOrganizationEntity> leaderList = data.getParcelableArrayListExtra("list");
                mvpPresenter.saveDocManagement(mOfficeEntity.getId(), leaderList);
            }
        }
    }

    /**
     * Opens a tapped attachment by its extension. Entries hold "path|name", so only the part
     * before the first "|" is used, and the extension is the text after the last "." (the whole
     * path when there is none).
     */
    private void OnFileItemClick(BaseQuickAdapter adapter, View view, int position) {
        List<String> attachmentList = adapter.getData();
        final String fileName = attachmentList.get(position);
        String filePath = fileName;
        if (fileName.contains("|")) {
            filePath = fileName.split("\\|")[0];
        }
        if (TextUtils.isEmpty(filePath))
            return;

        String tempString = filePath.substring(filePath.lastIndexOf(".") + 1);
        // Office extensions open a local path in another app through CallOtherOpenFile and
        // download a network URL. A network URL whose extension also passes isImage goes to the
        // large-image viewer instead.
        if (CommonUtils.isOffice(tempString)) {
            if (!URLUtil.isNetworkUrl(filePath)) {
                CallOtherOpenFile.openFile(this, new File(filePath));
            } else {
                if (CommonUtils.isImage(filePath.substring(filePath.lastIndexOf(".") + 1))) {
                    startActivity(LookLargerImageActivity.getIntent(this, 2, filePath));
                } else {
                    CommonUtils.downloadOffice(this, filePath);
                }
            }
        } else if (CommonUtils.isImage(tempString)) {
            // For an image, the viewer gets every image attachment in list order and starts at the
            // tapped one. For example, entries a.pdf, b.jpg and c.png with c.png tapped give
            // [b.jpg, c.png] and start index 1.
            List<String> imageList = new ArrayList<>();
            for (String item : attachmentList) {
                if (item.contains("|")) {
                    item = item.split("\\|")[0];
                }
                if (TextUtils.isEmpty(item))
                    continue;
                if (CommonUtils.isImage(item.substring(item.lastIndexOf(".") + 1))) {
                    imageList.add(item);
                }
            }
            int j = 0;
            for (; j < imageList.size(); j++) {
                if (filePath.equals(imageList.get(j))) {
                    break;
                }
            }
            startActivity(LookLargerImageActivity.getIntent(this, j, 2, imageList));
        } else {
            ToastHelper.show(this, "暂不支持该格式文件~");
        }
    }

    /**
     * A PartySendEvent for another document opens a new type 21 detail page for its id on top of
     * this one; an event carrying this page's own id is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void goNewPager(PartySendEvent item) {
        if (!mOfficeId.equals(item.id)) {
            ARouter.getInstance()
                    .build("/app/PartyBuildingOfficeDetailActivity")
                    .withString("id", item.id)
                    .withInt("type", 21)
                    .navigation();
        }
    }
}
