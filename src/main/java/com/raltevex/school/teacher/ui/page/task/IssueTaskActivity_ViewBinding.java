/*
 * Connects IssueTaskActivity's fields to views in its layout and routes clicks back to it, in
 * ButterKnife's binder form. The constructor looks up each required view in source, storing twelve
 * in the activity's fields and sending clicks from nine views to onViewClicked through
 * DebouncingOnClickListener. Each clickable view is also kept in a private field. unbind reverses
 * this once: it nulls the activity's fields, removes each listener, and throws
 * IllegalStateException if called again.
 */
package com.raltevex.school.teacher.ui.page.task;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.raltevex.school.teacher.R;

public class IssueTaskActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind is detected.
   */
  private IssueTaskActivity target;

  /**
   * Each of these nine fields keeps one clickable view so unbind can remove its listener later.
   */
  private View view2131363138;

  private View view2131363298;

  private View view2131362252;

  private View view2131362748;

  private View view2131362743;

  private View view2131362256;

  private View view2131362773;

  private View view2131362752;

  private View view2131362744;

  /**
   * Must run on the UI thread; each required lookup fails when its view is missing or of another
   * type, using the quoted field or method name in the message.
   */
  @UiThread
  public IssueTaskActivity_ViewBinding(IssueTaskActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitleName = Utils.findRequiredViewAsType(source, R.id.tv_title_name, "field 'tvTitleName'", TextView.class);
    target.tvGrade = Utils.findRequiredViewAsType(source, R.id.tv_grade, "field 'tvGrade'", TextView.class);
    target.tvCourse = Utils.findRequiredViewAsType(source, R.id.tv_course, "field 'tvCourse'", TextView.class);
    target.etTitle = Utils.findRequiredViewAsType(source, R.id.et_title, "field 'etTitle'", EditText.class);
    target.tvIssue = Utils.findRequiredViewAsType(source, R.id.tv_issue, "field 'tvIssue'", TextView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", RecyclerView.class);
    // tv_issue_task is both a field and a click target, so it is looked up once as a plain View,
    // kept for unbinding, then cast into the activity's field.
    view = Utils.findRequiredView(source, R.id.tv_issue_task, "field 'tvIssueTask' and method 'onViewClicked'");
    target.tvIssueTask = Utils.castView(view, R.id.tv_issue_task, "field 'tvIssueTask'", TextView.class);
    view2131363138 = view;
    // DebouncingOnClickListener ignores clicks that arrive before its posted re-enable runs, so a
    // double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_submit, "field 'tv_submit' and method 'onViewClicked'");
    target.tv_submit = Utils.castView(view, R.id.tv_submit, "field 'tv_submit'", TextView.class);
    view2131363298 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ll_class = Utils.findRequiredViewAsType(source, R.id.ll_class, "field 'll_class'", LinearLayout.class);
    target.tv_grade_list = Utils.findRequiredViewAsType(source, R.id.tv_grade_list, "field 'tv_grade_list'", TextView.class);
    target.iv_selector = Utils.findRequiredViewAsType(source, R.id.iv_selector, "field 'iv_selector'", ImageView.class);
    // Views bound only for clicks are not stored on the activity; the private field here is their
    // only reference.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    view2131362252 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_grade, "method 'onViewClicked'");
    view2131362748 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_course, "method 'onViewClicked'");
    view2131362743 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_clear, "method 'onViewClicked'");
    view2131362256 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_title, "method 'onViewClicked'");
    view2131362773 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_issue, "method 'onViewClicked'");
    view2131362752 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_date, "method 'onViewClicked'");
    view2131362744 = view;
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
    IssueTaskActivity target = this.target;
    // A second call finds target null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After unbinding the activity holds no view references, so any later use of these fields
    // would throw NullPointerException.
    target.tvTitleName = null;
    target.tvGrade = null;
    target.tvCourse = null;
    target.etTitle = null;
    target.tvIssue = null;
    target.tvDate = null;
    target.rvList = null;
    target.tvIssueTask = null;
    target.tv_submit = null;
    target.ll_class = null;
    target.tv_grade_list = null;
    target.iv_selector = null;

    // Removing each listener stops the views from calling into the activity once they are
    // released.
    view2131363138.setOnClickListener(null);
    view2131363138 = null;
    view2131363298.setOnClickListener(null);
    view2131363298 = null;
    view2131362252.setOnClickListener(null);
    view2131362252 = null;
    view2131362748.setOnClickListener(null);
    view2131362748 = null;
    view2131362743.setOnClickListener(null);
    view2131362743 = null;
    view2131362256.setOnClickListener(null);
    view2131362256 = null;
    view2131362773.setOnClickListener(null);
    view2131362773 = null;
    view2131362752.setOnClickListener(null);
    view2131362752 = null;
    view2131362744.setOnClickListener(null);
    view2131362744 = null;
  }
}
