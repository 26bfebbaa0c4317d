/*
 * Shows the details of one office application and lets the viewer approve it, reject it, or file a
 * leave cancellation. Routing injects the id, mode, title and name. initView asks the presenter
 * for the details, and the presenter calls back setApplyDetailsContent, which fills one shared
 * layout. That method relabels, fills or hides rows according to the application's type string.
 * attachmentUrls is filled there and later read by the image click handler. A successful approval
 * posts an RxEvent and closes the screen, and this screen also closes on any RxEvent it receives.
 */
package com.raltevex.school.teacher.ui.page.oa;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.google.gson.Gson;
import com.raltevex.school.teacher.R;
import com.raltevex.school.teacher.common.base.MvpActivity;
import com.raltevex.school.teacher.common.data.entity.ItemEntity;
import com.raltevex.school.teacher.common.data.entity.RxEvent;
import com.raltevex.school.teacher.common.data.local.Constant;
import com.raltevex.school.teacher.common.util.CollectionUtils;
import com.raltevex.school.teacher.common.widget.CircleImageView;
import com.raltevex.school.teacher.common.widget.ImageLoader;
import com.raltevex.school.teacher.common.widget.ToastUtils;
import com.raltevex.school.teacher.data.OALayoutManager;
import com.raltevex.school.teacher.data.entity.ApplyScheduleEntity;
import com.raltevex.school.teacher.data.entity.ApproverBean;
import com.raltevex.school.teacher.data.entity.FormDataBean;
import com.raltevex.school.teacher.data.entity.OADetailsEntity;
import com.raltevex.school.teacher.data.entity.ProcessFormsBean;
import com.raltevex.school.teacher.data.entity.request.OASubmitReq;
import com.raltevex.school.teacher.ui.adapter.ApprovalProgressAdapter;
import com.raltevex.school.teacher.ui.contract.oa.ApplyDetailsContract;
import com.raltevex.school.teacher.ui.presenter.oa.ApplyDetailsPresenter;
import com.raltevex.school.teacher.widget.ConfirmDialog;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 申请详情页面
 */

@Route(path = "/app/MyApplyDetailsActivity")
public class MyApplyDetailsActivity extends MvpActivity<ApplyDetailsContract.Presenter, ApplyDetailsContract.MvpView> implements ApplyDetailsContract.MvpView {

    /**
     * Application id. It is passed to the presenter for the details, approval and leave
     * cancellation requests, and to the reject screen.
     */
    @Autowired(name = "id")
    String applyId;
    /**
     * Display mode. A value of 2 shows the approve and reject buttons and the divider above the
     * start time row, 4 hides the submit button, and any other value leaves the layout defaults.
     */
    @Autowired(name = "type")
    int approvalType;
    /**
     * Shown as the page title, and read back from tvTitleName for the confirm message and the
     * reject screen.
     */
    @Autowired(name = "title")
    String applyTitle;
    /**
     * Sent as req.name when approving and passed to the reject screen.
     */
    @Autowired(name = "name")
    String applyName;
    //标题
    @BindView(R.id.tv_title_name)
    TextView tvTitleName;

    //头像
    @BindView(R.id.iv_head)
    CircleImageView ivHead;

    //申请人名字
    @BindView(R.id.tv_apply_person)
    TextView tvApplyPerson;

    //申请信息
    @BindView(R.id.tv_name)
    TextView tvName;

    //申请类型
    @BindView(R.id.tv_type)
    TextView tvType;

    /**
     * Value of the first detail row, reused by type as leave type, travel address, reimbursement
     * type or room name.
     */
    @BindView(R.id.tv_leave_type)
    TextView tvLeaveType;

    //请假类型区域
    @BindView(R.id.layout_leave_type)
    RelativeLayout layoutLeaveType;

    //开始时间区域上面的view
    @BindView(R.id.view)
    View view;

    //请假开始时间
    @BindView(R.id.layout_start_time)
    RelativeLayout layoutStartTime;

    /**
     * Label text comes from the processForms entry named beginTime.
     */
    @BindView(R.id.tv_start_time)
    TextView tvStartTime;

    @BindView(R.id.tv_start_time_content)
    TextView tvStartTimeContent;

    //请假结束时间
    @BindView(R.id.layout_end_time)
    RelativeLayout layoutEndTime;

    /**
     * Label text comes from the processForms entry named endTime.
     */
    @BindView(R.id.tv_end_time)
    TextView tvEndTime;

    @BindView(R.id.tv_end_time_content)
    TextView tvEndTimeContent;

    //申请信息图片展示区域
    @BindView(R.id.rl_img)
    RelativeLayout rlImg;

    @BindView(R.id.iv_img_1)
    ImageView ivImg1;

    @BindView(R.id.iv_img_2)
    ImageView ivImg2;

    @BindView(R.id.iv_img_3)
    ImageView ivImg3;

    /**
     * Shown only when the form has attachments, and tapping it opens the image viewer.
     */
    @BindView(R.id.layout_img)
    LinearLayout layoutImg;

    //申请列表
    @BindView(R.id.rv_progress)
    RecyclerView rvProgress;

    //提交时间
    @BindView(R.id.tv_time)
    TextView tvTime;

    //提交人
    @BindView(R.id.tv_apply_name)
    TextView tvApplyName;

    //申请部门
    @BindView(R.id.tv_department_name)
    TextView tvDepartmentName;

    /**
     * Row that holds the numeric value: a duration, an amount or a phone number.
     */
    @BindView(R.id.layout_number)
    RelativeLayout layoutNumber;

    @BindView(R.id.tv_number)
    TextView tvNumber;

    //请假原因
    @BindView(R.id.ll_apply_remark)
    LinearLayout llApplyRemark;

    @BindView(R.id.tv_remark_content)
    TextView tvRemarkContent;

    //审批列表
    @BindView(R.id.layout_progress)
    LinearLayout layoutProgress;

    /**
     * Label of the numeric row, renamed per application type.
     */
    @BindView(R.id.tv_duration)
    TextView tvDuration;

    /**
     * Label of the remark row, renamed per application type.
     */
    @BindView(R.id.tv_remark)
    TextView tvRemark;

    //物品领用区域
    @BindView(R.id.layout_goods)
    LinearLayout layoutGoods;

    @BindView(R.id.tv_goods)
    TextView tvGoods;

    @BindView(R.id.tv_goods_content)
    TextView tvGoodsContent;

    //同意与不同意区域
    @BindView(R.id.ll_btn)
    LinearLayout llBtn;

    //车辆联系人区域
    @BindView(R.id.layout_linkman)
    RelativeLayout layoutLinkman;

    //联系人名字
    @BindView(R.id.tv_linkman_name)
    TextView tvLinkmanName;

    //车辆使用人区域
    @BindView(R.id.layout_car_people)
    RelativeLayout layoutCarPeople;

    //车辆使用人
    @BindView(R.id.tv_car_people_content)
    TextView tvCarPeopleContent;

    //车辆使用人
    @BindView(R.id.tv_car_people)
    TextView tvCarPeople;

    //申请销假
    @BindView(R.id.tv_submit)
    TextView tvSubmit;

    //销假区域
    @BindView(R.id.layout_footer)
    RelativeLayout layoutFooter;

    //销假时间
    @BindView(R.id.tv_title_time)
    TextView tvTitleTime;

    //申请发起人
    @BindView(R.id.tv_leave_name)
    TextView tvLeaveName;

    /**
     * Full image URLs built from the comma-separated attachment field. Stays null until
     * setApplyDetailsContent finds an attachment.
     */
    private List<String> attachmentUrls;
    /**
     * Placeholder of the form field named duration, appended as a unit after each duration value.
     */
    private String durationUnit;

    @Override
    protected ApplyDetailsContract.Presenter createPresenter() {
        return new ApplyDetailsPresenter();
    }

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_apply_details;
    }

    @Override
    protected boolean getNeedEventBus() {
        return true;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        tvTitleName.setText(applyTitle);
        if (approvalType == 2) {
            visible(llBtn, view);
        } else if (approvalType == 4) {
            gone(tvSubmit);
        }
        rvProgress.setLayoutManager(new LinearLayoutManager(this));
        rvProgress.setHasFixedSize(false);
        // The details request is sent after the list is set up, so setApplyDetailsContent can
        // attach its adapter at any time.
        mvpPresenter.getApplyDetailsContent(applyId);
    }

    /**
     * Uses the same minute-precision pattern that showSubmitIfInRange parses, so the current time
     * round-trips without its seconds.
     */
    private String formatDate(Date date){
        SimpleDateFormat formatterOne = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        return formatterOne.format(date);
    }

    /**
     * Left empty; this screen does nothing with list results.
     */
    @Override
    public void doSucDataList(List<ItemEntity> data, String type, List<String> postData) {

    }

    /**
     * Fills the page from the details response. Shared rows are set first, then the type switch
     * overrides labels and visibility. The processForms loop must run before the switch because
     * the switch appends durationUnit.
     */
    @Override
    public void setApplyDetailsContent(OADetailsEntity entity) {
        if (entity.getImgUrl() != null) {
            ImageLoader.loadImage(ivHead, CollectionUtils.toFullUrl(entity.getImgUrl()));
        }
        tvApplyName.setText(entity.getInitiator());
        // Serializes getFormData back to JSON and parses it as FormDataBean, so fields map by JSON
        // name whatever the runtime type of getFormData is.
        FormDataBean formData = new Gson().fromJson(new Gson().toJson(entity.getFormData()), FormDataBean.class);

        List<ProcessFormsBean> processForms = entity.getProcessForms();
        // Matches form fields by name. Only beginTime, endTime and duration are used, and any
        // other names are ignored.
        for (ProcessFormsBean processFormsBean : processForms) {
            if (processFormsBean.getName().equals("beginTime")) {
                tvStartTime.setText(processFormsBean.getLabel());
            } else if (processFormsBean.getName().equals("endTime")) {
                tvEndTime.setText(processFormsBean.getLabel());
            } else if (processFormsBean.getName().equals("duration")){
                durationUnit = processFormsBean.getPlaceholder();
            }
        }
        // A null time leaves the layout's default text in place.
        if (formData.getBeginTime() != null) {
            tvStartTimeContent.setText(formData.getBeginTime());
        }

        if (formData.getEndTime() != null) {
            tvEndTimeContent.setText(formData.getEndTime());
        }
        //图片
        if (formData.getAttachment() != null) {
            visible(layoutImg);
            // Example: "a.jpg,b.jpg" gives two full URLs, so ivImg1 and ivImg2 load and ivImg3 is
            // hidden. The default case covers three or more, and only the first three are shown.
            String[] split = formData.getAttachment().split(",");
            attachmentUrls = new ArrayList<>();
            for (int i = 0; i < split.length; i++) {
                attachmentUrls.add(CollectionUtils.toFullUrl(split[i]));
            }
            Log.e("size", "" + attachmentUrls.size());
            switch (attachmentUrls.size()) {
                case 1:
                    Log.e("size", attachmentUrls.get(0));
                    ImageLoader.loadImage(ivImg1, attachmentUrls.get(0));
                    gone(ivImg2, ivImg3);
                    break;
                case 2:
                    ImageLoader.loadImage(ivImg1, attachmentUrls.get(0));
                    ImageLoader.loadImage(ivImg2, attachmentUrls.get(1));
                    gone(ivImg3);
                    break;
                default:
                    ImageLoader.loadImage(ivImg1, attachmentUrls.get(0));
                    ImageLoader.loadImage(ivImg2, attachmentUrls.get(1));
                    ImageLoader.loadImage(ivImg3, attachmentUrls.get(2));
                    break;
            }
        } else {
            gone(layoutImg);
        }
        List<ApproverBean> approver = entity.getApprover();
        List<ApproverBean> list = new ArrayList<>();
        // For sequential approval the list keeps approvers in order up to and including the first
        // one with status 2. Statuses other than 0, 1 or 2 are skipped. Example: statuses 1, 1, 2,
        // 0 keep the first three. Otherwise every approver is kept.
        if (entity.isSequential()) {
            for (ApproverBean approverBean : approver) {
                if (TextUtils.isEmpty(approverBean.getStatus() + "")){
                    list.add(approverBean);
                } else if (approverBean.getStatus() == 0){
                    list.add(approverBean);
                } else if (approverBean.getStatus() == 1){
                    list.add(approverBean);
                } else if (approverBean.getStatus() == 2){
                    list.add(approverBean);
                    break;
                }
            }
        } else {
            list.addAll(approver);
        }

        //申请列表
        List<ApplyScheduleEntity> scheduleList = new ArrayList<>();
        for (ApproverBean approverBean : list) {
            // Each kept approver is turned into one progress row by OALayoutManager.
            scheduleList.add(OALayoutManager.getScheduleItem(approverBean));
        }
        ApprovalProgressAdapter progressAdapter = new ApprovalProgressAdapter(scheduleList);
        tvTime.setText(entity.getCreateTime());
        //发起人
        tvName.setText(formData.getTeacherName() + "发起申请");
        int status = entity.getStatus();
        //如果有销假时间，在底部显示出来
        if (entity.getClearLeaveTime() != null) {
            visible(layoutFooter);
            tvTitleTime.setText(entity.getClearLeaveTime());
            tvLeaveName.setText(entity.getInitiator() + "销假");
        }
        rvProgress.setAdapter(progressAdapter);
        tvDepartmentName.setText(formData.getDepartmentName());
        //根据不同的类型，设置不同的值
        switch (entity.getType()) {
            case "请假申请":
                tvLeaveType.setText(formData.getLeaveTypeName());
                tvStartTimeContent.setText(formData.getBeginTime());
                tvEndTimeContent.setText(formData.getEndTime());
                // Example: duration 2 with unit u is shown as "2u".
                tvNumber.setText(formData.getDuration() + durationUnit);
                if (formData.getRemark() != null){
                    tvRemarkContent.setText(formData.getRemark());
                } else {
                    gone(llApplyRemark);
                }
                break;
            case "出差申请":
                tvType.setText("出差地点");
                tvLeaveType.setText(formData.getTravelAddress());
                tvDuration.setText("出差天数");
                tvRemark.setText("出差事由");
                tvRemarkContent.setText(formData.getReason());
                tvNumber.setText(formData.getDuration() + durationUnit);
                break;
            case "加班申请":
                gone(layoutLeaveType);
                tvNumber.setText(formData.getDuration() + durationUnit);
                tvDuration.setText("加班时长");
                tvRemark.setText("加班事由");
                tvRemarkContent.setText(formData.getOvertimeContent());
                break;
            case "报销申请":
                // Reimbursements have no start time row, and the numeric row shows the amount
                // followed by 元.
                gone(layoutStartTime, layoutStartTime);
                tvType.setText("报销类型");
                tvLeaveType.setText(formData.getCompensateTypeName());
                tvDuration.setText("报销金额");
                tvNumber.setText(formData.getCompensateMoney() + "元");
                tvRemark.setText("备注");
                tvRemarkContent.setText(formData.getRemark());
                break;
            case "车辆申请":
                gone(layoutLeaveType);
                visible(layoutLinkman, layoutCarPeople);
                // For vehicles the numeric row holds the contact phone, and the linkman and
                // passenger rows are made visible.
                tvNumber.setText(formData.getLinkNumber());
                tvDuration.setText("联系人电话");
                tvLinkmanName.setText(formData.getLinkPeople());
                tvRemark.setText("用车事由");
                tvRemarkContent.setText(formData.getCarReason());
                tvCarPeopleContent.setText(formData.getFollowPeople());
                break;
            case "会议室申请":
                tvType.setText("会议室");
                tvLeaveType.setText(formData.getRoomName());
                tvDuration.setText("使用时长");
                tvNumber.setText(formData.getDuration() + durationUnit);
                tvRemark.setText("使用事由");
                tvRemarkContent.setText(formData.getReason());
                break;
            case "办公用品申请":
                // Item requests show only the goods list, so the leave type, time, number and
                // remark rows are hidden.
                visible(layoutGoods);
                gone(layoutLeaveType, layoutStartTime, layoutEndTime, layoutNumber, llApplyRemark);
                tvGoodsContent.setText(formData.getOfficeItems());
                break;
            case "维修用品申请":
                visible(layoutGoods);
                gone(layoutLeaveType, layoutStartTime, layoutEndTime, layoutNumber, llApplyRemark);
                tvGoodsContent.setText(formData.getRepairItems());
                break;
            case "数字教室申请":
                tvType.setText("数字教室");
                tvLeaveType.setText(formData.getRoomName());
                tvDuration.setText("使用时长");
                tvNumber.setText(formData.getDuration() + durationUnit);
                tvRemark.setText("使用事由");
                tvRemarkContent.setText(formData.getReason());
                break;
            case "公出申请":
                gone(layoutLeaveType);
                // Re-enables the leave cancellation button, but showSubmitIfInRange decides
                // whether it becomes visible.
                tvSubmit.setText("申请销假");
                tvSubmit.setEnabled(true);
                // Compares the current minute against the form's begin and end times.
                showSubmitIfInRange(formatDate(new Date()), formData.getBeginTime(), formData.getEndTime(), entity);
                tvDuration.setText("公出时长");
                tvNumber.setText(formData.getDuration() + durationUnit);
                tvRemark.setText("公出事由");
                tvRemarkContent.setText(formData.getReason());
                break;
            default:
                break;
        }
    }

    /**
     * Called after a successful approval or leave cancellation. The RxEvent lets other subscribed
     * screens react before this one closes.
     */
    @Override
    public void setSubmit(String str) {
        ToastUtils.show(this, str);
        EventBus.getDefault().post(new RxEvent());
        finish();
    }

    /**
     * Shows the message and closes the screen.
     */
    @Override
    public void doCancel(String str) {
        ToastUtils.show(this, str);
        finish();
    }

    /**
     * Subscribed because getNeedEventBus returns true. Any RxEvent on the bus, including one from
     * another screen, closes this page.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void typeEvent(RxEvent event){
        finish();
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
    public void doFail(Throwable throwable) {
        defOnError(throwable);
    }

    /**
     * Reject and approve are only reachable when approvalType made llBtn visible.
     */
    @OnClick({R.id.iv_back, R.id.btn_no_consent, R.id.btn_consent, R.id.layout_img, R.id.tv_submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.btn_no_consent:
                // Opens the reject screen with Constant.TYPE_TWO and the current title.
                startActivity(ApprovalRejectActivity.createIntent(this, applyId, applyName, Constant.TYPE_TWO, tvTitleName.getText().toString()));
                break;
            case R.id.btn_consent:
                // Approval needs confirmation. Only the positive button builds an OASubmitReq with
                // status Constant.TYPE_ONE and sends it through the presenter.
                new ConfirmDialog.Builder().setTitle(getString(R.string.consent_apply))
                        .setMessage(getString(R.string.consent_apply_content,
                                tvTitleName.getText().toString()))
                        .setPositive("确定", v -> {
                            OASubmitReq req = new OASubmitReq();
                            req.name = applyName;
                            req.status = Constant.TYPE_ONE;
                            mvpPresenter.getApprovalSubmit(applyId, req);
                        })
                        .setNegative("取消", null)
                        .build(this).show();
                break;
            case R.id.layout_img:
                // Passes the attachment URLs built in setApplyDetailsContent.
                startActivity(ImgDetailActivity.createIntentForList(this, attachmentUrls));
                break;
            case R.id.tv_submit:
                // Asks the presenter to cancel the leave. The result comes back through setSubmit
                // or doFail.
                mvpPresenter.getOffVacation(applyId);
                break;
            default:
                break;
        }
    }

    /**
     * Parses all three times with the minute pattern and compares them strictly, so the start and
     * end minutes themselves don't count. Example: begin 09:00, end 17:00, now 12:30 shows
     * tvSubmit, but only if no leave cancellation time is recorded and the status is 1. It only
     * ever makes the button visible and never hides it.
     */
    public void showSubmitIfInRange(String timeCurrent, String timeStart, String timeEnd, OADetailsEntity entity) {
        SimpleDateFormat formatterOne = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        try {
            Date dateCurrent = formatterOne.parse(timeCurrent);
            Date dateStart = formatterOne.parse(timeStart);
            Date dateEnd = formatterOne.parse(timeEnd);
            if (dateCurrent.getTime() > dateStart.getTime() && dateCurrent.getTime() < dateEnd.getTime()){
                if (entity.getClearLeaveTime() == null && entity.getStatus() == 1)
                    visible(tvSubmit);
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }

    }

    /**
     * Left empty; this screen does not look up department names.
     */
    @Override
    public void getDepartmentNameById(String name, String type) {

    }

    /**
     * Left empty; this screen does not send reminders.
     */
    @Override
    public void doSucUrge() {

    }

    /**
     * Left empty; cancellation results arrive through doCancel here.
     */
    @Override
    public void cancelSuc() {

    }
}
