package com.raltevex.school.teacher.telecontrol.ui;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.example.module_telecontrol.R;
import com.example.module_telecontrol.R2;
import com.raltevex.school.teacher.common.adapter.MFragmentPagerAdapter;
import com.raltevex.school.teacher.common.base.BaseActivity;
import com.raltevex.school.teacher.common.data.entity.event.ControlAlarmInfoEvent;
import com.raltevex.school.teacher.common.widget.NewItemText;

import org.greenrobot.eventbus.EventBus;

/**
 * Reached by route; the caller should supply a "title" string extra, otherwise both title views
 * show null text.
 */
@Route(path = "/telecontrol/ControlAlarmInfoListActivity")
public class ControlAlarmInfoListActivity extends BaseActivity {
    
    @BindView(R2.id.view_title)
    View mTitleView;

    @BindView(R2.id.tv_title_back)
    TextView mTvTitle;

    @BindView(R2.id.tv_right)
    TextView mTvEdit;

    @BindView(R2.id.fl_control_title)
    View mControlTitleView;

    @BindView(R2.id.tv_control_title)
    TextView mTvControlTitle;

    @BindView(R2.id.fl_control_bottom)
    View mControlBottomView;

    @BindView(R2.id.hth_tab_unread)
    NewItemText mNitUnread;

    @BindView(R2.id.hth_tab_read)
    NewItemText mNitRead;

    @BindView(R2.id.tv_unread_number)
    TextView mTvUnreadNum;

    @BindView(R2.id.tv_read_number)
    TextView mTvReadNum;
    
    @BindView(R2.id.view_pager)
    ViewPager mVpContent;

    @Autowired(name = "title")
    String mTitle;
    
    private int mColorBlack;
    private int mColorGray;

    private MFragmentPagerAdapter mPagerAdapter;

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_control_alarm_info_list;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // The edit toolbar starts out slid up by 200 px and the bottom bar slid down by 200 px, so
        // only the normal title shows until edit is tapped.
        hideTools(mControlTitleView);
        ObjectAnimator animator;
        // Translation is in raw pixels, not dp, so on dense screens 200 may not fully hide a tall
        // bar.
        animator = ObjectAnimator.ofFloat(mControlBottomView, "translationY", 0, 200);
        animator.setDuration(500);
        AnimatorSet animSet = new AnimatorSet();
        animSet.playTogether(animator);
        animSet.setDuration(500);
        animSet.start();

        mTvTitle.setText(mTitle);
        mTvControlTitle.setText(mTitle);
        mTvEdit.setText("编辑");

        // Colors are cached once here; selectTab reads them, so they must be loaded before
        // initViewPager calls selectTab(0).
        mColorBlack = getResources().getColor(R.color.title_color);
        mColorGray = getResources().getColor(R.color.text_gray);

        initViewPager();


        //右上角编辑事件
        mTvEdit.setOnClickListener(v -> {
            // The event reaches both pager fragments at once, because both subscribe and both are
            // kept alive by the offscreen limit.
            EventBus.getDefault().post(new ControlAlarmInfoEvent(true));
            hideTools(mTitleView);
            showTools(mControlTitleView);
            // The bottom bar is made visible before sliding in; cancelControl hides it again only
            // after its 500 ms slide-out.
            visible(mControlBottomView);
            ObjectAnimator animator2;
            animator2 = ObjectAnimator.ofFloat(mControlBottomView, "translationY", 200, 0);
            animator2.setDuration(500);
            AnimatorSet animSet2 = new AnimatorSet();
            animSet2.playTogether(animator2);
            animSet2.setDuration(500);
            animSet2.start();
        });
       
    }

    private void initViewPager() {
        // Same fragment class twice; the tabs differ only by the "1"/"2" bundle.
        Class[] clazzes = new Class[]{ControlAlarmInfoFragment.class, ControlAlarmInfoFragment.class};
        Bundle[] bundles = new Bundle[]{ControlAlarmInfoFragment.getBundle("1"), ControlAlarmInfoFragment.getBundle("2")};
        
        mPagerAdapter = new MFragmentPagerAdapter(getSupportFragmentManager(), clazzes, bundles);
        mVpContent.setAdapter(mPagerAdapter);
        mVpContent.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                selectTab(position);
            }

            @Override
            public void onPageScrolled(int arg0, float arg1, int arg2) {
            }

            @Override
            public void onPageScrollStateChanged(int arg0) {
            }
        });
        // A limit of 2 keeps both pages alive, so each stays subscribed and receives edit events.
        mVpContent.setOffscreenPageLimit(2);
        
        // Syncs the tab styling for page 0, since onPageSelected does not fire for the initial
        // page.
        selectTab(0);
    }

    /**
     * Only positions 0 and 1 are handled; any other index would show both tabs as unselected.
     */
    private void selectTab(int position) {
        mNitUnread.setTextColor(position == 0 ? mColorBlack : mColorGray);
        mNitUnread.setTextBold(position == 0);
        mNitUnread.setSelect(position == 0);
        mTvUnreadNum.setVisibility(position == 0 ? View.VISIBLE : View.GONE);
        
        mNitRead.setTextColor(position == 1 ? mColorBlack : mColorGray);
        mNitRead.setTextBold(position == 1);
        mNitRead.setSelect(position == 1);
        mTvReadNum.setVisibility(position == 1 ? View.VISIBLE : View.GONE);
    }

    /**
     * Public with a View argument, the shape of a layout onClick handler; it styles the tab before
     * switching the page.
     */
    public void selectUnreadTab(View view) {
        selectTab(0);
        mVpContent.setCurrentItem(0);
    }

    public void selectReadTab(View view) {
        selectTab(1);
        mVpContent.setCurrentItem(1);
    }

    /**
     * Slides the view up 200 px over 500 ms; showTools is the exact reverse.
     */
    private void hideTools(View view) {
        ObjectAnimator animator;
        animator = ObjectAnimator.ofFloat(view, "translationY", 0, -200);
        animator.setDuration(500);
        AnimatorSet animSet = new AnimatorSet();
        animSet.playTogether(animator);
        animSet.setDuration(500);
        animSet.start();
    }

    private void showTools(View view) {
        ObjectAnimator animator;
        animator = ObjectAnimator.ofFloat(view, "translationY", -200, 0);
        animator.setDuration(500);
        AnimatorSet animSet = new AnimatorSet();
        animSet.playTogether(animator);
        animSet.setDuration(500);
        animSet.start();
    }

    public void cancelControl(View view) {
        hideTools(mControlTitleView);
        showTools(mTitleView);
        ObjectAnimator animator;
        animator = ObjectAnimator.ofFloat(mControlBottomView, "translationY", 0, 200);
        animator.setDuration(500);
        AnimatorSet animSet = new AnimatorSet();
        animSet.playTogether(animator);
        animSet.setDuration(500);
        animSet.start();
        // Waits out the 500 ms slide before setting GONE, so the bar is not cut off mid-animation.
        mControlBottomView.postDelayed(() -> gone(mControlBottomView), 500);
    }
}
