/*
 * Shows one day's clock-ins. For each slot it writes the clock time and a status label, both taken
 * from the punch rules inside the clock entity from the launch extras. The punch number decides
 * the layout. "1" fills two rows, the morning clock-in and the end-of-day clock-out, and passes
 * the noon-in and dusk-out rows to gone. Any other value fills all four rows. setState turns each
 * numeric status string into a label through the STATES table.
 */
package com.raltevex.school.teacher.ui.page.attendance;

import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.raltevex.school.teacher.R;
import com.raltevex.school.teacher.common.base.BaseActivity;
import com.raltevex.school.teacher.data.entity.AttendanceClockEntity;
import com.raltevex.school.teacher.data.entity.PunchRulesEntity;

import butterknife.BindView;

/**
 * 某一天的打卡详情：每次打卡的时间与状态
 */
@Route(path = "/app/StatisticsNumberDetailsActivity")
public class StatisticsNumberDetailsActivity extends BaseActivity {

    /**
     * 打卡状态 0迟到 1早退 2正常 3缺卡 4请假 5补卡 6出差 7公出 8私办
     */
    private static final int[] STATES = {R.string.late, R.string.early, R.string.normal, R.string.absent,
            R.string.leave, R.string.make_a_card, R.string.evection, R.string.official, R.string.a_private};

    @BindView(R.id.tv_title_back)
    TextView tvTitleName;
    @BindView(R.id.tv_morning_in_time)
    TextView tvMorningInTime;
    @BindView(R.id.tv_morning_in_state)
    TextView tvMorningInState;
    @BindView(R.id.tv_morning_out_time)
    TextView tvMorningOutTime;
    @BindView(R.id.tv_morning_out_state)
    TextView tvMorningOutState;
    @BindView(R.id.tv_noon_in_time)
    TextView tvNoonInTime;
    @BindView(R.id.tv_noon_in_state)
    TextView tvNoonInState;
    @BindView(R.id.tv_dusk_out_time)
    TextView tvDuskOutTime;
    @BindView(R.id.tv_dusk_out_state)
    TextView tvDuskOutState;
    @BindView(R.id.ll_noon_in)
    LinearLayout llNoonIn;
    @BindView(R.id.ll_dusk_out)
    LinearLayout llDuskOut;

    @Autowired(name = "title")
    String title;
    @Autowired(name = "object")
    AttendanceClockEntity attendanceClockEntity;

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_statistics_number_details;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // The title is the day's date that the category list passed under "title".
        tvTitleName.setText(title);
        PunchRulesEntity rules = attendanceClockEntity.getPunchRules();
        // The first row is always the morning clock-in, whatever the punch number.
        setState(tvMorningInTime, tvMorningInState, rules.getMorningIn(), rules.getMorningInStatus());
        // 每天打一次上下班卡时，第二行是下班卡
        if ("1".equals(attendanceClockEntity.getPunchNumber())) {
            setState(tvMorningOutTime, tvMorningOutState, rules.getDuskOut(), rules.getDuskOutStatus());
            // On this path the noon-in and dusk-out texts are never set.
            gone(llNoonIn, llDuskOut);
        } else {
            // Any punch number other than "1", including null, takes this four-row path.
            setState(tvMorningOutTime, tvMorningOutState, rules.getMorningOut(), rules.getMorningOutStatus());
            setState(tvNoonInTime, tvNoonInState, rules.getNoonIn(), rules.getNoonInStatus());
            setState(tvDuskOutTime, tvDuskOutState, rules.getDuskOut(), rules.getDuskOutStatus());
        }
    }

    /**
     * Writes one row: the time goes into a format string, and the status code becomes a label.
     */
    private void setState(TextView timeTv, TextView stateTv, String time, String status) {
        // The time is the format argument of clock_time, so the wording around it comes from
        // resources.
        timeTv.setText(getString(R.string.clock_time, time));
        // status must parse to an int from 0 to 8. For example, "2" picks STATES[2], the normal
        // label. A null or non-numeric status throws NumberFormatException, and a value outside 0
        // to 8 throws ArrayIndexOutOfBoundsException.
        stateTv.setText(getString(STATES[Integer.parseInt(status)]));
    }
}
