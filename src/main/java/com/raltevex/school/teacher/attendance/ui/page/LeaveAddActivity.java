/*
 * Collects a new student leave request from a form and hands it to the presenter to save. The
 * student comes back from SelectStudentActivity through onActivityResult. The leave type and the
 * leave-school choice come from a popup list, and the row position picked is stored. Both times
 * come from one shared time picker, and timeType decides which text field it fills. Submit checks
 * the fields in a fixed order and toasts the first failure, or else builds a LeaveAddReq; on
 * success doSuc closes the page and posts ApproveFinishEvent.
 */
package com.raltevex.school.teacher.attendance.ui.page;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.view.TimePickerView;
import com.example.zhouwei.library.CustomPopWindow;
import com.raltevex.school.teacher.attendance.R;
import com.raltevex.school.teacher.attendance.R2;
import com.raltevex.school.teacher.attendance.data.entity.StudentEntity;
import com.raltevex.school.teacher.attendance.data.entity.request.LeaveAddReq;
import com.raltevex.school.teacher.attendance.data.event.ApproveFinishEvent;
import com.raltevex.school.teacher.attendance.ui.adapter.PopWindowListAdapter;
import com.raltevex.school.teacher.attendance.ui.contract.LeaveAddContract;
import com.raltevex.school.teacher.attendance.ui.presenter.LeaveAddPresenter;
import com.raltevex.school.teacher.common.base.MvpActivity;
import com.raltevex.school.teacher.common.util.DateTimeUtils;
import com.raltevex.school.teacher.common.util.PopUtils;
import com.raltevex.school.teacher.common.widget.ToastHelper;

import java.util.Arrays;
import java.util.Calendar;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * LeaveAddPresenter reports back through the MvpView methods below; showLoading, hideLoading and
 * doFail have empty bodies, so only doSuc changes the page.
 */
public class LeaveAddActivity extends MvpActivity<LeaveAddContract.Presenter, LeaveAddContract.MvpView> implements LeaveAddContract.MvpView {


    @BindView(R2.id.et_reason)
    EditText etReason;
    @BindView(R2.id.tv_title_back)
    TextView mTvTitle;
    @BindView(R2.id.tv_student_name)
    TextView tvStudentName;
    @BindView(R2.id.tv_leave_name)
    TextView tvLeaveType;
    @BindView(R2.id.tv_leave_school)
    TextView tvLeaveSchool;
    @BindView(R2.id.tv_leave_start_time)
    TextView tvStartTime;
    @BindView(R2.id.tv_leave_end_time)
    TextView tvEndTime;

    /**
     * Row position picked in the leave-type popup, sent as a string on submit; the 0 default is
     * never submitted unpicked, because submit first requires tvLeaveType to have text.
     */
    private int leaveType = 0;
    /**
     * Row position picked in the leave-school popup; position 0 is shown as "是" and any other as
     * "否", and it is sent as a string such as "0" or "1".
     */
    private int leaveSchool = 0;
    private List<String> leaveTypeArr, leaveSchoolArr;
    /**
     * Set by the start or end row click just before the shared picker opens; the picker's select
     * callback reads it to choose which text view gets the date.
     */
    private int timeType = 0;//0:请假开始  1：请假结束
    private TimePickerView pickerView;
    private CustomPopWindow customPopWindow;
    /**
     * Filled only by onActivityResult and put into the request as is; submit checks the name text
     * view rather than this field.
     */
    private StudentEntity studentEntity;
    /**
     * Request code for SelectStudentActivity (0x11 = 17); onActivityResult accepts a result only
     * when it carries this same code.
     */
    private int REQUEST_CODE=0x11;


    @Override
    protected LeaveAddContract.Presenter createPresenter() {
        return new LeaveAddPresenter();
    }

    @Override
    protected int getLayoutResID() {
        return R.layout.att_activity_leave_add;
    }

    @Override
    protected void initView(Bundle bundle) {
        mTvTitle.setText("添加请假");
        // The popup rows come from these arrays, but the label set after a tap is chosen by
        // position in code, so row 0 must be the entry meant as "事假" or "是".
        leaveTypeArr = Arrays.asList(getResources().getStringArray(R.array.leaveTypeArr));
        leaveSchoolArr = Arrays.asList(getResources().getStringArray(R.array.leaveSchoolArr));
        // The picker is built once here and reused for both the start and the end time.
        initTimePicker();
    }

    @OnClick(value = {R2.id.rl_student,R2.id.rl_type, R2.id.rl_leave_school, R2.id.rl_start, R2.id.rl_end, R2.id.tv_submit})
    void onclick(View view) {
        int id = view.getId();
        if (id == R.id.rl_student) {
            // The chosen student arrives later in onActivityResult under REQUEST_CODE.
            startActivityForResult(new Intent(this, SelectStudentActivity.class), REQUEST_CODE);

        } else if (id == R.id.rl_type) {
            hideInput(view);
            // Passing true makes a row tap write leaveType; the leave-school branch below passes
            // false so taps write leaveSchool.
            showPopupWindow(view, leaveTypeArr, true);

        } else if (id == R.id.rl_leave_school) {
            hideInput(view);
            showPopupWindow(view, leaveSchoolArr, false);

        } else if (id == R.id.rl_start) {
            // timeType must be set before show, because the select callback runs later and reads
            // it then.
            timeType = 0;
            pickerView.show(view);

        } else if (id == R.id.rl_end) {
            timeType = 1;
            pickerView.show(view);

        } else if (id == R.id.tv_submit) {
            // Checks run in this order and stop at the first failure, so with both student and
            // type empty only the student toast appears.
            if (TextUtils.isEmpty(tvStudentName.getText().toString())) {
                ToastHelper.show(this, "请选择请假学生");
            } else if (TextUtils.isEmpty(tvLeaveType.getText().toString())) {
                ToastHelper.show(this, "请选择请假类型");
            } else if (TextUtils.isEmpty(tvLeaveSchool.getText().toString())) {
                ToastHelper.show(this, "请选择是否离校");
            } else if (DateTimeUtils.getTimeCompareSize(tvStartTime.getText().toString(), tvEndTime.getText().toString()) != 3) {
                ToastHelper.show(this, "请选择正确的时间区间");
            } else if (TextUtils.isEmpty(etReason.getText().toString())) {
                ToastHelper.show(this, "请填写请假理由");
            } else {
                LeaveAddReq req = new LeaveAddReq();
                req.setBeginTime(tvStartTime.getText().toString());
                req.setEndTime(tvEndTime.getText().toString());
                // Positions are sent as strings, e.g. choosing the second leave-school row sends
                // "1".
                req.setInOrOutSchool(leaveSchool + "");
                req.setLeaveReasons(etReason.getText().toString());
                req.setType(leaveType + "");
                req.setStudent(studentEntity);
                // The presenter calls doSuc when the save succeeds, which closes this page.
                mvpPresenter.saveStuLeave(req);
            }

        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled selection or another request code leaves the previously chosen student and
        // name unchanged.
        if (requestCode==REQUEST_CODE&&resultCode==RESULT_OK){
            studentEntity= (StudentEntity) data.getSerializableExtra("student");
            tvStudentName.setText(studentEntity.getName());
        }
    }

    /**
     * 出现popupWindow
     *
     * @param view 锚定
     */
    private void showPopupWindow(View view, List<String> dataList, boolean isLeaveType) {
        // Closes any popup still open before a new one is built, so at most one list shows at a
        // time.
        if (customPopWindow != null) {
            customPopWindow.dissmiss();
        }
        // 创建并显示popWindow
        View contentView = LayoutInflater.from(this).inflate(R.layout.pw_task_list, null);
        initPopupWindowView(contentView, dataList, isLeaveType);
        customPopWindow = PopUtils.buildPopWindow(this, view, contentView);
    }

    /**
     * 创建PopupWindow
     */
    private void initPopupWindowView(View contentView, List<String> dataList, boolean isLeaveType) {
        // 取得recyclerView，并进行初始化
        RecyclerView recyclerView = contentView.findViewById(R.id.rv);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        PopWindowListAdapter adapter = new PopWindowListAdapter(dataList);
        recyclerView.setAdapter(adapter);
        // The listener runs only after a tap, by which time showPopupWindow has stored the new
        // popup in customPopWindow, so the dismiss below closes the popup that holds this list.
        adapter.setOnItemClickListener((adapter1, view, position) -> {
            if (isLeaveType) {
                leaveType = position;
                tvLeaveType.setText(position == 0 ? "事假" : "病假");
            } else {
                leaveSchool = position;
                tvLeaveSchool.setText(position == 0 ? "是" : "否");
            }
            customPopWindow.dissmiss();
        });
    }

    @SuppressLint("StringFormatMatches")
    private void initTimePicker() {
        Calendar calendar = Calendar.getInstance();
        int mYear = calendar.get(Calendar.YEAR);
        int mMonth = calendar.get(Calendar.MONTH);
        int mDay = calendar.get(Calendar.DAY_OF_MONTH);

        Calendar startTime = Calendar.getInstance();
        startTime.set(mYear, mMonth, mDay);
        Calendar endDate = Calendar.getInstance();
        endDate.set(mYear + 10, mMonth, mDay);

        // The select callback formats the date with getTimeMinute2 into the field chosen by
        // timeType; the builder shows year, month, day, hour and minute wheels, hides seconds and
        // makes the wheels cyclic.
        pickerView = new TimePickerBuilder(this, (date, v) -> {//选中事件回调
            if (timeType == 0) {
                tvStartTime.setText(DateTimeUtils.getTimeMinute2(date));
            } else {
                tvEndTime.setText(DateTimeUtils.getTimeMinute2(date));
            }


        })
                .setType(new boolean[]{true, true, true, true, true, false})
                .setLabel("", "月", "日", "时", "分", "")
                .isCenterLabel(false)
                .setTitleBgColor(Color.TRANSPARENT)
                .setBgColor(Color.TRANSPARENT)
                .setDividerColor(Color.WHITE)
                .setSubCalSize(15)
                .setSubmitColor(Color.parseColor("#70B4FF"))
                .setCancelColor(Color.parseColor("#666666"))
                .setTextXOffset(20, 10, 5, -5, -10, -20)
                .isCyclic(true)
                .build();
        // The layout and window changes below run only when the picker provides a dialog.
        Dialog mDialog = pickerView.getDialog();
        if (mDialog != null) {

            // Makes the picker container full width and anchors it to the bottom of its parent.
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    Gravity.BOTTOM);

            params.leftMargin = 0;
            params.rightMargin = 0;
            pickerView.getDialogContainerLayout().setLayoutParams(params);

            Window dialogWindow = mDialog.getWindow();
            if (dialogWindow != null) {
                // Slide animation and bottom gravity make the dialog open from the bottom edge.
                dialogWindow.setWindowAnimations(com.bigkoo.pickerview.R.style.picker_view_slide_anim);//修改动画样式
                dialogWindow.setGravity(Gravity.BOTTOM);//改成Bottom,底部显示
            }
        }
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void doSuc() {
        // The page closes before the event is posted; ApproveFinishEvent carries no argument here.
        finish();
        EventBus.getDefault().post(new ApproveFinishEvent());
    }

    @Override
    public void doFail(Throwable throwable) {

    }
}
