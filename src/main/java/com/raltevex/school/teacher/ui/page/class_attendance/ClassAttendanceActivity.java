/*
 * Shows a class's attendance for one date on two pages, not arrived and arrived, each a
 * ClassAttendanceListFragment given the same class id and date with type "1" or "2". The two tab
 * views and the ViewPager are kept in step: tapping a tab moves the pager, and swiping the pager
 * restyles the tabs. The count beside each tab comes from ClassAttendanceEvent posts, whose type
 * selects which counter is updated.
 */
package com.raltevex.school.teacher.ui.page.class_attendance;

import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.raltevex.school.teacher.R;
import com.raltevex.school.teacher.common.adapter.MFragmentPagerAdapter;
import com.raltevex.school.teacher.common.base.BaseActivity;
import com.raltevex.school.teacher.common.widget.NewItemText;
import com.raltevex.school.teacher.data.entity.event.ClassAttendanceEvent;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 到班 未到班
 */
@Route(path = "/app/ClassAttendanceActivity")
public class ClassAttendanceActivity extends BaseActivity {
    @BindView(R.id.hth_tab_not_arrived)
    NewItemText mNitNotArrived;
    @BindView(R.id.hth_tab_arrived)
    NewItemText mNitArrived;
    @BindView(R.id.tv_not_arrived_number)
    TextView mTvNotArrivedNum;
    @BindView(R.id.tv_arrived_number)
    TextView mTvArrivedNum;
    @BindView(R.id.tv_title_back)
    TextView titleName;
    @BindView(R.id.view_pager)
    ViewPager viewPager;
    @Autowired(name = "classes_id")
    String mClassId;
    @Autowired(name = "issue_time")
    String mDate;

    /**
     * Resolved once in initView before selectTab first runs, because selectTab reads them to
     * colour the tabs.
     */
    private int mColorBlack;
    private int mColorGray;

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_class_attendance;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        mColorBlack = this.getResources().getColor(R.color.title_color);
        mColorGray = this.getResources().getColor(R.color.text_gray);
        titleName.setText("考勤情况");
        initViewPager();
        // Styles page 0 as selected at start, matching the pager's initial page.
        selectTab(0);
    }

    private void initViewPager() {
        // The page order fixes the mapping used everywhere else: index 0 is type "1" (not arrived)
        // and index 1 is type "2" (arrived), matching selectTab, clickView and the event handler.
        MFragmentPagerAdapter pagerAdapter = new MFragmentPagerAdapter(getSupportFragmentManager(), new Class[]{
                ClassAttendanceListFragment.class, ClassAttendanceListFragment.class
        }, new Bundle[]{
                ClassAttendanceListFragment.getBundle(mClassId,mDate, "1"),
                ClassAttendanceListFragment.getBundle(mClassId,mDate, "2"),
        });
        viewPager.setAdapter(pagerAdapter);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {
            }

            @Override
            public void onPageSelected(int i) {
                selectTab(i);
            }

            @Override
            public void onPageScrollStateChanged(int i) {
            }
        });
        // Keeps both pages' fragments alive while off screen, so neither is recreated when
        // switching tabs.
        viewPager.setOffscreenPageLimit(2);
    }


    @OnClick({R.id.hth_tab_not_arrived, R.id.hth_tab_arrived})
    public void clickView(View view) {
        switch (view.getId()) {
            case R.id.hth_tab_not_arrived:
                selectTab(0);
                // Calling selectTab here as well as through onPageSelected does no harm, because
                // selectTab only sets styles.
                viewPager.setCurrentItem(0);
                break;
            case R.id.hth_tab_arrived:
                selectTab(1);
                viewPager.setCurrentItem(1);
                break;
        }
    }

    /**
     * Index 0 highlights the not-arrived tab and shows its count, and index 1 does the same for
     * arrived; any other index greys both tabs and hides both counts.
     */
    private void selectTab(int index) {
        //未到班
        mNitNotArrived.setTextColor(index == 0 ? mColorBlack : mColorGray);
        mNitNotArrived.setSelect(index == 0);
        mNitNotArrived.setTextBold(index == 0);
        mTvNotArrivedNum.setVisibility(index == 0 ? View.VISIBLE : View.GONE);
        //已到班
        mNitArrived.setTextColor(index == 1 ? mColorBlack : mColorGray);
        mNitArrived.setSelect(index == 1);
        mNitArrived.setTextBold(index == 1);
        mTvArrivedNum.setVisibility(index == 1 ? View.VISIBLE : View.GONE);
    }

    @Override
    protected boolean getNeedEventBus(){
        return true;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreashMsgEvent(ClassAttendanceEvent msgEvent) {
        if (msgEvent != null) {
            switch (msgEvent.type){
                case "1":
                    mTvNotArrivedNum.setText(String.valueOf(msgEvent.num));
                    break;
                case "2":
                    mTvArrivedNum.setText(String.valueOf(msgEvent.num));
                    break;
            }
        }
    }
}
