/*
 * Binds AttendanceClockStatisticsActivity's single title TextView and clears it on unbind. The
 * field tvTitleName maps to the id tv_title_back.
 */
package com.raltevex.school.teacher.ui.page.attendance;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.raltevex.school.teacher.R;

public class AttendanceClockStatisticsActivity_ViewBinding implements Unbinder {
  private AttendanceClockStatisticsActivity target;

  @UiThread
  public AttendanceClockStatisticsActivity_ViewBinding(AttendanceClockStatisticsActivity target) {
    // The decor view is the search root, covering the whole window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AttendanceClockStatisticsActivity_ViewBinding(AttendanceClockStatisticsActivity target, View source) {
    this.target = target;

    // Fails at bind time if the layout has no TextView with this id.
    target.tvTitleName = Utils.findRequiredViewAsType(source, R.id.tv_title_back, "field 'tvTitleName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AttendanceClockStatisticsActivity target = this.target;
    // Only one unbind is allowed, because the cleared target makes a second call throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitleName = null;
  }
}
