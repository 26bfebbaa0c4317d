/*
 * Shows attendance statistics as three swipeable tabs and lets the user narrow them to chosen
 * departments. The filter button opens the organization tree for a multiple choice of departments
 * and passes along the current selection. On a confirmed result, the new selection replaces
 * schoolNotifySendObjectList and is posted on the default EventBus as an
 * AttendanceStatisticsEvent.
 */
package com.raltevex.school.teacher.ui.page.attendance;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.raltevex.school.teacher.R;
import com.raltevex.school.teacher.common.adapter.MFragmentPagerAdapter;
import com.raltevex.school.teacher.common.base.BaseActivity;
import com.raltevex.school.teacher.common.data.entity.OrganizationEntity;
import com.raltevex.school.teacher.common.data.local.Constant;
import com.raltevex.school.teacher.data.entity.event.AttendanceStatisticsEvent;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;

import butterknife.BindView;
import butterknife.OnClick;

/**
 * 考勤统计：今日、日统计、月统计；筛选部门后各页按所选部门重新统计
 */
@Route(path = "/app/AttendanceStatisticsActivity")
public class AttendanceStatisticsActivity extends BaseActivity {

    /**
     * Marks the organization-tree request so onActivityResult can tell its result apart from
     * others.
     */
    private static final int REQUEST_CODE = 0x12;

    @BindView(R.id.tv_title_back)
    TextView tvTitleName;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.tabs)
    TabLayout tabs;
    @BindView(R.id.vp_container)
    ViewPager mViewPager;

    //统计所用的组织对象
    private ArrayList<OrganizationEntity> schoolNotifySendObjectList = new ArrayList<>();

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_attendance_statistics;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        tvTitleName.setText(getString(R.string.attendance_statistics));
        tvRight.setText(getString(R.string.attendance_filtrate));
        tvRight.setVisibility(View.VISIBLE);
        // Pages run in this order: today, then the month fragment in day mode, then in month mode.
        // Classes and argument bundles are paired by position.
        MFragmentPagerAdapter adapter = new MFragmentPagerAdapter(getSupportFragmentManager(),
                new Class[]{TodayStatisticsFragment.class, MonthStatisticsFragment.class, MonthStatisticsFragment.class},
                getResources().getStringArray(R.array.attendanceStatisticsTabs),
                new Bundle[]{TodayStatisticsFragment.getBundle(),
                        MonthStatisticsFragment.getBundle(MonthStatisticsFragment.DAY_STATISTICS_TYPE),
                        MonthStatisticsFragment.getBundle(MonthStatisticsFragment.MONTH_STATISTICS_TYPE)});
        mViewPager.setAdapter(adapter);
        // 三页都保留，筛选事件才能到达每一页
        mViewPager.setOffscreenPageLimit(2);
        // Links the tabs and the pages, so a tab tap and a swipe select the same page.
        tabs.setupWithViewPager(mViewPager);
    }

    @OnClick(R.id.tv_right)
    public void onViewClicked() {
        // Opens the tree in multiple mode with department selection. The current list is sent
        // under "list", the same key the result is read from.
        ARouter.getInstance().build("/common/OrganizationTreeActivity")
                .withInt("type", Constant.TREE_MODE_MULTIPLE)
                .withString("title", getString(R.string.attendance_select_department))
                .withInt("for_select", Constant.TREE_SELECT_DEPARTMENT)
                .withParcelableArrayList("list", schoolNotifySendObjectList)
                .navigation(this, REQUEST_CODE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled or unrelated result keeps the previous selection and posts nothing.
        if (requestCode == REQUEST_CODE && resultCode == RESULT_OK) {
            // The returned list replaces the old one, so the next filter tap starts from it.
            schoolNotifySendObjectList = data.getParcelableArrayListExtra("list");
            // One event carries the whole selection to every page subscribed to it.
            EventBus.getDefault().post(new AttendanceStatisticsEvent(schoolNotifySendObjectList));
        }
    }
}
