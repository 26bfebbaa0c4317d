/*
 * Shows one OA form: a row for each form field, the approval progress, and action buttons chosen
 * from the page type, the process status and whether the form is a cancellation. initView asks the
 * presenter for the content, and the presenter answers through setApplyDetailsContent. That method
 * fills the fields the click handlers rely on, such as mProcessId, mProcessStatus, isCancelForm,
 * mApprover and mBeginTime, so buttons only do something once the content has arrived. The
 * handlers then call the presenter or open other routes, and its answers come back through
 * setSubmit, cancelSuc, doCancel, doSucUrge and doSucDataList.
 */
package com.raltevex.school.teacher.ui.page.oa;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.raltevex.school.teacher.R;
import com.raltevex.school.teacher.common.base.MvpActivity;
import com.raltevex.school.teacher.common.data.UserManager;
import com.raltevex.school.teacher.common.data.entity.ItemEntity;
import com.raltevex.school.teacher.common.data.entity.RxEvent;
import com.raltevex.school.teacher.common.data.local.PreferencesHelper;
import com.raltevex.school.teacher.common.util.CommonUtils;
import com.raltevex.school.teacher.common.util.DateTimeUtils;
import com.raltevex.school.teacher.common.widget.CircleImageView;
import com.raltevex.school.teacher.common.widget.DisagreePop;
import com.raltevex.school.teacher.common.widget.ImageHelper;
import com.raltevex.school.teacher.common.widget.ToastHelper;
import com.raltevex.school.teacher.common.widget.diglog.BottomDialog;
import com.raltevex.school.teacher.common.widget.diglog.MyAlertDialog;
import com.raltevex.school.teacher.data.OALayoutManager;
import com.raltevex.school.teacher.data.entity.ApproverBean;
import com.raltevex.school.teacher.data.entity.OADetailsEntity;
import com.raltevex.school.teacher.data.entity.ProcessFormsBean;
import com.raltevex.school.teacher.data.entity.request.OASubmitReq;
import com.raltevex.school.teacher.ui.contract.oa.ApplyDetailsContract;
import com.raltevex.school.teacher.ui.presenter.oa.ApplyDetailsPresenter;
import com.raltevex.school.teacher.ui.widget.dialog.CommonDialog;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@Route(path = "/app/OAApplyDetailsActivity")
public class OAApplyDetailsActivity extends MvpActivity<ApplyDetailsContract.Presenter, ApplyDetailsContract.MvpView>
        implements ApplyDetailsContract.MvpView {

    @BindView(R.id.tv_title_back)
    TextView mTvTitle;
    @BindView(R.id.ll_oa_content)
    LinearLayout mLlContentLayout;
    @BindView(R.id.ll_oa_operation)
    LinearLayout mLlOperationGroup;
    @BindView(R.id.btn_left_button)
    Button mLeftButton;
    @BindView(R.id.btn_right_button)
    Button mRightButton;
    @BindView(R.id.view_bottom_view)
    View mBottomView;
    @BindView(R.id.tv_submit)
    TextView mButton;
    @BindView(R.id.iv_head)
    CircleImageView mIvHead;
    @BindView(R.id.tv_apply_name)
    TextView mTvApplyName;
    @BindView(R.id.tv_more_history)
    TextView mTvHistory;
    @BindView(R.id.nsv_oa_details_scroll)
    ScrollView mSvScroll;
    /**
     * The form id. It is passed to every presenter call and to the routes opened from this page.
     */
    @Autowired(name = "id")
    String mFormId;
    @Autowired(name = "id1")
    String mCopyId;
    /**
     * The page type chooses how content is loaded and which buttons appear. setApplyDetailsContent
     * may rewrite the value 6 to 1 or 2.
     */
    @Autowired(name = "type")
    int mPageType;
    @Autowired(name = "title")
    String mTitle;

    private OALayoutManager mOALayoutManager;
    /**
     * Maps a form field's name to the TextView of its select row, so later presenter answers can
     * write the option names into it.
     */
    private Map<String, TextView> mSelectItemMap;
    private String mProcessId;
    private String mInitiatorId;
    /**
     * The name of the pending approver (status 0) that matches the id returned by addApprovalItem.
     * It is sent with the urge request.
     */
    private String mApprover;
    /**
     * Set only for process "20181027163655001", from the form's beginTime field. It is passed as
     * "create_time" to OASalesLeaveActivity.
     */
    private String mBeginTime;
    private String mSchoolProId;
    private String mInitiator;
    private String mThisType;
    private int mProcessStatus;
    /**
     * True when the details have a non-empty cancel reason. It switches both the title and the
     * button logic to the cancellation flow.
     */
    private boolean isCancelForm;

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_apply_details;
    }

    @Override
    protected ApplyDetailsContract.Presenter createPresenter() {
        return new ApplyDetailsPresenter();
    }

    @Override
    protected ApplyDetailsContract.MvpView getMvpView() {
        return this;
    }

    @Override
    protected boolean getNeedEventBus() {
        return true;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        mTvTitle.setText(mTitle);
        mSelectItemMap = new HashMap<>();
        // The layout manager builds every content row. The lifecycle methods below forward
        // onResume, onPause and onDestroy to it.
        mOALayoutManager = new OALayoutManager(this, getLayoutInflater(), savedInstanceState, null);
        // Page type 4 loads content by both the copy id and the form id. Every other type loads it
        // by the form id alone.
        if (mPageType == 4) {
            //抄送详情
            mvpPresenter.getCopyDetailsContent(mCopyId, mFormId);
        } else {
            mvpPresenter.getApplyDetailsContent(mFormId);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (mOALayoutManager != null) {
            mOALayoutManager.onResume();
        }
        // Clears the "is_show_oa2_dot" preference each time this page comes to the front.
        PreferencesHelper.getInstance().setBoolean(this, "is_show_oa2_dot", false);
    }

    @Override
    public void setApplyDetailsContent(OADetailsEntity detailsEntity) {
        // 流程不存在
        if (detailsEntity == null) {
            new MyAlertDialog(this)
                    .builder()
                    .setTitle("温馨提示")
                    .setMsg("当前流程已被撤销！")
                    .setCancelable(false)
                    .setPositiveButton("确定", v -> OAApplyDetailsActivity.this.finish())
                    .show();
            return;
        }

        //获取流程ID
        mProcessId = detailsEntity.getProcessLibId();
        //学校流程ID
        mSchoolProId = detailsEntity.getSchoolProcessId();
        //流程发起人ID
        mInitiatorId = detailsEntity.getInitiatorId();
        //流程发起人
        mInitiator = detailsEntity.getInitiator();
        //流程状态
        mProcessStatus = detailsEntity.getStatus();
        //业务类型
        mThisType = detailsEntity.getType();
        // The initiator id is handed to the layout manager before any rows are added.
        mOALayoutManager.setInitiatorId(mInitiatorId);
        //是否是撤回流程
        isCancelForm = !TextUtils.isEmpty(detailsEntity.getCancelReason());
        //是否已销假
        boolean clearLeave = detailsEntity.isClearLeave();
        if (isCancelForm) {
            mTvTitle.setText(mInitiator + "的" + mThisType + "-[ 已撤销 ]");
        } else {
            mTvTitle.setText(mInitiator + "的" + mThisType);
        }
        //加载头像，姓名
        String beginOffTime = "";
        String endOffTime = "";
        ImageHelper.loadTeacherAvatar(mIvHead, mInitiatorId, R.mipmap.ic_teacher_head);
        mTvApplyName.setText(mInitiator);
        List<ProcessFormsBean> list = detailsEntity.getProcessForms();
        Map<String, Object> formData = detailsEntity.getFormData();
        //遍历流程，添加内容
        for (ProcessFormsBean itemBean : list) {
            String name = itemBean.getName();
            String label = itemBean.getLabel();
            // data may be null for fields with no value. The applicant check below only calls
            // toString on a non-null value.
            Object data = formData.get(name);
            // The applicant field is skipped when its value equals the initiator, since the header
            // already shows that name. For example, value "Li" with initiator "Li" adds no row.
            if ("申请人".equals(label) && data != null && mInitiator.equals(data.toString())) {
                continue;
            }
            if (itemBean.getDataType() == null) {
                continue;
            }
            // Scalar data types are dropped when the value is null, and Array types when the list
            // is empty or its first element is null. Any other data type passes through, even with
            // a null value.
            boolean needNext = true;
            switch (itemBean.getDataType()) {
                case "String":
                case "Number":
                case "Double":
                case "Object":
                    // 值为null,直接下一轮
                    if (data == null) {
                        needNext = false;
                    }
                    break;
                case "Array":
                    // An Array data type is assumed to hold a List value.
                    List list1 = (List) data;
                    // 值为数组为空,直接下一轮
                    if (CommonUtils.isEmpty(list1) || list1.get(0) == null) {
                        needNext = false;
                    }
                    break;
                default:
                    break;
            }
            if (!needNext) {
                continue;
            }
            switch (itemBean.getFormType()) {
                case "text":
                case "number":
                case "date":
                case "datetime":
                    // Text-like fields also skip values whose string form is empty.
                    if (data == null || TextUtils.isEmpty(data.toString())) {
                        break;
                    }
                    if (itemBean.getDataType().equals("Double")) {
                        // Double values are printed without exponent notation. For example,
                        // "1.0E7" becomes "10000000".
                        data = new BigDecimal(data.toString()).toPlainString();
                    }
                    mOALayoutManager.addTextItem(mLlContentLayout, label, data, itemBean.getUnit());
                    break;
                case "select":
                case "multiSelect":
                    // The lambda asks the presenter to resolve the options for this field name.
                    // The returned view is stored under that name so doSucDataList can fill it in
                    // later.
                    TextView edit = mOALayoutManager.addSelectItem(mLlContentLayout, name, label, data, itemBean.getLocalDatasource(),
                            itemBean.getRemoteDatasource(), (id, type, dataId) -> mvpPresenter.getUrl(type, name, dataId));
                    if (edit != null) {
                        mSelectItemMap.put(name, edit);
                    }
                    break;
                case "multiSelectDepartment":
                case "selectDepartment":
                    mOALayoutManager.addDepartmentItem(mLlContentLayout, label, data,
                            "multiSelectDepartment".equals(itemBean.getFormType()));
                    break;
                case "textarea":
                    mOALayoutManager.addMarkItem(mLlContentLayout, label, data);
                    break;
                case "radio":
                case "checkbox":
                    mOALayoutManager.addRadioOrCheckItem(mLlContentLayout, label, data, itemBean.getLocalDatasource(),
                            "checkbox".equals(itemBean.getFormType()));
                    break;
                case "imageUpload":
                case "attachment":
                    mOALayoutManager.addAttachmentItem(mLlContentLayout, label, data, itemBean.getFormType().equals("attachment"));
                    break;
                case "divideLine":
                    break;
                case "dateRange":
                case "datetimeRange":
                    mOALayoutManager.addTimeRangeItem(mLlContentLayout, label, data);
                    break;
                case "selectTeacher":
                case "multiSelectTeacher":
                    mOALayoutManager.addStaffItem(mLlContentLayout, label, data);
                    break;
                case "map":
                    mOALayoutManager.addMapItem(mSvScroll, mLlContentLayout, label, data);
                    break;
                case "selectAsset":
                case "selectAssetFile":
                    mOALayoutManager.addAsset(mLlContentLayout, label, data);
                    break;
                default:
                    break;
            }
            // For the three leave-related processes, the beginTime and endTime values are kept as
            // strings. Fields removed by the empty-value check above never reach this point.
            if (mProcessId != null) {
                switch (mProcessId) {
                    case "20181027163655001":
                        //外出申请
                    case "20181027163655010":
                    case "20181027163655011":
                        if (name.equals("beginTime")) {
                            beginOffTime = data.toString();
                        }
                        if (name.equals("endTime")) {
                            endOffTime = data.toString();
                        }
                        break;
                    default:
                        break;
                }
            }
        }
        // This test runs before page type 6 is rewritten, so type 6 never shows the history link.
        if (mPageType != 4 && mPageType != 6) {
            visible(mTvHistory);
        }
        boolean sequential = detailsEntity.isSequential();
        boolean hasClearLeaveTime = !TextUtils.isEmpty(detailsEntity.getClearLeaveTime());
        //审批进度
        if (isCancelForm) {
            mOALayoutManager.addApprovalItem("原审批进度", mLlContentLayout, detailsEntity.getCancelApprover(),
                    false, sequential, mInitiator, detailsEntity.getCreateTime(),
                    null, 0, "");
        }
        // Other processes use 0. Processes "...010" and "...011" use 2 when the leave was cleared
        // and has a clear time, and 1 otherwise. An uncleared leave becomes 3 once its end is
        // earlier than now.
        int approvalType = 0;
        if ("20181027163655010".equals(mProcessId) || "20181027163655011".equals(mProcessId)) {
            // 已销假:2; 未销假:1
            approvalType = clearLeave && hasClearLeaveTime ? 2 : 1;
            // 如果未销假，判断是否需要切换成已过期
            if (!clearLeave) {
                SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm");
                Date now = null;
                try {
                    // The current time is formatted and parsed again so it compares at the same
                    // minute precision as endOffTime. An end of 09:00 against a now of 09:01 gives
                    // 3; equal minutes stay at 1.
                    now = format.parse(DateTimeUtils.getTimeType(new Date(), 0));
                    Date endDateOff = format.parse(endOffTime);
                    if (endDateOff.getTime() < now.getTime()) {
                        approvalType = 3;
                    }
                } catch (ParseException e) {
                    e.printStackTrace();
                }
            }
        }
        // The returned id is compared below with the approver ids and with the current teacher id.
        // A cancelled form shows its cancel date instead of its creation time.
        String id = mOALayoutManager.addApprovalItem("审批进度", mLlContentLayout, detailsEntity.getApprover(),
                isCancelForm, sequential, mInitiator,
                isCancelForm ? detailsEntity.getCanceDate() : detailsEntity.getCreateTime(),
                detailsEntity.getClearLeaveTime(), approvalType, detailsEntity.getCancelReason());
        //筛选自己是历史审批人
        boolean isApprover = false;
        // Approvers with a null status are ignored. If the current teacher has already decided
        // (status 1 or 2), the agree and disagree buttons stay hidden.
        for (ApproverBean bean : detailsEntity.getApprover()) {
            if (bean.getStatus() == null) {
                continue;
            }
            if (bean.getStatus() == 0 && bean.getId().equals(id)) {
                mApprover = bean.getName();
            }
            if ((bean.getStatus() == 1 || bean.getStatus() == 2) && bean.getId()
                    .equals(UserManager.getInstance().getTeacherEntity(this).getId())) {

                isApprover = true;
            }
        }
        // 已销假
        if (clearLeave && hasClearLeaveTime) {
            mOALayoutManager.addInSchool("确认到校", mLlContentLayout, detailsEntity.getClearLeaveTime());
        }

        //抄送定制页面
        if (mPageType == 5) {
            // Both copy page types (5 and 4) end here, so they show no action buttons.
            return;
        }
        if (mPageType == 4) {
            return;
        }

        //常用流程页面
        if (mPageType == 6) {
            // Page type 6 becomes approver view (2) when the id from addApprovalItem is the
            // current teacher, or applicant view (1) when the current teacher started the form.
            // Otherwise it stays 6, and no branch below adds buttons.
            String currentId = UserManager.getInstance().getTeacherEntity(this).getId();
            if (id.equals(currentId)) {
                mPageType = 2;
            } else if (currentId.equals(mInitiatorId)) {
                mPageType = 1;
            }
        }
        //审批历史页面
        if (mPageType == 3) {
            return;
        }
        // Left button is disagree and right button is agree. Only the left button gets the grey
        // style.
        if (mPageType == 2 && !isApprover) {
            setDoubleButton("不同意", "同意",
                    R.drawable.shape_oa_grey_btn, getResources().getColor(R.color.text_gray_light));
        }
        //申请单页面
        if (mPageType == 1) {
            //处理中
            if (mProcessStatus == 0) {
                // A cancelled form that is still processing gets one urge button. The tv_submit
                // handler checks this case first.
                if (isCancelForm) {
                    mButton.setText("催办");
                    mButton.setEnabled(true);
                    visible(mButton, mBottomView);
                } else {
                    setDoubleButton("催办", "撤销",
                            R.drawable.shape_oa_white_btn, getResources().getColor(R.color.colorAccent));
                }
                return;
            }
            // result becomes 1 only for process "...001". Processes "...010" and "...011" hand off
            // to compareDate, and any other id leaves result at 0, so no button is added.
            if (mProcessId != null) {
                int result = 0;
                switch (mProcessId) {
                    case "20181027163655001":
                        //外出申请
                        result = 01;
                        break;
                    case "20181027163655010":
                    case "20181027163655011":
                        compareDate(beginOffTime, endOffTime, detailsEntity.getCancelReason(), mProcessStatus);
                        break;
                    default:
                        break;
                }
                switch (result) {
                    case 1:
                        //外出
                        if (mProcessStatus == 1 && !isCancelForm) {
                            if (!(clearLeave && hasClearLeaveTime)) {
                                mBeginTime = beginOffTime;
                                //设置双按钮
                                setDoubleButton(getString(R.string.check_in_school),
                                        "撤销", R.drawable.shape_oa_white_btn, getResources().getColor(R.color.colorAccent));
                            } else {
                                gone(mButton, mBottomView,
                                        mLeftButton, mRightButton, mLlOperationGroup);
                            }
                        }
                        // For a cancelled form with status 2, cleared but with no clear time, only
                        // the single check-in button is shown.
                        if (mProcessStatus == 2 && isCancelForm && clearLeave && !hasClearLeaveTime) {
                            mBeginTime = beginOffTime;
                            mButton.setText(R.string.check_in_school);
                            mButton.setEnabled(true);
                            visible(mButton, mBottomView);
                        }
                        break;
                    default:
                        break;
                }
            }
        }
    }

    /**
     * Shows the two-button group. Only the left button's style changes; the right button keeps the
     * style from the layout.
     */
    private void setDoubleButton(String left, String right, int background, int color) {
        visible(mLlOperationGroup, mBottomView);
        mLeftButton.setText(left);
        mLeftButton.setBackgroundResource(background);
        mLeftButton.setTextColor(color);
        mRightButton.setText(right);
    }

    @Override
    public void setSubmit(String msg) {
        ToastHelper.show(this, msg);
        // The posted RxEvent reaches typeEvent, so a successful approval closes this page and any
        // other open subscriber to that event.
        EventBus.getDefault().post(new RxEvent());
    }

    /**
     * This page is registered on the event bus because getNeedEventBus returns true. Every RxEvent
     * closes it on the main thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void typeEvent(RxEvent rxEvent) {
        finish();
    }

    @Override
    public void doFail(Throwable e) {
        defOnError(e);
    }

    @Override
    public void doCancel(String msg) {
        // Shows the presenter's message and then closes the page.
        ToastHelper.show(this, msg);
        finish();
    }

    @Override
    public void doSucDataList(List<ItemEntity> list, String key, List<String> valueList) {
        // Each selected id in valueList is mapped to the name of the first matching option and
        // joined with "、". For example, ids [a, b] with names A and B give "A、B" once the trailing
        // separator is cut off. Ids with no match are skipped.
        StringBuilder ids = new StringBuilder();
        //拼接选项
        for (String id : valueList) {
            for (ItemEntity itemBean : list) {
                if (id.equals(itemBean.getId())) {
                    ids.append(itemBean.getName()).append("、");
                    break;
                }
            }
        }
        if (mSelectItemMap.get(key) != null) {
            //设置选项
            if (ids.length() > 0) {
                mSelectItemMap.get(key).setText(ids.substring(0, ids.length() - 1));
            } else if (ids.length() == 0 && "department".equals(key)) {
                // When nothing matched for the "department" key, the presenter looks up the first
                // value by id. Its answer arrives through getDepartmentNameById.
                mvpPresenter.findDepartmentNameById(key, valueList.get(0));
            } else {
                // Reached only when ids is empty, so this clears the row's text.
                mSelectItemMap.get(key).setText(ids.toString());
            }
        }
    }

    @Override
    public void cancelSuc() {
        finish();
    }

    @Override
    public void doSucUrge() {
        ToastHelper.show(this, "已经下发催办！");
    }

    @Override
    public void getDepartmentNameById(String name, String key) {
        // Expects the key to be in mSelectItemMap, as when the request came from doSucDataList for
        // the "department" key.
        mSelectItemMap.get(key).setText(name);
    }

    @Override
    public void showLoading() {
        showRunningDialog(false);
    }

    @Override
    public void hideLoading() {
        dismissRunningDialog();
    }

    @OnClick({R.id.btn_left_button, R.id.btn_right_button, R.id.tv_more_history, R.id.tv_submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_left_button:
                //左按钮
                if (mPageType == 2) {
                    //不同意
                    new DisagreePop.PopupWindowBuilder(this)
                            .setConfirm("提交", s -> {
                                if (TextUtils.isEmpty(s)) {
                                    ToastHelper.show(OAApplyDetailsActivity.this, "拒绝理由不能为空！");
                                } else {
                                    approvalSubmit(mFormId, mInitiator, 2, s);
                                }
                            })
                            .create()
                            .show(view);
                }
                // In applicant view, a processing form opens the urge screen for mApprover. An
                // approved "...001" form opens the cancel-leave screen.
                if (mPageType == 1) {
                    //处理中催办
                    if (mProcessStatus == 0) {
                        startToUrge(String.format("%s提醒您审批TA的%s", mInitiator, mThisType), mApprover);
                    }
                    //外出到校
                    if (mProcessStatus == 1 && mProcessId != null && mProcessId.equals("20181027163655001") && !isCancelForm) {
                        ARouter.getInstance()
                                .build("/app/OASalesLeaveActivity")
                                .withString("id", mFormId)
                                .withString("create_time", mBeginTime)
                                .navigation();
                    }
                }
                break;
            case R.id.btn_right_button:
                //右按钮
                if (mPageType == 2) {
                    //同意
                    new CommonDialog.Builder(this)
                            .setTitle(getString(R.string.consent_apply))
                            .setMessage(getString(R.string.consent_apply_content, mTvTitle.getText().toString()))
                            .setPositiveButton(view1 -> approvalSubmit(mFormId, mInitiator, 1, null))
                            .setNegativeButton(null)
                            .show();

                }
                // Both undo paths call cancelApply. The approved "...001" path sends a typed
                // reason, and the processing path sends null.
                if (mPageType == 1) {
                    //外出未销假撤销/非外出撤销
                    if (mProcessStatus == 1 && mProcessId != null && mProcessId.equals("20181027163655001") && !isCancelForm) {
                        new DisagreePop.PopupWindowBuilder(this)
                                .setTopBg(R.mipmap.bg_undo)
                                .setHint("请输入撤销理由...")
                                .setConfirm("提交", (s) -> mvpPresenter.cancelApply(mFormId, s))
                                .create()
                                .show(view);
                    }
                    if (mProcessStatus == 0) {
                        BottomDialog dialog = new BottomDialog(this);
                        dialog.builder()
                                .setTitle("撤销申请").setMsg("确定要撤销并删除申请？")
                                .setNegativeButton(getString(R.string.cancel), null)
                                .setPositiveButton("确定", (view1, dialog1) -> mvpPresenter.cancelApply(mFormId, null))
                                .show();
                    }
                }
                break;
            case R.id.tv_more_history:
                //审批历史
                ARouter.getInstance()
                        .build("/app/ApplyHistoryActivity")
                        .withString("id", mSchoolProId)
                        .withString("name", mInitiator)
                        .withString("id2", mInitiatorId)
                        .withString("id1", mProcessId)
                        .withString("type", mThisType)
                        .navigation();
                break;
            case R.id.tv_submit:
                // The cancelled-and-processing case is handled first, ahead of the process id
                // check. The same check inside the "...001" case is therefore never reached here.
                if (mProcessStatus == 0 && isCancelForm) {
                    startToUrge(String.format("%s提醒您审批TA的%s", mInitiator, mThisType + "-[撤销]"), mApprover);
                    return;
                }
                if (mProcessId == null) {
                    return;
                }
                switch (mProcessId) {
                    case "20181027163655001":
                        //外出
                        if (mProcessStatus == 0) {
                            if (isCancelForm) {
                                startToUrge(String.format("%s提醒您审批TA的%s", mInitiator, mThisType + "-[撤销]"), mApprover);
                            } else {
                                //未审批 填写撤销理由
                                new DisagreePop.PopupWindowBuilder(this)
                                        .setTopBg(R.mipmap.bg_undo)
                                        .setHint("请输入撤销理由...")
                                        .setConfirm("提交", s -> mvpPresenter.cancelApply(mFormId, s))
                                        .create()
                                        .show(view);
                            }
                        } else if (mProcessStatus == 2) {
                            //外出 销假
                            if (isCancelForm) {
                                //到校
                                ARouter.getInstance()
                                        .build("/app/OASalesLeaveActivity")
                                        .withString("id", mFormId)
                                        .withString("create_time", mBeginTime)
                                        .navigation();
                            }
                        }
                        break;
                    case "20181027163655010":
                    case "20181027163655011":
                        // Processes "...010" and "...011" request cancel leave for any status. The
                        // button is only made visible by compareDate.
                        mvpPresenter.getOffVacation(mFormId);
                        break;
                    default:
                        break;
                }
                break;
            default:
                break;
        }
    }

    private void startToUrge(String content, String approver) {
        // Request code 10101 is matched in onActivityResult to send the urge after the screen
        // returns.
        ARouter.getInstance().build("/app/ApplyUrgeActivity")
                .withString("title", content)
                .withString("name", approver)
                .navigation(this, 10101);
    }

    /**
     * 审批
     */
    private void approvalSubmit(String id, String initiator, int status, String reason) {
        // The reason is set only when non-empty, so an agree submission leaves it unset.
        OASubmitReq oaSubmitReq = new OASubmitReq();
        oaSubmitReq.name = initiator;
        oaSubmitReq.status = status;
        if (!TextUtils.isEmpty(reason)) {
            oaSubmitReq.reason = reason;
        }
        mvpPresenter.getApprovalSubmit(id, oaSubmitReq);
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
        // The map is emptied before the layout manager is destroyed, dropping its references to
        // the row views.
        mSelectItemMap.clear();
        if (mOALayoutManager != null) {
            mOALayoutManager.onDestroy();
        }
        super.onDestroy();
    }

    /**
     * Shows the "申请销假" button only when now is strictly between start and end, the reason is null
     * (not just empty) and the status is 1. For example, with 08:00 to 17:00 it shows at 12:00 but
     * not at 17:00 exactly.
     */
    public void compareDate(String startTime, String endTime, String reason, int status) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        try {
            Date now = format.parse(DateTimeUtils.getTimeType(new Date(), 0));
            Date startDate = format.parse(startTime);
            Date endDate = format.parse(endTime);
            if (now.getTime() > startDate.getTime() && now.getTime() < endDate.getTime() && reason == null && status == 1) {
                //显示申请销假
                visible(mButton, mBottomView);
                mButton.setText("申请销假");
                mButton.setEnabled(true);
            }

        } catch (ParseException e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful return from the urge screen is handled. Its "key" extra, defaulting to
        // false, tells the presenter whether to also send a message.
        if (resultCode == RESULT_OK) {
            if (requestCode == 10101) {
                boolean isSendMsg = data.getBooleanExtra("key", false);
                mvpPresenter.urgeApply(mFormId, isSendMsg);
            }
        }
    }

}
