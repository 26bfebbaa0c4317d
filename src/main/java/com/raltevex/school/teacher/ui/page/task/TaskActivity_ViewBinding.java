/*
 * Connects TaskActivity's annotated view fields and its clickView handler to views under a root.
 * The constructor looks up each required id, assigns five fields and attaches a debouncing
 * listener to four clickable views, keeping references to those views. unbind reverses this by
 * clearing the fields and listeners, and it may run only once.
 */
package com.raltevex.school.teacher.ui.page.task;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.raltevex.school.teacher.R;
import com.raltevex.school.teacher.common.widget.NewItemText;

public class TaskActivity_ViewBinding implements Unbinder {
  private TaskActivity target;

  private View viewAlreadyIssueTab;

  private View viewNotIssueTab;

  private View viewOnlineIssue;

  private View viewOfflineIssue;

  @UiThread
  public TaskActivity_ViewBinding(TaskActivity target) {
    // Uses the window's decor view as the search root, so every bound id must exist somewhere in
    // the activity's content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TaskActivity_ViewBinding(final TaskActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView and findRequiredViewAsType throw if the id is missing or the view has
    // another type. The quoted text names the field or method in that error.
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title_back, "field 'mTvTitle'", TextView.class);
    target.mNitAlreadyIssueTab = Utils.findRequiredViewAsType(source, R.id.hth_tab_left, "field 'mNitAlreadyIssueTab'", NewItemText.class);
    target.mNitNotIssueTab = Utils.findRequiredViewAsType(source, R.id.hth_tab_right, "field 'mNitNotIssueTab'", NewItemText.class);
    target.mFlIssueBtn = Utils.findRequiredView(source, R.id.fl_issue_task_btn, "field 'mFlIssueBtn'");
    target.mFlIssueLayout = Utils.findRequiredViewAsType(source, R.id.fl_issue_task, "field 'mFlIssueLayout'", FrameLayout.class);
    // All four clickable views route to the one clickView, which branches on the view id.
    // DebouncingOnClickListener drops clicks that come too soon after a previous one.
    view = Utils.findRequiredView(source, R.id.fl_already_issue_tab, "method 'clickView'");
    viewAlreadyIssueTab = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fl_not_issue_tab, "method 'clickView'");
    viewNotIssueTab = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_online_issue, "method 'clickView'");
    viewOnlineIssue = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_offline_issue, "method 'clickView'");
    viewOfflineIssue = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    TaskActivity target = this.target;
    // target also serves as a bound flag, so a second unbind throws instead of touching listener
    // views that were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitle = null;
    target.mNitAlreadyIssueTab = null;
    target.mNitNotIssueTab = null;
    target.mFlIssueBtn = null;
    target.mFlIssueLayout = null;

    // Removing the listeners stops these views from holding the activity through the anonymous
    // listener classes.
    viewAlreadyIssueTab.setOnClickListener(null);
    viewAlreadyIssueTab = null;
    viewNotIssueTab.setOnClickListener(null);
    viewNotIssueTab = null;
    viewOnlineIssue.setOnClickListener(null);
    viewOnlineIssue = null;
    viewOfflineIssue.setOnClickListener(null);
    viewOfflineIssue = null;
  }
}
