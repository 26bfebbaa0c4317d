/*
 * Binds the single title TextView of ControlAlarmDetailActivity and clears it again on unbind; no
 * click listeners are involved.
 */
package com.raltevex.school.teacher.telecontrol.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.module_telecontrol.R;

public class ControlAlarmDetailActivity_ViewBinding implements Unbinder {
  private ControlAlarmDetailActivity target;

  @UiThread
  public ControlAlarmDetailActivity_ViewBinding(ControlAlarmDetailActivity target) {
    // Searches from the window's decor view, so the content view must be set before this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ControlAlarmDetailActivity_ViewBinding(ControlAlarmDetailActivity target, View source) {
    this.target = target;

    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title_back, "field 'mTvTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ControlAlarmDetailActivity target = this.target;
    // Clearing target first makes any second unbind call throw instead of repeating the work.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitle = null;
  }
}
