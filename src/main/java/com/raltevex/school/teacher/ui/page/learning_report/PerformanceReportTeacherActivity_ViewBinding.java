/*
 * Binds PerformanceReportTeacherActivity's title, class name and subject text views from a root
 * view with Butter Knife. Clicks on the back icon and on the top bar both go to the single
 * onViewClick(View). unbind() may run only once; it nulls the three fields and detaches both
 * listeners.
 */
package com.raltevex.school.teacher.ui.page.learning_report;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.raltevex.school.teacher.R;

public class PerformanceReportTeacherActivity_ViewBinding implements Unbinder {
  private PerformanceReportTeacherActivity target;

  private View backView;

  private View layoutTopView;

  @UiThread
  public PerformanceReportTeacherActivity_ViewBinding(final PerformanceReportTeacherActivity target,
      View source) {
    this.target = target;

    View view;
    // Each findRequiredViewAsType fails with its quoted description if the id is missing or the
    // view is not a TextView.
    target.tvTitleName = Utils.findRequiredViewAsType(source, R.id.tv_title_name, "field 'tvTitleName'", TextView.class);
    target.class_name = Utils.findRequiredViewAsType(source, R.id.class_name, "field 'class_name'", TextView.class);
    target.subject = Utils.findRequiredViewAsType(source, R.id.subject, "field 'subject'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClick'");
    // Kept only so that unbind can remove this listener later.
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is passed on so onViewClick can tell iv_back from layout_top by id.
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_top, "method 'onViewClick'");
    layoutTopView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PerformanceReportTeacherActivity target = this.target;
    // A second unbind() finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitleName = null;
    target.class_name = null;
    target.subject = null;

    backView.setOnClickListener(null);
    backView = null;
    layoutTopView.setOnClickListener(null);
    layoutTopView = null;
  }
}
