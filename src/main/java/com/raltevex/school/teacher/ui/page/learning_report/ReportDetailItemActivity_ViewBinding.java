/*
 * Butter Knife binding for ReportDetailItemActivity: the constructor assigns eight views from
 * source to its fields and sends back-button clicks to onViewClicked, and unbind reverses all of
 * it once, throwing if called again.
 */
package com.raltevex.school.teacher.ui.page.learning_report;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.raltevex.school.teacher.R;

public class ReportDetailItemActivity_ViewBinding implements Unbinder {
  private ReportDetailItemActivity target;

  private View viewIvBack;

  @UiThread
  public ReportDetailItemActivity_ViewBinding(final ReportDetailItemActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is absent or the view has the wrong type; the quoted text names
    // the field in the error.
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    target.year_segment = Utils.findRequiredViewAsType(source, R.id.year_segment, "field 'year_segment'", TextView.class);
    target.class_name = Utils.findRequiredViewAsType(source, R.id.class_name, "field 'class_name'", TextView.class);
    target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", ImageView.class);
    target.tvTitleName = Utils.findRequiredViewAsType(source, R.id.tv_title_name, "field 'tvTitleName'", TextView.class);
    // Plain findRequiredView here because view_details is declared as a View, so no cast is
    // needed.
    target.view_details = Utils.findRequiredView(source, R.id.view_details, "field 'view_details'");
    target.class_rv = Utils.findRequiredViewAsType(source, R.id.class_rv, "field 'class_rv'", RecyclerView.class);
    target.tvGradeAvgMarks = Utils.findRequiredViewAsType(source, R.id.tv_grade_avg_marks, "field 'tvGradeAvgMarks'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    viewIvBack = view;
    // The debouncing listener ignores further taps until the current one has been handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ReportDetailItemActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a repeated unbind hit the check above.
    this.target = null;

    target.rv = null;
    target.year_segment = null;
    target.class_name = null;
    target.img = null;
    target.tvTitleName = null;
    target.view_details = null;
    target.class_rv = null;
    target.tvGradeAvgMarks = null;

    // The listener captures the activity, so it is detached before the reference is dropped.
    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
  }
}
