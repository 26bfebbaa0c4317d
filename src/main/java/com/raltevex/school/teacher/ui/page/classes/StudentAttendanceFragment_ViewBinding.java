/*
 * Binds StudentAttendanceFragment's month label, selector layout and count label, and routes
 * clicks on tv_month and layout_count to onViewClicked. unbind clears the fields and listeners and
 * throws if called twice.
 */
package com.raltevex.school.teacher.ui.page.classes;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.raltevex.school.teacher.R;

public class StudentAttendanceFragment_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; null means the bindings are already gone.
   */
  private StudentAttendanceFragment target;

  private View tvMonthView;

  private View layoutCountView;

  @UiThread
  public StudentAttendanceFragment_ViewBinding(final StudentAttendanceFragment target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_month, "field 'tvMonth' and method 'onViewClicked'");
    // tv_month is both a field and a click target, so the single lookup is cast to TextView for
    // the field and kept as a plain View for later listener removal.
    target.tvMonth = Utils.castView(view, R.id.tv_month, "field 'tvMonth'", TextView.class);
    tvMonthView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // layoutSelect is bound as a plain View, with no type check and no listener.
    target.layoutSelect = Utils.findRequiredView(source, R.id.layout_select, "field 'layoutSelect'");
    target.tvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tvCount'", TextView.class);
    // layout_count has no field in the fragment; the binding keeps it only so that unbind can
    // detach its listener.
    view = Utils.findRequiredView(source, R.id.layout_count, "method 'onViewClicked'");
    layoutCountView = view;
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
    StudentAttendanceFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvMonth = null;
    target.layoutSelect = null;
    target.tvCount = null;

    // Listeners are removed through the stored views because the fragment's tvMonth field has just
    // been cleared.
    tvMonthView.setOnClickListener(null);
    tvMonthView = null;
    layoutCountView.setOnClickListener(null);
    layoutCountView = null;
  }
}
