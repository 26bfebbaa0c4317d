/*
 * Builds the header of a sent homework from the launching intent's extras, with a three-tab list
 * of students below it. Tabs 0 and 1 hold TaskSubmitFragment for statuses 1 and 3, and tab 2 holds
 * TaskNotSubmitFragment. Online homework starts on tab 0; offline homework hides the first two
 * tabs and starts on tab 2. The content link opens either the online exercise view or the offline
 * details, by homework id.
 */
package com.raltevex.school.teacher.ui.page.task;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.TextView;

import com.raltevex.school.teacher.R;
import com.raltevex.school.teacher.common.base.BaseActivity;
import com.raltevex.school.teacher.common.data.local.Constant;

/**
 * 作业详情: a sent homework's head (name, class, subject, times), a link to its content and the
 * students' submissions in tabs: on time (1) and overdue (3) for online homework, and those who
 * have not submitted (2). Opened from TaskListFragment with the task's extras.
 */
public class TaskDetailsActivity extends BaseActivity {

    /**
     * The two arrays share an index, so tab i shows mFragments[i]. For offline homework, slots 0
     * and 1 of mFragments stay null; their tabs are gone, and a gone view takes no clicks.
     */
    private final TextView[] mTabs = new TextView[3];
    private final Fragment[] mFragments = new Fragment[3];

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_task_details;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        String id = getIntent().getStringExtra("id");
        String issueTime = getIntent().getStringExtra("issue_time");
        // A missing "type" extra counts as online, since the online constant is the default.
        boolean online = getIntent().getIntExtra("type", Constant.TASK_TYPE_ONLINE) == Constant.TASK_TYPE_ONLINE;
        ((TextView) findViewById(R.id.tv_title_back)).setText("作业详情");
        ((TextView) findViewById(R.id.tv_task_title)).setText(getIntent().getStringExtra("name"));
        ((TextView) findViewById(R.id.tv_grade)).setText(getIntent().getStringExtra("grade") + "(" + getIntent().getStringExtra("class_name") + ")班");
        ((TextView) findViewById(R.id.tv_course_name)).setText(getIntent().getStringExtra("subject_name"));
        ((TextView) findViewById(R.id.tv_task_time)).setText(issueTime + " 至 " + getIntent().getStringExtra("cut_off_time"));
        findViewById(R.id.tv_task_content).setOnClickListener(v -> {
            if (online) {
                ExerciseConditionActivity.startExerciseConditionActivity(this, id);
            } else {
                OfflineExerciseDetailsActivity.startOfflineExerciseDetailsActivity(this, id);
            }
        });
        mTabs[0] = findViewById(R.id.tv_tab_punctual);
        mTabs[1] = findViewById(R.id.tv_tab_overdue);
        mTabs[2] = findViewById(R.id.tv_tab_not_submit);
        if (online) {
            mFragments[0] = new TaskSubmitFragment();
            mFragments[0].setArguments(TaskSubmitFragment.getBundle(id, issueTime, 1));
            mFragments[1] = new TaskSubmitFragment();
            mFragments[1].setArguments(TaskSubmitFragment.getBundle(id, issueTime, 3));
        } else {
            // Offline homework lists only who has not handed it in.
            gone(mTabs[0], mTabs[1]);
        }
        mFragments[2] = new TaskNotSubmitFragment();
        mFragments[2].setArguments(TaskNotSubmitFragment.getBundle(id, online));
        for (int i = 0; i < mTabs.length; i++) {
            // A copy of i is needed because the lambda may capture only effectively final locals.
            int index = i;
            mTabs[i].setOnClickListener(v -> selectTab(index));
        }
        selectTab(online ? 0 : 2);
    }

    private void selectTab(int index) {
        // Every tab is reset on each call, so afterwards exactly one tab is selected and drawn in
        // the title color.
        for (int i = 0; i < mTabs.length; i++) {
            mTabs[i].setSelected(i == index);
            mTabs[i].setTextColor(getResources().getColor(i == index ? R.color.title_color : R.color.text_gray));
        }
        switchFragment(R.id.fl_content, mFragments[index]).commit();
    }
}
