/*
 * Shows one class's monthly totals of late, early-leave and missed check-ins and lets the user
 * page by month. The class id comes from the "id" extra written by newIntent. initView starts on
 * the current month; the left and right arrows shift displayYear and displayMonth, rewrite tvDate
 * as a year-month string and ask the presenter for that month, which replies through
 * showAttendance. Tapping a total opens AbnormalCardInMonthActivity with the class id, a type code
 * and the tvDate text.
 */
package com.raltevex.school.teacher.ui.page.classes;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.raltevex.school.teacher.R;
import com.raltevex.school.teacher.common.base.MvpActivity;
import com.raltevex.school.teacher.common.util.DateUtils;
import com.raltevex.school.teacher.data.entity.ClassAttendanceEntity;
import com.raltevex.school.teacher.ui.contract.classes.abnormalcard.AbnormalCardPresenter;
import com.raltevex.school.teacher.ui.contract.classes.abnormalcard.AbnormalCardView;
import com.raltevex.school.teacher.ui.presenter.classes.AbnormalCardPresenterImpl;

/**
 * 描述：异常打卡月历
 */
public class AbnormalCardActivity extends MvpActivity<AbnormalCardPresenter> implements AbnormalCardView {

    @BindView(R.id.tv_title_name)
    TextView tvTitleName;
    @BindView(R.id.iv_left)
    ImageView ivLeft;
    @BindView(R.id.tv_date)
    TextView tvDate;
    @BindView(R.id.iv_right)
    ImageView ivRight;
    @BindView(R.id.tv_late)
    TextView tvLate;
    @BindView(R.id.tv_early)
    TextView tvEarly;
    @BindView(R.id.tv_miss)
    TextView tvMiss;
    //当前年
    private int currentYear;

    //当前月
    private int currentMonth;

    //正在显示的年
    private int displayYear;
    //正在显示的月
    private int displayMonth;
    //当前班级
    private String targetId;

    /**
     * Puts the class id under "id", the key initView reads into targetId.
     */
    public static Intent newIntent(Context context, String id) {
        Intent intent = new Intent(context, AbnormalCardActivity.class);
        intent.putExtra("id", id);
        return intent;
    }

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_abnormal_card;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // A missing extra leaves targetId null, and it is still sent with each request.
        targetId = getIntent().getStringExtra("id");
        tvTitleName.setText("异常打卡月历");

        //得到当前日期为初始化默认日期
        currentYear = DateUtils.getCurrentYear();
        currentMonth = DateUtils.getCurrentMonth();
        displayYear = currentYear;
        displayMonth = currentMonth;
        // Starting on the current month, forward paging stays off until the user steps back.
        ivRight.setEnabled(false);
        // Pads single-digit months with a zero, so month 3 shows as -03 and month 11 as -11.
        if (displayMonth < 10) {
            tvDate.setText(displayYear + "-0" + displayMonth);
        } else {
            tvDate.setText(displayYear + "-" + displayMonth);
        }

        // The presenter receives the text read back from tvDate, so this format is also the
        // request format.
        presenter.loadAttendance(this,tvDate.getText().toString().trim(),targetId);
    }

    @Override
    public void showAttendance(ClassAttendanceEntity classAttendanceEntity) {

        // A null result shows 0 for all three totals rather than leaving the previous month's
        // numbers on screen.
        if (classAttendanceEntity!=null){
            tvLate.setText(classAttendanceEntity.getLate()+"人");
            tvEarly.setText(classAttendanceEntity.getEarly()+"人");
            tvMiss.setText(classAttendanceEntity.getMiss()+"人");
        }else{
            tvLate.setText("0人");
            tvEarly.setText("0人");
            tvMiss.setText("0人");
        }


    }

    @Override
    public void showError(Throwable e) {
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

    @OnClick({R.id.iv_back, R.id.iv_left, R.id.iv_right, R.id.layout_late, R.id.layout_early, R.id.layout_miss})
    public void onViewClicked(View view) {
        String datetime;
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_left:
                // Both new values are computed from the old year and month before either field is
                // changed.
                int year = DateUtils.getPreviousYear(displayYear, displayMonth, 0);
                int month = DateUtils.getPreviousMonth(displayYear, displayMonth, 0);
                displayYear = year;
                displayMonth = month;
                if (displayMonth < 10) {
                    tvDate.setText(displayYear + "-0" + displayMonth);
                } else {
                    tvDate.setText(displayYear + "-" + displayMonth);
                }
                // After any step back a later month exists, so the forward arrow is enabled again.
                ivRight.setEnabled(true);
                presenter.loadAttendance(AbnormalCardActivity.this, tvDate.getText().toString().trim(), targetId);
                break;
            case R.id.iv_right:
                int year1 = DateUtils.getNextYear(displayYear, displayMonth, 0);
                int month1 = DateUtils.getNextMonth(displayYear, displayMonth, 0);
                displayYear = year1;
                displayMonth = month1;
                if (displayMonth < 10) {
                    tvDate.setText(displayYear + "-0" + displayMonth);
                } else {
                    tvDate.setText(displayYear + "-" + displayMonth);
                }
                // no paging past the current month
                if (displayYear >= currentYear && displayMonth >= currentMonth) {
                    // For example, with current month 5 in the current year, stepping from 4 to 5
                    // passes both tests and turns the arrow off.
                    ivRight.setEnabled(false);
                }

                // The reload runs even when the arrow was just turned off, so the current month is
                // fetched again.
                presenter.loadAttendance(AbnormalCardActivity.this, tvDate.getText().toString().trim(), targetId);
                break;
            case R.id.layout_late:
                // The type code and the shown month choose which records the month list loads.
                datetime=tvDate.getText().toString().trim();
                startActivity(AbnormalCardInMonthActivity.newIntent(this,targetId,"LATE",datetime));
                break;
            case R.id.layout_early:
                datetime=tvDate.getText().toString().trim();
                startActivity(AbnormalCardInMonthActivity.newIntent(this,targetId,"EARLY",datetime));
                break;
            case R.id.layout_miss:
                datetime=tvDate.getText().toString().trim();
                startActivity(AbnormalCardInMonthActivity.newIntent(this,targetId,"MISS",datetime));
                break;
        }
    }

    @Override
    protected AbnormalCardPresenter createPresenter() {
        return new AbnormalCardPresenterImpl();
    }

    @Override
    protected AbnormalCardView createView() {
        // The activity itself is the view the presenter reports to.
        return this;
    }
}
