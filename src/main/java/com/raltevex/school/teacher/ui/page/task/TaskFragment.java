/*
 * Shows two child task lists, published and unpublished, under a segment tab bar, with one visible
 * at a time in the container R.id.fl. initView sets the tab titles, recovers children the child
 * manager restored by their class-name tags, shows the published list and listens for tab changes.
 * switchFragment adds a child on its first use or shows it again, hides the current one and
 * records the new one. currentFragment is the state that keeps only one child visible.
 */
package com.raltevex.school.teacher.ui.page.task;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.View;

import butterknife.BindView;

import com.flyco.tablayout.SegmentTabLayout;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.raltevex.school.teacher.R;
import com.raltevex.school.teacher.common.base.BaseLayoutFragment;

public class TaskFragment extends BaseLayoutFragment {
    @BindView(R.id.tl)
    SegmentTabLayout tl;
    /**
     * The order matches onTabSelect: position 0 is published, and any other position is
     * unpublished.
     */
    private String[] tabTitles = {"已发布", "未发布"};
    private AlreadyIssueTaskFragment alreadyIssueFragment;
    private NotIssueTaskFragment notIssueFragment;
    /**
     * Last child switched to; the next switch hides it.
     */
    private Fragment currentFragment;

    @Override
    protected void initView(View rootView) {
        tl.setTabData(tabTitles);
        // Tab 0 is selected to match the published child shown below.
        tl.setCurrentTab(0);
        // The published tab is created eagerly; the unpublished one is created only on first
        // selection. Children restored by the child manager are reused instead.
        FragmentManager fm = getChildFragmentManager();
        if (alreadyIssueFragment == null) alreadyIssueFragment = (AlreadyIssueTaskFragment) fm.findFragmentByTag(AlreadyIssueTaskFragment.class.getName());
        if (notIssueFragment == null) notIssueFragment = (NotIssueTaskFragment) fm.findFragmentByTag(NotIssueTaskFragment.class.getName());
        // With both children restored, current starts as the unpublished one, so switching to the
        // published one hides it; if none was restored, current stays null and nothing is hidden.
        if (currentFragment == null) currentFragment = notIssueFragment;
        if (alreadyIssueFragment == null) alreadyIssueFragment = new AlreadyIssueTaskFragment();
        switchFragment(alreadyIssueFragment);
        tl.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                if (position == 0) {
                    switchFragment(alreadyIssueFragment);
                } else {
                    if (notIssueFragment == null) notIssueFragment = new NotIssueTaskFragment();
                    switchFragment(notIssueFragment);
                }
            }

            @Override
            public void onTabReselect(int position) {

            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_task;
    }

    // 切换Fragment
    private void switchFragment(Fragment to) {
        // A null target is ignored and current stays as it was.
        if (to == null) return;
        FragmentManager fm = getChildFragmentManager();
        // 开启事务
        FragmentTransaction transaction = fm.beginTransaction();
        if (!to.isAdded()) {
            if (currentFragment != null) {
                transaction.hide(currentFragment);
            }
            // The class-name tag is what initView looks up with findFragmentByTag.
            transaction.add(R.id.fl, to, to.getClass().getName());
        } else {
            // A restored child can already be added while nothing is current yet, so there may be
            // nothing to hide.
            if (currentFragment != null) {
                transaction.hide(currentFragment);
            }
            transaction.show(to);
        }
        // 事务提交
        transaction.commit();
        // Recorded after commit so the next switch hides this child.
        currentFragment = to;
    }
}
