package com.raltevex.school.teacher.ui.page.task;

/**
 * 未发布的作业 (TaskFragment's second tab): TaskListFragment over drafts.
 */
public class NotIssueTaskFragment extends TaskListFragment {

    /**
     * false selects homework not yet sent.
     */
    public NotIssueTaskFragment() {
        super(false);
    }
}
