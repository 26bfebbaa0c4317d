/*
 * Binds IssueOnlineTaskActivity's @BindView fields to views found under a root view, and routes
 * taps on six views to its onViewClicked. Each lookup is required, so a layout missing one of
 * these ids fails at bind time instead of leaving a null field. The clickable views are also kept
 * in fields of their own so unbind can detach their listeners. unbind then nulls every bound field
 * and refuses a second call.
 */
package com.raltevex.school.teacher.ui.page.task;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.raltevex.school.teacher.R;

public class IssueOnlineTaskActivity_ViewBinding implements Unbinder {
  private IssueOnlineTaskActivity target;

  /**
   * References to the clickable views, held so unbind can clear their click listeners.
   */
  private View view2131427965;

  private View view2131428628;

  private View view2131429184;

  private View view2131428621;

  private View view2131428630;

  private View view2131428622;

  @UiThread
  public IssueOnlineTaskActivity_ViewBinding(IssueOnlineTaskActivity target) {
    // When only the activity is given, its window's decor view is the root searched for every id.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public IssueOnlineTaskActivity_ViewBinding(final IssueOnlineTaskActivity target, View source) {
    this.target = target;

    View view;
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title_back, "field 'mTvTitle'", TextView.class);
    target.tvGrade = Utils.findRequiredViewAsType(source, R.id.tv_grade, "field 'tvGrade'", TextView.class);
    target.tvCourse = Utils.findRequiredViewAsType(source, R.id.tv_course, "field 'tvCourse'", TextView.class);
    target.mEtTitle = Utils.findRequiredViewAsType(source, R.id.et_title, "field 'mEtTitle'", EditText.class);
    target.mTvIssueType = Utils.findRequiredViewAsType(source, R.id.tv_issue, "field 'mTvIssueType'", TextView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    // iv_clean and tv_issue_task are bound to fields and wired to onViewClicked. The four row
    // layouts are wired for clicks only.
    view = Utils.findRequiredView(source, R.id.iv_clean, "field 'mIvClean' and method 'onViewClicked'");
    target.mIvClean = view;
    view2131427965 = view;
    // ButterKnife's DebouncingOnClickListener suppresses rapid repeat clicks, so a quick double
    // tap on a view reaches onViewClicked once rather than twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mRvClassView = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'mRvClassView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_issue_task, "field 'mBtnIssue' and method 'onViewClicked'");
    // castView checks that the found view is a TextView before storing it in mBtnIssue.
    target.mBtnIssue = Utils.castView(view, R.id.tv_issue_task, "field 'mBtnIssue'", TextView.class);
    view2131428628 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_grade, "method 'onViewClicked'");
    view2131428621 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_course, "method 'onViewClicked'");
    view2131428630 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_issue, "method 'onViewClicked'");
    view2131428622 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_date, "method 'onViewClicked'");
    view2131429184 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    IssueOnlineTaskActivity target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitle = null;
    target.tvGrade = null;
    target.tvCourse = null;
    target.mEtTitle = null;
    target.mTvIssueType = null;
    target.tvDate = null;
    target.mIvClean = null;
    target.mRvClassView = null;
    target.mBtnIssue = null;

    // Listeners are removed from the views themselves, so the views stop holding the activity
    // through their click handlers after unbinding.
    view2131427965.setOnClickListener(null);
    view2131427965 = null;
    view2131428628.setOnClickListener(null);
    view2131428628 = null;
    view2131428621.setOnClickListener(null);
    view2131428621 = null;
    view2131428630.setOnClickListener(null);
    view2131428630 = null;
    view2131428622.setOnClickListener(null);
    view2131428622 = null;
    view2131429184.setOnClickListener(null);
    view2131429184 = null;
  }
}
