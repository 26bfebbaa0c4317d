/*
 * Shows a homework screen with two tabs, each backed by a TaskListFragment that is created on
 * first use, with true for the issued tab and false for the not-issued tab. switchFragment swaps
 * between them and uses mCurFragment to know which one to hide. A draggable floating layout
 * toggles an issue panel, mFlIssueBtn, whose two entries open the online or offline issue screens.
 * Switching tabs and opening either issue screen both hide that panel again.
 */
package com.raltevex.school.teacher.ui.page.task;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.raltevex.school.teacher.R;
import com.raltevex.school.teacher.common.base.BaseActivity;
import com.raltevex.school.teacher.common.widget.NewItemText;

@Route(path = "/app/TaskActivity")
public class TaskActivity extends BaseActivity {

    @BindView(R.id.tv_title_back) TextView mTvTitle;
    @BindView(R.id.hth_tab_left) NewItemText mNitAlreadyIssueTab; //标签 已发作业
    @BindView(R.id.hth_tab_right) NewItemText mNitNotIssueTab; //标签 未发作业
    @BindView(R.id.fl_issue_task_btn) View mFlIssueBtn;
    @BindView(R.id.fl_issue_task) FrameLayout mFlIssueLayout;

    private Fragment mCurFragment;
    private TaskListFragment mAlreadyIssueTaskListFragment;
    private TaskListFragment mNotIssueTaskFragment;

    @Override protected int getLayoutResID() {
        return R.layout.activity_task;
    }

    /**
     * Touch state for the floating layout: the press timestamp used for tap detection, the last
     * raw pointer position, and the layout params being edited. mParams is null outside a gesture.
     */
    private long mClickTime = 0;
    private int mClickX, mClickY;
    private FrameLayout.LayoutParams mParams;

    @Override protected void initView(Bundle savedInstanceState) {
        mTvTitle.setText("作业");
        // 默认选中第一个标签
        mNitAlreadyIssueTab.setTextColor(getResources().getColor(R.color.title_color));
        mNitAlreadyIssueTab.showBottomLine(true);
        mNitAlreadyIssueTab.setTextBold(true);
        mNitNotIssueTab.setTextColor(getResources().getColor(R.color.text_gray));
        mNitNotIssueTab.showBottomLine(false);
        mNitNotIssueTab.setTextBold(false);
        // Applies the same selection styling and fragment as the left-tab branch of clickView, so
        // the two must change together.
        if (null == mAlreadyIssueTaskListFragment) {
            mAlreadyIssueTaskListFragment = new TaskListFragment(true);
        }
        switchFragment(mAlreadyIssueTaskListFragment);

        // Returning true consumes every event, so the layout keeps receiving MOVE and UP after
        // DOWN. Raw screen coordinates are used because the view moves under the finger while it
        // is dragged.
        mFlIssueLayout.setOnTouchListener((v, event) -> {
            int x = (int)event.getRawX();
            int y = (int)event.getRawY();
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    mClickTime = System.currentTimeMillis();
                    mClickX = x;
                    mClickY = y;
                    // These are the params of the touched view's parent, so the parent container
                    // is what moves. They are read once per gesture, on DOWN.
                    mParams = (FrameLayout.LayoutParams)((FrameLayout)v.getParent()).getLayoutParams();
                    break;
                case MotionEvent.ACTION_MOVE:
                    if (mParams != null) {
                        // The margins shrink by the pointer's step. Moving from x=500 to x=530
                        // lowers rightMargin by 30, and moving up from y=800 to y=790 raises
                        // bottomMargin by 10. The stored position is then updated, so each MOVE
                        // applies only its own step.
                        mParams.rightMargin -= (x - mClickX);
                        mParams.bottomMargin -= (y - mClickY);
                    }
                    mClickX = x;
                    mClickY = y;
                    // The edited margins take effect only after a new layout pass.
                    v.requestLayout();
                    break;
                case MotionEvent.ACTION_UP:
                    long upTime = System.currentTimeMillis();
                    long downTime = mClickTime;
                    mParams = null;
                    mClickX = 0;
                    mClickY = 0;
                    // A press shorter than 250 ms counts as a tap and toggles the issue panel,
                    // while longer presses leave it as it is. Distance is not checked, so a quick
                    // drag also toggles the panel.
                    if (upTime - downTime < 250) {
                        if (mFlIssueBtn.getVisibility() == View.VISIBLE) {
                            gone(mFlIssueBtn);
                        }
                        else {
                            visible(mFlIssueBtn);
                        }
                    }
                    break;
            }
            return true;
        });


    }

    /**
     * Every branch hides the issue panel, whether it switches the tab or opens an issue screen.
     */
    @OnClick({R.id.fl_already_issue_tab, R.id.fl_not_issue_tab, R.id.tv_online_issue, R.id.tv_offline_issue})
    public void clickView(View view) {
        switch (view.getId()) {
            case R.id.fl_already_issue_tab: {
                mNitAlreadyIssueTab.setTextColor(getResources().getColor(R.color.title_color));
                mNitAlreadyIssueTab.showBottomLine(true);
                mNitAlreadyIssueTab.setTextBold(true);
                mNitNotIssueTab.setTextColor(getResources().getColor(R.color.text_gray));
                mNitNotIssueTab.showBottomLine(false);
                mNitNotIssueTab.setTextBold(false);
                // The fragment is kept in a field once created, so returning to this tab reuses
                // the same instance and its state.
                if (null == mAlreadyIssueTaskListFragment) {
                    mAlreadyIssueTaskListFragment = new TaskListFragment(true);
                }
                switchFragment(mAlreadyIssueTaskListFragment);
                gone(mFlIssueBtn);
            } break;
            case R.id.fl_not_issue_tab: {
                mNitNotIssueTab.setTextColor(getResources().getColor(R.color.title_color));
                mNitNotIssueTab.showBottomLine(true);
                mNitNotIssueTab.setTextBold(true);
                mNitAlreadyIssueTab.setTextColor(getResources().getColor(R.color.text_gray));
                mNitAlreadyIssueTab.showBottomLine(false);
                mNitAlreadyIssueTab.setTextBold(false);
                if (null == mNotIssueTaskFragment) {
                    mNotIssueTaskFragment = new TaskListFragment(false);
                }
                switchFragment(mNotIssueTaskFragment);
                gone(mFlIssueBtn);
            } break;
            case R.id.tv_online_issue: {
                gone(mFlIssueBtn);
                startActivity(new Intent(this, IssueNewOnlineTaskOneActivity.class));
            } break;
            case R.id.tv_offline_issue: {
                gone(mFlIssueBtn);
                startActivity(new Intent(this, IssueOfflineTaskActivity.class));
            } break;
        }
    }

    /**
     * 显示隐藏Fragment
     */
    private void switchFragment(Fragment fragment) {
        // A fragment is added the first time it is shown. After that it is only shown, and the
        // previous current fragment is hidden. Re-selecting the current tab hides and then shows
        // the same fragment, so it stays visible.
        if (null == fragment) return;
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        if (!fragment.isAdded()) {
            if (null != mCurFragment) {
                fragmentTransaction.hide(mCurFragment);
            }
            fragmentTransaction.add(R.id.fl_content, fragment);
        }
        else {
            fragmentTransaction.hide(mCurFragment).show(fragment);
        }
        fragmentTransaction.commit();
        // The fragment is recorded as current only after the commit, so the next switch knows
        // which fragment to hide.
        mCurFragment = fragment;
    }

}
