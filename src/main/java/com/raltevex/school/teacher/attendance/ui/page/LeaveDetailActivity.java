/*
 * Shows one leave request taken from the "entity" intent extra, and lets the teacher approve it,
 * reject it with a reason or call the parent. initView fills the text fields and uses the
 * applicant type and approval status to decide which sections show, then builds the two bottom
 * sheets. Approve and reject both write a status onto the same entity object and send it whole to
 * updateStuLeave. When the update succeeds, doSuc posts ApproveFinishEvent(1) and closes the page.
 */
package com.raltevex.school.teacher.attendance.ui.page;

import android.os.Bundle;
import android.support.design.widget.BottomSheetDialog;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.raltevex.school.teacher.attendance.R;
import com.raltevex.school.teacher.attendance.R2;
import com.raltevex.school.teacher.attendance.data.entity.LeaveEntity;
import com.raltevex.school.teacher.attendance.data.event.ApproveFinishEvent;
import com.raltevex.school.teacher.attendance.ui.contract.LeaveDetailContract;
import com.raltevex.school.teacher.attendance.ui.presenter.LeaveDetailPresenter;
import com.raltevex.school.teacher.common.base.MvpActivity;
import com.raltevex.school.teacher.common.util.CommonUtils;
import com.raltevex.school.teacher.common.widget.CircleImageView;
import com.raltevex.school.teacher.common.widget.ImageHelper;

import org.greenrobot.eventbus.EventBus;

public class LeaveDetailActivity extends MvpActivity<LeaveDetailContract.Presenter, LeaveDetailContract.MvpView> implements LeaveDetailContract.MvpView {

    @BindView(R2.id.tv_title_back)
    TextView tvTitle;
    @BindView(R2.id.tv_student_name)
    TextView tvStudentName;
    @BindView(R2.id.tv_request_time)
    TextView tvRequestTime;
    @BindView(2131493332)
    TextView tvLeaveType;
    @BindView(2131493359)
    TextView tvStartTime;
    @BindView(2131493311)
    TextView tvEndTime;
    @BindView(R2.id.tv_leave_reason)
    TextView tvReason;
    @BindView(R2.id.tv_leave_school)
    TextView tvLeaveSchool;
    @BindView(R2.id.ll_handle)
    LinearLayout llHandle;
    @BindView(R2.id.iv_head)
    CircleImageView ivHead;
    @BindView(R2.id.tv_status)
    TextView tvStatus;
    @BindView(R2.id.ll_disagree)
    LinearLayout llDisagree;
    @BindView(R2.id.tv_disagree_reason)
    TextView tvDisagreeReason;
    @BindView(R2.id.tv_name)
    TextView tvName;
    @BindView(R2.id.tv_contract)
    TextView tvTel;
    @BindView(R2.id.rl_leave)
    RelativeLayout rlLeave;
    @BindView(R2.id.ll_status)
    LinearLayout llStatus;
    /**
     * Read once in initView; approve and reject change its status fields in place before it is
     * sent to the presenter.
     */
    private LeaveEntity entity;
    private BottomSheetDialog mBottomSheetDialog;
    private BottomSheetDialog mBottomCallDialog;

    @Override
    protected LeaveDetailContract.Presenter createPresenter() {
        return new LeaveDetailPresenter();
    }

    @Override
    protected int getLayoutResID() {
        return R.layout.att_activity_leave_detail;
    }

    @Override
    protected void initView(Bundle bundle) {
        // The extra is read as a Serializable and is used at once, so the caller must put a
        // LeaveEntity under "entity".
        entity = (LeaveEntity) getIntent().getSerializableExtra("entity");
        tvTitle.setText("请假详情");
        tvStudentName.setText(entity.getStudentName());
        // If the student's sex is "4" the boy portrait is passed as the image fallback; any other
        // value passes the girl portrait.
        ImageHelper.load(ivHead, CommonUtils.getFullPic(entity.getStudent().getImgUrl()), "4".equals(entity.getStudent().getSex()) ? R.mipmap.portrait_boy : R.mipmap.portrait_girl);
        // Type "0" shows "事假" and any other value "病假", the same position-0 mapping
        // LeaveAddActivity uses when it submits.
        tvLeaveType.setText("0".equals(entity.getType()) ? "事假" : "病假");
        tvStartTime.setText(entity.getBeginTime());
        tvEndTime.setText(entity.getEndTime());
        tvReason.setText(entity.getLeaveReasons());
        tvLeaveSchool.setText("0".equals(entity.getInOrOutSchool()) ? "是" : "否");
        // The relationship is shown alone when it equals the unbound-parent message; otherwise it
        // becomes "<student>的<relationship>".
        tvName.setText("该学生未绑定家长".equals(entity.getStuRelationship())?entity.getStuRelationship(): entity.getStudentName() + "的" + entity.getStuRelationship());
        // The test and the text shown both use getParentsTel.
        tvTel.setText(TextUtils.isEmpty(entity.getParentsTel()) ? "无" : entity.getParentsTel());
        if (TextUtils.isEmpty(entity.getParentsTel())) {
            // With no phone number the row keeps only the text "无", with every compound drawable
            // removed.
            tvTel.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
        }
        tvRequestTime.setText(entity.getCreateTime());

        // Example: applicant type "0" with status "2" shows the handle buttons and status block,
        // but case "2" below hides llStatus again; type "1" shows rlLeave and hides both llHandle
        // and llStatus.
        llHandle.setVisibility("0".equals(entity.getApplicatiorType()) && "2".equals(entity.getApproveStatus()) ? View.VISIBLE : View.GONE);
        rlLeave.setVisibility("1".equals(entity.getApplicatiorType()) ? View.VISIBLE : View.GONE);
        llStatus.setVisibility("0".equals(entity.getApplicatiorType()) ? View.VISIBLE : View.GONE);
        // The rejection reason block is made visible only for status "1"; for other statuses it
        // keeps its layout visibility.
        if ("1".equals(entity.getApproveStatus())) {
            llDisagree.setVisibility(View.VISIBLE);
            tvDisagreeReason.setText(entity.getUnpassReasons());
        }
        // Each known status sets the badge background, text and color; any other value leaves
        // tvStatus as laid out.
        switch (entity.getApproveStatus()) {
            case "0":
                tvStatus.setBackgroundResource(R.drawable.shape_status_blue_left_top);
                tvStatus.setText("审批通过");
                tvStatus.setTextColor(getResources().getColor(R.color.white));
                break;
            case "1":
                tvStatus.setBackgroundResource(R.drawable.shape_status_red_left_top);
                tvStatus.setText("审批失败");
                tvStatus.setTextColor(getResources().getColor(R.color.white));
                break;
            case "2":
                tvStatus.setBackgroundResource(R.drawable.shape_status_light_yellow_left_top);
                tvStatus.setText("待审批");
                tvStatus.setTextColor(getResources().getColor(R.color.main_yellow));
                llStatus.setVisibility(View.GONE);
                break;
            case "3":
                tvStatus.setBackgroundResource(R.drawable.shape_status_gray_left_top);
                tvStatus.setText("已关闭");
                tvStatus.setTextColor(getResources().getColor(R.color.text_gray));
                break;
        }
        // Both sheets are built after tvTel is filled, because the call sheet copies tvTel's text
        // when it is created.
        initBottomSheetDialog();
        initBottomCallDialog();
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
    public void doSuc() {
        // The event carries 1 here and is posted before the page finishes.
        EventBus.getDefault().post(new ApproveFinishEvent(1));
        finish();
    }

    @Override
    public void doFail(Throwable throwable) {

    }

    @OnClick(value = {R2.id.tv_agree, R2.id.tv_disagree, R2.id.tv_contract})
    void onclick(View view) {
        int id = view.getId();
        if (id == R.id.tv_agree) {
            // Approving writes "0" straight onto the entity and sends it with no confirmation
            // step.
            entity.setApproveStatus("0");
            mvpPresenter.updateStuLeave(entity);
        } else if (id == R.id.tv_disagree) {
            mBottomSheetDialog.show();
        } else if (id == R.id.tv_contract) {
            mBottomCallDialog.show();
        }
    }

    /**
     * 初始化底部dialog驳回对话框
     */
    private void initBottomSheetDialog() {
        mBottomSheetDialog = new BottomSheetDialog(this);
        View view = View.inflate(this, R.layout.att_dialog_leave_disagree, null);
        EditText etDisagree = view.findViewById(R.id.et_disagree);
        TextView tvNum = view.findViewById(R.id.tv_num);
        TextView tvSubmit = view.findViewById(R.id.tv_submit);
        // Submit writes status "1" and the trimmed reason onto the entity and sends it; the sheet
        // stays open until doSuc finishes the page.
        tvSubmit.setOnClickListener(v -> {
            entity.setApproveStatus("1");
            entity.setUnpassReasons(etDisagree.getText().toString().trim());
            mvpPresenter.updateStuLeave(entity);
        });
        etDisagree.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The counter shows the current length against 120, e.g. 15 characters shows
                // "15/120".
                tvNum.setText(s.length() + "/120");
            }
        });
        mBottomSheetDialog.setContentView(view);
        // design_bottom_sheet is the design library's sheet container; making it transparent lets
        // the inflated layout's own background show.
        View bottomSheetInternal = mBottomSheetDialog.getWindow().findViewById(R.id.design_bottom_sheet);
        bottomSheetInternal.setBackgroundResource(android.R.color.transparent);
    }

    /**
     * 初始化底部dialog拨打电话对话框
     */

    private void initBottomCallDialog() {
        mBottomCallDialog = new BottomSheetDialog(this);
        View view = View.inflate(this, R.layout.att_dialog_student_phone, null);
        TextView tvName = view.findViewById(R.id.tv_name);
        // Copies the phone text at build time, so the sheet shows "无" when there is no number.
        tvName.setText(tvTel.getText().toString());
        tvName.setOnClickListener(v -> {
            // The number is read again from tvTel when tapped, then the sheet is dismissed.
            CommonUtils.callTel(this, tvTel.getText().toString());
            mBottomCallDialog.dismiss();
        });
        mBottomCallDialog.setContentView(view);
        View bottomSheetInternal = mBottomCallDialog.getWindow().findViewById(R.id.design_bottom_sheet);
        bottomSheetInternal.setBackgroundResource(android.R.color.transparent);


    }
}
