/*
 * Hosts one MonthStatisticsFragment under the attendance statistics title. The fragment gets its
 * mode only from the arguments bundle built here.
 */
package com.raltevex.school.teacher.ui.page.attendance;

import android.os.Bundle;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.raltevex.school.teacher.R;
import com.raltevex.school.teacher.common.base.BaseActivity;

import butterknife.BindView;

/**
 * 我的考勤统计（按月的打卡次数）
 */
@Route(path = "/app/AttendanceClockStatisticsActivity")
public class AttendanceClockStatisticsActivity extends BaseActivity {

    @BindView(R.id.tv_title_back)
    TextView tvTitleName;

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_attendance_clock_statistics;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        tvTitleName.setText(getString(R.string.attendance_statistics));
        MonthStatisticsFragment fragment = new MonthStatisticsFragment();
        // The clock-count type selects this fragment's mode. AttendanceStatisticsActivity reuses
        // the same fragment class with its day and month types.
        fragment.setArguments(MonthStatisticsFragment.getBundle(MonthStatisticsFragment.MONTH_CLOCK_STATISTICS_TYPE));
        switchFragment(R.id.fl_container, fragment).commit();
    }
}
