package com.raltevex.school.teacher.ui.page.task;

/**
 * 已发布的作业 (TaskFragment's first tab): TaskListFragment over sent homework.
 */
public class AlreadyIssueTaskFragment extends TaskListFragment {

    /**
     * true selects the homework that has been sent.
     */
    public AlreadyIssueTaskFragment() {
        super(true);
    }
}
