/*
 * Shows one official document, incoming or outgoing, read-only, and lets the current user act on
 * it according to the routed page type. The page type can be 4 to 9. initView shapes the layout
 * for that type through initAttachment and asks the presenter to load the record. The result comes
 * back through one of two doSuc overloads: OfficeEntity for incoming types 4 to 6, or
 * WritingEntity for outgoing types 7 to 9. Button clicks change the loaded entity in place and
 * hand it back to the presenter. People are chosen through an organization tree, and the result
 * returns in onActivityResult under request code 1001 (one person) or 1002 (several). A non-null
 * CloseDetailEvent on EventBus closes the screen.
 */
package com.raltevex.school.teacher.ui.page.office;

import android.app.Activity;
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
import com.raltevex.school.teacher.common.data.entity.OrganizationEntity;
import com.raltevex.school.teacher.common.data.entity.TeacherEntity;
import com.raltevex.school.teacher.common.data.local.Constant;
import com.raltevex.school.teacher.common.util.CallOtherOpenFile;
import com.raltevex.school.teacher.common.util.CommonUtils;
import com.raltevex.school.teacher.common.widget.CircleImageView;
import com.raltevex.school.teacher.common.widget.DisagreePop;
import com.raltevex.school.teacher.common.widget.ImageHelper;
import com.raltevex.school.teacher.common.widget.OfficeForwardPop;
import com.raltevex.school.teacher.common.widget.ToastHelper;
import com.raltevex.school.teacher.common.widget.diglog.MyImageAlertDialog;
import com.raltevex.school.teacher.data.entity.OfficeEntity;
import com.raltevex.school.teacher.data.entity.WritingEntity;
import com.raltevex.school.teacher.data.entity.event.CloseDetailEvent;
import com.raltevex.school.teacher.ui.adapter.AddFileAdapter;
import com.raltevex.school.teacher.ui.adapter.OfficeProgressAdapter;
import com.raltevex.school.teacher.ui.adapter.SenderAvatarAdapter;
import com.raltevex.school.teacher.ui.contract.office.OfficeDetailContract;
import com.raltevex.school.teacher.ui.presenter.office.OfficeDetailPresenter;
import com.raltevex.school.teacher.ui.widget.FullyGridLayoutManager;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import jiguang.chat.pickerimage.utils.StringUtil;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Route path through which ARouter opens this screen. The Autowired fields below take the extras
 * "type", "id" and "title". Every switch on mOfficePageType lists only cases 4 to 9 and has no
 * default. A value outside that range leaves the default layout and loads nothing.
 */
@Route(path = "/app/OfficeDetailActivity")
public class OfficeDetailActivity extends MvpActivity<OfficeDetailContract.Presenter, OfficeDetailContract.MvpView> implements OfficeDetailContract.MvpView {

    /**
     * Page type: 4 is my pending approvals, 5 is a leader reviewing an incoming document, 6 is
     * viewing an incoming record, 7 is an outgoing document awaiting review, 8 is a leader
     * reviewing an outgoing document, and 9 is viewing an outgoing record. If the extra is absent,
     * the int stays 0, which matches no case.
     */
    @Autowired(name = "type")
    int mOfficePageType;
    /**
     * Document id that is passed to every presenter loader and sent to the read-status screen.
     */
    @Autowired(name = "id")
    String mOfficeId;
    /**
     * Heading text; a null or empty value falls back to the fixed default heading set in initView.
     */
    @Autowired(name = "title")
    String mOfficeTitle;
    @BindView(R.id.tv_title_back)
    TextView tvTitleName;
    @BindView(R.id.ll_office_mark)
    View mMarkView;
    @BindView(R.id.ll_office_send_view)
    View mSendView;
    @BindView(R.id.ll_office_review_view)
    View mReviewView;
    @BindView(R.id.tv_office_modify)
    TextView mTvModify;
    @BindView(R.id.tv_office_view_read)
    View mSendViewRead;
    @BindView(R.id.tv_trans_other)
    TextView mTvTrans;
    @BindView(R.id.tv_finish_review)
    TextView mTvFinish;
    @BindView(R.id.et_office_mark)
    EditText mEtRemark;
    @BindView(R.id.civ_reviewer_avatar)
    CircleImageView mCivReviewer;
    @BindView(R.id.tv_reviewer_name)
    TextView mTvReviewer;
    @BindView(R.id.iv_reviewer_remove)
    View mIvReviewerRemove;
    @BindView(R.id.rv_office_senders)
    RecyclerView mSendObjView;
    /**
     * The recipient avatar adapter. Every code path that fills the recipient grid builds a new
     * one.
     */
    private BaseQuickAdapter mSenderAdapter;
    private BaseQuickAdapter mProgressAdapter;
    @BindView(R.id.ll_office_progress)
    View mProgressView;
    @BindView(R.id.rv_office_progress)
    RecyclerView mRvProgressListView;
    /**
     * Progress timeline built from the incoming record's leader steps in doSuc(OfficeEntity). It
     * is built only when the page type is not 6.
     */
    private List<OfficeEntity.LeaderEntity> mLeaderList;
    /**
     * Attachment rows in the form "fullUrl|displayName". OnFileItemClick splits a row at the first
     * "|" to get back the path.
     */
    private List<String> mOfficeFileList;
    @BindView(R.id.rv_office_file)
    RecyclerView mRvFileListView;
    private BaseQuickAdapter mFileAdapter;
    /**
     * Incoming record, set by doSuc(OfficeEntity) and replaced by doRealFinish. clickView and
     * onActivityResult change its leader steps before passing it to the presenter.
     */
    private OfficeEntity mOfficeEntity;
    /**
     * Outgoing record, set by doSuc(WritingEntity). Approving or rejecting it sets its writing
     * type before it is sent back to the presenter.
     */
    private WritingEntity mWritingEntity;
    /**
     * Kept in a field so that doCloseOffice and onDestroy can dismiss the rejection popup.
     */
    private DisagreePop mDisagreePop;
    /**
     * Current teacher's id. It is compared with leader ids to find the user's own pending review
     * step.
     */
    private String mUserId;

    /**
     * Required-field markers. initView hides all of them, and initAttachment shows mRequiredMark
     * again only for type 5.
     */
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

    @BindView(R.id.et_office_title)
    EditText mEtTitle;
    @BindView(R.id.et_office_no_)
    EditText mEtDocumentNo;
    @BindView(R.id.et_office_apartment)
    EditText mEtApartment;
    @BindView(R.id.rl_office_type)
    View mOfficeType;
    @BindView(R.id.ll_office_annex_bottom_hint)
    View mAnnexBottomHint;
    @BindView(R.id.ib_office_add_annex)
    View mAnnexBtn;
    @BindView(R.id.tv_office_annex_hint)
    View mAnnexHint;
    @BindView(R.id.tv_office_auto_get)
    View mAutoBtn;
    @BindView(R.id.rl_office_apartment)
    View mOfficeApartment;
    @BindView(R.id.rl_office_date)
    View mOfficeDate;
    @BindView(R.id.include_content)
    View mViewContent;
    @BindView(R.id.tv_office_date)
    TextView mTvOfficeDate;
    @BindView(R.id.tv_office_title)
    TextView mTvOfficeTitle;
    @BindView(R.id.ll_bottom_options)
    View mOptions;

    /**
     * Any non-null CloseDetailEvent delivered on the main thread closes this screen. It is
     * received because getNeedEventBus returns true.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getTaskData(CloseDetailEvent data) {
        if (data != null) {
            finish();
        }
    }

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_office_detail;
    }

    @Override
    protected OfficeDetailContract.Presenter createPresenter() {
        return new OfficeDetailPresenter();
    }

    @Override
    protected OfficeDetailContract.MvpView getMvpView() {
        return this;
    }

    /**
     * Returns true so that the base class wires this activity to EventBus; getTaskData depends on
     * this.
     */
    @Override
    protected boolean getNeedEventBus() {
        return true;
    }

    /**
     * Order matters: the user id is read before the load request, so that the loaded-data
     * callbacks can compare leader ids against it. initAttachment runs before the request, so the
     * layout is shaped before the data arrives.
     */
    @Override
    protected void initView(Bundle savedInstanceState) {
        gone(mRequiredTitle, mRequiredNo, mRequiredType, mRequiredDate, mRequiredDepartment, mRequiredAnnex, mRequiredReview, mRequiredSend, mRequiredMark);
        // StringUtil.isEmpty decides between the routed title and the fixed default heading.
        if (StringUtil.isEmpty(mOfficeTitle)) {
            tvTitleName.setText("公文详情");
        } else {
            tvTitleName.setText(mOfficeTitle);
        }
        mUserId = UserManager.getInstance().getTeacherEntity(this).getId();
        initAttachment();
        // Each page type calls its own presenter loader with the same document id. The result
        // arrives in the matching doSuc overload, or in doFail.
        switch (mOfficePageType) {
            // 我的待批
            case 4:
                mvpPresenter.getOfficeDetailContract(this, mOfficeId);
                break;
            // 分管领导 - 收文待审
            case 5:
                mvpPresenter.findDocLeaderByDocumentId(this, mOfficeId);
                break;
            // 收文管理 - 查看详情
            case 6:
                mvpPresenter.getOfficeDocManagementDetail(this, mOfficeId);
                break;
            // 发文待审
            case 7:
                mvpPresenter.findWritingByDocumentId(this, mOfficeId);
                break;
            // 分管领导 - 发文待审
            case 8:
                mvpPresenter.findWritingLeaderByDocumentId(this, mOfficeId);
                break;
            // 发文管理 - 查看详情
            case 9:
                mvpPresenter.findWritingManagementByDocumentId(this, mOfficeId);
                break;
        }
    }

    /**
     * Hides the editing-only controls for each page type. Incoming types hide the type and
     * department rows together with the review and send sections. Outgoing types hide the date
     * row. Types 4, 6 and 9 show no bottom option bar at this stage, so they also zero the content
     * margins.
     */
    private void initAttachment() {
        switch (mOfficePageType) {
            // 我的待批
            case 4:
            // 收文管理 - 查看详情
            case 6:
                mTvOfficeTitle.setText(R.string.add_office_title2);
                gone(mAutoBtn, mOfficeType, mOfficeApartment, mAnnexHint, mAnnexBtn, mAnnexBottomHint, mReviewView, mSendView);
                // Type 6 is a plain record view; only type 4 shows the approval progress list.
                if (mOfficePageType != 6) {
                    visible(mProgressView);
                }
                modifyLayoutMargin();
                break;
            // 分管领导 - 收文待审
            case 5:
                mTvOfficeTitle.setText(R.string.add_office_title2);
                gone(mAutoBtn, mOfficeType, mOfficeApartment, mAnnexHint, mAnnexBtn, mAnnexBottomHint, mReviewView, mSendView);
                // Type 5 shows the progress list, the remark box with its required marker and the
                // option bar. doSuc may hide these again depending on the document.
                visible(mProgressView, mMarkView, mOptions, mRequiredMark);
                break;
            // 发文待审
            case 7:
                mTvOfficeTitle.setText(R.string.add_office_title);
                // Types 7 and 8 keep the recipient section visible. Type 9 hides it.
                gone(mAutoBtn, mOfficeType, mOfficeDate, mAnnexHint, mAnnexBtn, mAnnexBottomHint, mReviewView);
                visible(mSendView, mMarkView);
                break;
            // 分管领导 - 发文待审
            case 8:
                mTvOfficeTitle.setText(R.string.add_office_title);
                gone(mAutoBtn, mOfficeType, mOfficeDate, mAnnexHint, mAnnexBtn, mAnnexBottomHint, mReviewView);
                visible(mSendView, mMarkView);
                break;
            // 发文管理 - 查看详情
            case 9:
                mTvOfficeTitle.setText(R.string.add_office_title);
                gone(mAutoBtn, mOfficeType, mOfficeDate, mAnnexHint, mAnnexBtn, mAnnexBottomHint, mReviewView, mSendView);
                modifyLayoutMargin();
                break;
        }
    }

    /**
     * Fills the read-only fields and the attachment list. Unless the page type is 6, it also
     * builds the progress timeline. Type 5 then decides whether the remark box, the option bar and
     * the recipient grid apply.
     */
    @Override
    public void doSuc(OfficeEntity officeEntity) {
        mOfficeEntity = officeEntity;
        mEtTitle.setText(mOfficeEntity.getSubject());
        mEtTitle.setEnabled(false);
        if (TextUtils.isEmpty(officeEntity.getDocumentNumber())) {
            mEtDocumentNo.setText("--");
        } else {
            mEtDocumentNo.setText(officeEntity.getDocumentNumber());
        }
        mEtDocumentNo.setEnabled(false);
        // Only the part before the first space is shown: a receipt time of the form "D T" displays
        // as "D".
        String[] times = officeEntity.getReceiptTime().split(" ");
        mTvOfficeDate.setText(times[0]);
        // Removes the field's icons, since the date is shown and not edited here.
        mTvOfficeDate.setCompoundDrawables(null, null, null, null);
        // fileUrl and fileName are parallel lists joined with "|". Entry i pairs the full URL of
        // path i with name i, so fileName needs at least as many parts as fileUrl. For example,
        // "dir/a.pdf|dir/b.jpg" with "A|B" gives two rows.
        String[] filePaths = officeEntity.getFileUrl().split("\\|");
        String[] fileNames = officeEntity.getFileName().split("\\|");
        mOfficeFileList = new ArrayList<>();
        for (int index = 0, n = filePaths.length; index < n; index++) {
            String fullPic = CommonUtils.getFullPic(filePaths[index]);
            mOfficeFileList.add(fullPic + "|" + fileNames[index]);
        }
        mRvFileListView.setLayoutManager(new LinearLayoutManager(this));
        mFileAdapter = new AddFileAdapter(mOfficeFileList, true);
        mFileAdapter.setOnItemClickListener((adapter, view, position) -> OnFileItemClick(adapter, view, position));
        mRvFileListView.setAdapter(mFileAdapter);
        if (mOfficePageType != 6) {
            mLeaderList = new ArrayList<>();
            // The first timeline entry is a synthetic "initiated" step at the creation time, with
            // status -1.
            mLeaderList.add(new OfficeEntity.LeaderEntity(mOfficeEntity.getCreateTime(), mOfficeEntity.getUserName() + " 发起收文", -1));
            List<OfficeEntity.LeaderEntity> leaderList = mOfficeEntity.getLeaderList();
            // Leader type 2 is a finished step and type 1 is a pending one. For example, steps
            // A=2, B=2, C=1, D=1 give: initiator, then "A passed" (status 2), then "B -> C
            // reviewing" (status 3), and the loop stops at C. A pending step after the first one
            // ends the loop. A pending first step is added as "reviewing" with status 1.
            for (int index = 0; index < leaderList.size(); index++) {
                OfficeEntity.LeaderEntity leader = leaderList.get(index);
                if (leader.getType() == 2) {
                    // A finished step that is followed directly by a pending one is shown as a
                    // handover to the next leader, not as an approval.
                    if (index + 1 < leaderList.size() && leaderList.get(index + 1).getType() == 1) {
                        String remark = leader.getLeaderName() + " -> " + leaderList.get(index + 1).getLeaderName() + " 批阅中";
                        mLeaderList.add(new OfficeEntity.LeaderEntity(leader.getUpdateTime(), remark, leader.getRemarks(), 3));
                    } else {
                        String remark = leader.getLeaderName() + " 批阅通过";
                        mLeaderList.add(new OfficeEntity.LeaderEntity(leader.getUpdateTime(), remark, leader.getRemarks(), 2));
                    }
                } else {
                    if (index > 0) {
                        break;
                    }
                    mLeaderList.add(new OfficeEntity.LeaderEntity(leader.getLeaderName() + " 批阅中", 1));
                }
            }
            mRvProgressListView.setLayoutManager(new LinearLayoutManager(this));
            mProgressAdapter = new OfficeProgressAdapter(mLeaderList);
            mRvProgressListView.setAdapter(mProgressAdapter);
        }

        // 分管领导查看详情
        if (mOfficePageType == 5) {
            int documentType = mOfficeEntity.getDocumentType();
            // Type 5 hides the remark box and the option bar in two cases: the document needs
            // issuing (type 2) and already has recipients (flag true), or it is a plain review
            // (type 1) assigned to a different leader.
            if ((documentType == 2 && mOfficeEntity.isFlag()) || (documentType == 1 && !mOfficeEntity.getLeaderId().equals(mUserId))) {
                gone(mMarkView, mOptions);
                modifyLayoutMargin();
            }
            // 需要发文
            if (documentType == 2) {
                // 未填写发文受文单位
                if (!mOfficeEntity.isFlag()) {
                    visible(mOptions);
                    gone(mMarkView);
                    mTvTrans.setEnabled(false);
                    mTvTrans.setTextColor(getResources().getColor(R.color.gray));
                    mTvFinish.setText("下发公文");
                } else { // 已填写受文单位
                    visible(mSendView, mSendViewRead);
                    // Recipients are already saved. Each saved target becomes an avatar in a
                    // four-column grid; mSendViewRead opens the read-status screen.
                    List<OrganizationEntity> list = new ArrayList<>();
                    for (OfficeEntity.DocManagement entity : mOfficeEntity.getDocManagement()) {
                        OrganizationEntity org = new OrganizationEntity(entity.getDocObjectId(), entity.getDocObjectName(), "", "", 0, entity.getImgUrl());
                        list.add(org);
                    }
                    mSendObjView.setLayoutManager(new GridLayoutManager(this, 4));
                    mSenderAdapter = new SenderAvatarAdapter(list, false);
                    mSendObjView.setAdapter(mSenderAdapter);
                }
            }
        }
    }

    /**
     * Fills the outgoing fields read-only, then adjusts the layout by page type and by the
     * record's writing type: 1 awaits review, 2 is approved, 3 is rejected for changes. The
     * recipient grid is filled for every page type except 9, and the attachment list is always
     * rebuilt.
     */
    @Override
    public void doSuc(WritingEntity writingEntity) {
        mWritingEntity = writingEntity;
        mEtTitle.setText(mWritingEntity.getSubject());
        mEtTitle.setEnabled(false);
        if (TextUtils.isEmpty(mWritingEntity.getDocumentNumber())) {
            mEtDocumentNo.setText("--");
        } else {
            mEtDocumentNo.setText(mWritingEntity.getDocumentNumber());
        }
        mEtDocumentNo.setEnabled(false);
        mEtApartment.setEnabled(false);
        if (TextUtils.isEmpty(mWritingEntity.getServiceUnit())) {
            mEtApartment.setText("--");
        } else {
            mEtApartment.setText(mWritingEntity.getServiceUnit());
        }
        switch (mOfficePageType) {
            // 发文提交的情况
            case 7:
                visible(mReviewView);
                gone(mIvReviewerRemove);
                if (TextUtils.isEmpty(mWritingEntity.getRemarks())) {
                    mEtRemark.setText("暂未批阅");
                } else {
                    mEtRemark.setText(mWritingEntity.getRemarks());
                }
                mEtRemark.setEnabled(false);
                ImageHelper.loadTeacherAvatar(mCivReviewer, mWritingEntity.getLeaderId(), R.mipmap.portrait_woman);
                mTvReviewer.setText(mWritingEntity.getLeaderName());
                if (writingEntity.getWritingType() == 3) {
                    visible(mTvModify);
                } else if (writingEntity.getWritingType() == 2) {
                    visible(mSendViewRead);
                    modifyLayoutMargin();
                } else {
                    modifyLayoutMargin();
                }
                break;
            // 分管领导查看情况
            case 8:
                gone(mReviewView);
                // 待审
                if (writingEntity.getWritingType() == 1) {
                    visible(mOptions);
                    mTvTrans.setText("驳回修改");
                    mEtRemark.setEnabled(true);
                } else {
                    modifyLayoutMargin();
                }
                // 驳回修改
                if (writingEntity.getWritingType() == 3) {
                    visible(mMarkView);
                    mEtRemark.setEnabled(false);
                    if (!TextUtils.isEmpty(mWritingEntity.getRemarks().trim())) {
                        mEtRemark.setText(mWritingEntity.getRemarks());
                    } else {
                        mEtRemark.setText("暂未批阅");
                    }
                } else {
                    gone(mMarkView);
                }
                break;
        }
        // Type 9 already hid the recipient section in initAttachment. For the other types, a null
        // recipient list hides that section instead of showing an empty grid.
        if (9 != mOfficePageType) {
            List<OrganizationEntity> list = new ArrayList<>();
            if (mWritingEntity.getWritingManagementList() != null) {
                for (int i = 0; i < mWritingEntity.getWritingManagementList().size(); i++) {
                    OrganizationEntity data = new OrganizationEntity();
                    data.setId(mWritingEntity.getWritingManagementList().get(i).getWritingObjectId());
                    data.setName(mWritingEntity.getWritingManagementList().get(i).getWritingObjectName());
                    data.setImgUrl(mWritingEntity.getWritingManagementList().get(i).getImgUrl());
                    list.add(data);
                }
                mSendObjView.setLayoutManager(new FullyGridLayoutManager(this, 4));
                mSenderAdapter = new SenderAvatarAdapter(list, false);
                mSendObjView.setAdapter(mSenderAdapter);
            } else {
                gone(mSendView);
            }

        }
        // Builds the same "fullUrl|displayName" pairing as the incoming overload, under the same
        // rule that fileName needs at least as many parts as fileUrl.
        String[] filePaths = writingEntity.getFileUrl().split("\\|");
        String[] fileNames = writingEntity.getFileName().split("\\|");
        mOfficeFileList = new ArrayList<>();
        for (int index = 0, n = filePaths.length; index < n; index++) {
            String fullPic = CommonUtils.getFullPic(filePaths[index]);
            mOfficeFileList.add(fullPic + "|" + fileNames[index]);
        }
        mRvFileListView.setLayoutManager(new LinearLayoutManager(this));
        mFileAdapter = new AddFileAdapter(mOfficeFileList, true);
        mFileAdapter.setOnItemClickListener((adapter, view, position) -> OnFileItemClick(adapter, view, position));
        mRvFileListView.setAdapter(mFileAdapter);
    }

    /**
     * Asks for confirmation before the document is sent on to teachers. Both buttons lock the
     * forward button and the remark box and relabel the finish button as "issue document". Only
     * confirm opens the multi-select tree (request 1002).
     */
    @Override
    public void doFinishOffice() {
        new MyImageAlertDialog(this).builder()
                .setMsg("是否要将该收文发送到教师手中")
                .setCancelable(false)
                .setCanceledOnTouchOutside(false)
                .setNegativeButton(getString(R.string.cancel), v -> {
                    mTvTrans.setEnabled(false);
                    mEtRemark.setEnabled(false);
                    mTvTrans.setTextColor(getResources().getColor(R.color.gray));
                    mTvFinish.setText("下发公文");
                }).setPositiveButton(getString(R.string.confirm), v -> {
            mTvTrans.setEnabled(false);
            mEtRemark.setEnabled(false);
            mTvTrans.setTextColor(getResources().getColor(R.color.gray));
            mTvFinish.setText("下发公文");
            toChooseLeader(false);
        }).show();
    }

    /**
     * The flag argument is ignored. Any open rejection popup is dismissed before the screen
     * closes.
     */
    @Override
    public void doCloseOffice(boolean flag) {
        if (mDisagreePop != null) {
            mDisagreePop.dismiss();
        }
        finish();
    }

    /**
     * After a forward succeeds, the screen closes.
     */
    @Override
    public void doTransOther() {
        finish();
    }

    /**
     * Called once recipients are saved. It hides the remark box and the option bar and zeroes the
     * margins the same way modifyLayoutMargin does. It then shows the recipient grid and the
     * read-status button, and replaces mOfficeEntity so that later clicks use the updated record.
     */
    @Override
    public void doRealFinish(List<OrganizationEntity> list, OfficeEntity entity) {
        gone(mMarkView, mOptions);
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) mViewContent.getLayoutParams();
        params.setMargins(0, 0, 0, 0);
        mViewContent.setLayoutParams(params);
        visible(mSendView, mSendViewRead);
        mSendObjView.setLayoutManager(new GridLayoutManager(this, 4));
        mSenderAdapter = new SenderAvatarAdapter(list, false);
        mSendObjView.setAdapter(mSenderAdapter);
        mOfficeEntity = entity;
    }

    @Override
    public void doFail(Throwable error) {
        defOnError(error);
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
     * Zeroes all four margins of the content view, which assumes its parent gives it FrameLayout
     * params. Callers use it when no bottom option bar is visible.
     */
    private void modifyLayoutMargin() {
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) mViewContent.getLayoutParams();
        params.setMargins(0, 0, 0, 0);
        mViewContent.setLayoutParams(params);
    }

    /**
     * The modify and read-status buttons are handled first, for any page type. The finish and
     * forward buttons then act on the outgoing record for type 8 and on the incoming record for
     * every other type.
     */
    @OnClick({R.id.tv_finish_review, R.id.tv_office_modify, R.id.tv_trans_other, R.id.tv_office_view_read})
    public void clickView(View v) {
        if (v.getId() == R.id.tv_office_modify) {
            // Opens the editor in mode 2 with the current outgoing record, so that a rejected
            // document can be corrected.
            ARouter.getInstance().build("/app/EditOfficeActivity")
                    .withInt("type", 2)
                    .withSerializable("object", mWritingEntity)
                    .navigation();
            return;
        }

        if (v.getId() == R.id.tv_office_view_read) {
            String did;
            int type;
            int readNum;
            int unReadNum;
            // Only type 7 reads the id and counts from the outgoing record. Every other type reads
            // them from the incoming record and passes type 5 to the read-status screen.
            if (mOfficePageType == 7) {
                did = mWritingEntity.getId();
                type = 7;
                readNum = mWritingEntity.getReadNum();
                unReadNum = mWritingEntity.getUnReadNum();
            } else {
                did = mOfficeEntity.getId();
                type = 5;
                readNum = mOfficeEntity.getReadNum();
                unReadNum = mOfficeEntity.getUnReadNum();
            }
            ARouter.getInstance().build("/app/office/OfficeReadActivity")
                    .withString("id", did)
                    .withInt("type", type)
                    .withInt("read", readNum)
                    .withInt("unread", unReadNum)
                    .navigation();
            return;
        }
        if (mOfficePageType == 8) {
            switch (v.getId()) {
                // 提交驳回意见
                case R.id.tv_trans_other:
                    // The rejection reason is typed into a popup that accepts at most 200
                    // characters. An empty reason shows a toast and keeps the popup open.
                    // Otherwise the record gets writing type 3 and the reason, and is sent through
                    // updateWriting.
                    mDisagreePop = new DisagreePop
                            .PopupWindowBuilder(this)
                            .setMaxLength(200)
                            .setTopBg(R.mipmap.bg_modify)
                            .setHint("请输入驳回意见...")
                            .setConfirm("提交", remark -> {
                                if (TextUtils.isEmpty(remark)) {
                                    ToastHelper.show(this, "修改意见不能为空！");
                                    return;
                                }
                                mWritingEntity.setWritingType(3);
                                mWritingEntity.setRemarks(remark);
                                mDisagreePop.dismiss();
                                mvpPresenter.updateWriting(mWritingEntity);
                            })
                            .create();
                    mDisagreePop.show(v);
                    break;
                // 批准发文
                case R.id.tv_finish_review:
                    // Approval sets writing type 2 before the whole record is sent through
                    // updateWritingAndLeader.
                    mWritingEntity.setWritingType(2);
                    mvpPresenter.updateWritingAndLeader(mWritingEntity);
                    break;
            }
        } else {
            switch (v.getId()) {
                // 转给他人批阅
                case R.id.tv_trans_other:
                    // A non-empty review remark is required before the single-select tree (request
                    // 1001) opens for choosing the next reviewer.
                    if (hasRemark()) {
                        toChooseLeader();
                    } else {
                        ToastHelper.show(this, "请先填写批阅意见~");
                    }
                    break;
                case R.id.tv_finish_review:
                    int type = mOfficeEntity.getDocumentType();
                    // A document that needs issuing and has no recipients goes straight to
                    // recipient selection, with no remark required. Any other document completes
                    // the user's review step.
                    if (type == 2 && !mOfficeEntity.isFlag()) {
                        toChooseLeader(false);
                    } else {
                        if (hasRemark()) {
                            String remark = mEtRemark.getText().toString().trim();
                            List<OfficeEntity.LeaderEntity> list = mOfficeEntity.getLeaderList();
                            // Only the first pending step that belongs to the current user is
                            // marked finished with the remark. If the user has no pending step,
                            // the record is sent unchanged.
                            for (OfficeEntity.LeaderEntity leader : list) {
                                if (leader.getLeaderId().equals(mUserId) && leader.getType() == 1) {
                                    leader.setType(2);
                                    leader.setRemarks(remark);
                                    break;
                                }
                            }
                            mvpPresenter.updateDocCompletion(mOfficeEntity);
                        } else {
                            ToastHelper.show(this, "请先填写批阅意见~");
                        }
                    }
                    break;
            }
        }
    }

    /**
     * Shorthand for single selection. The forward popup's re-choose action also uses it as a
     * method reference.
     */
    private void toChooseLeader() {
        toChooseLeader(true);
    }

    /**
     * true selects one teacher under request 1001, for forwarding. false selects several under
     * request 1002, for issuing.
     */
    private void toChooseLeader(boolean flag) {
        ARouter.getInstance().build("/common/OrganizationTreeActivity")
                .withInt("type", flag ? Constant.TREE_MODE_SINGLE : Constant.TREE_MODE_MULTIPLE)
                .withInt("for_select", Constant.TREE_SELECT_TEACHER)
                .withString("title", "选择领导")
                .navigation(this, flag ? 1001 : 1002);
    }

    /**
     * A remark that contains only whitespace counts as missing.
     */
    private boolean hasRemark() {
        String remark = mEtRemark.getText().toString().trim();
        return !TextUtils.isEmpty(remark);
    }

    /**
     * Only RESULT_OK results are handled. Code 1001 forwards the review to the first chosen
     * teacher after a confirmation popup, and an empty selection is ignored. Code 1002 saves the
     * chosen teachers as recipients of this document.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 1001) {
                List<OrganizationEntity> list = data.getParcelableArrayListExtra("list");
                if (!CommonUtils.isEmpty(list)) {
                    OrganizationEntity entity = list.get(0);
                    TeacherEntity entity1 = UserManager.getInstance().getTeacherEntity(this);
                    // The popup shows the current user as sender and the chosen teacher as
                    // receiver. Re-choose opens the single-select tree again.
                    new OfficeForwardPop.PopupWindowBuilder(this)
                            .setTitle("是否转给他人批阅")
                            .setFromEntity(entity1.getId(), entity1.getName())
                            .setToEntity(entity.getId(), entity.getName())
                            .setReElectionListener(this::toChooseLeader)
                            .setConfirmListener(() -> {
                                // On confirm, the chosen teacher becomes the record's leader. The
                                // user's first pending step is closed with the current remark
                                // before transferOtherReview.
                                mOfficeEntity.setLeaderId(entity.getId());
                                mOfficeEntity.setLeaderName(entity.getName());
                                String remark = mEtRemark.getText().toString().trim();
                                List<OfficeEntity.LeaderEntity> leaders = mOfficeEntity.getLeaderList();
                                for (OfficeEntity.LeaderEntity leader : leaders) {
                                    if (leader.getLeaderId().equals(mUserId) && leader.getType() == 1) {
                                        leader.setType(2);
                                        leader.setRemarks(remark);
                                        break;
                                    }
                                }
                                mvpPresenter.transferOtherReview(mOfficeEntity);
                            }).create().show(mTvTrans);
                }

            }
            if (requestCode == 1002) {
                ArrayList<OrganizationEntity> list = data.getParcelableArrayListExtra("list");
                // The selected list goes to saveDocManagement together with the document id; on
                // success the presenter is expected to answer through doRealFinish.
                mvpPresenter.saveDocManagement(mOfficeEntity.getId(), list);
            }
        }
    }

    /**
     * Opens a tapped attachment. The path is the row text before "|", and the extension is the
     * text after the last ".". For example, "dir/a.docx|Plan" gives "docx". A path with no dot
     * uses the whole path as the extension. An empty path does nothing.
     */
    private void OnFileItemClick(BaseQuickAdapter adapter, View view, int position) {
        String path = (String) adapter.getData().get(position);
        if (path.contains("|")) {
            path = path.split("\\|")[0];
        }
        if (TextUtils.isEmpty(path)) {
            return;
        }
        String type = path.substring(path.lastIndexOf(".") + 1);
        //打开文件操作
        if (CommonUtils.isOffice(type)) {
            // A remote office file is downloaded. A local one is handed to another app through
            // CallOtherOpenFile.
            if (URLUtil.isNetworkUrl(path)) {
                // A network path whose extension is also an image type opens in the single-image
                // viewer instead of being downloaded.
                if (CommonUtils.isImage(path.substring(path.lastIndexOf(".") + 1))) {
                    startActivity(LookLargerImageActivity.getIntent(this, 2, path));
                } else {
                    CommonUtils.downloadOffice(this, path);
                }
            } else {
                File file = new File(path);
                CallOtherOpenFile.openFile(this, file);
            }
        } else if (CommonUtils.isImage(type)) {
            // Collects every image path in the list in order and opens the viewer at the tapped
            // one. For example, rows a.pdf, b.jpg, c.png with c.png tapped give the list [b.jpg,
            // c.png] and index 1. If no path matches, the index stays 0.
            List<String> imgs = new ArrayList<>();
            List<String> listPic = adapter.getData();
            for (String temPath : listPic) {
                if (temPath.contains("|")) {
                    temPath = temPath.split("\\|")[0];
                }
                if (TextUtils.isEmpty(temPath)) {
                    continue;
                }
                if (CommonUtils.isImage(temPath.substring(temPath.lastIndexOf(".") + 1))) {
                    imgs.add(temPath);
                }
            }
            int index = 0;
            for (int i = 0, n = imgs.size(); i < n; i++) {
                if (path.equals(imgs.get(i))) {
                    index = i;
                    break;
                }
            }
            startActivity(LookLargerImageActivity.getIntent(this, index, 2, imgs));
        } else {
            // Extensions that are neither office nor image types show only an "unsupported format"
            // toast.
            ToastHelper.show(this, "暂不支持该格式文件~");
        }
    }

    @Override
    protected void onDestroy() {
        // Dismisses the rejection popup before the base class tears down, so its window does not
        // outlive the activity.
        if (mDisagreePop != null) {
            mDisagreePop.dismiss();
        }
        super.onDestroy();
    }
}
