/*
 * Binds ControlAlarmListActivity's tvRight field and routes its clicks to onViewClicked. The bound
 * view is kept so unbind can detach the listener.
 */
package com.raltevex.school.teacher.telecontrol.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.module_telecontrol.R;

public class ControlAlarmListActivity_ViewBinding implements Unbinder {
  private ControlAlarmListActivity target;

  /**
   * Kept separately from target.tvRight so the listener can still be removed after the target is
   * cleared.
   */
  private View tvRightView;

  @UiThread
  public ControlAlarmListActivity_ViewBinding(ControlAlarmListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ControlAlarmListActivity_ViewBinding(final ControlAlarmListActivity target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_right, "field 'tvRight' and method 'onViewClicked'");
    target.tvRight = Utils.castView(view, R.id.tv_right, "field 'tvRight'", TextView.class);
    tvRightView = view;
    // The debouncing listener filters out rapid repeat clicks, so one quick double tap cannot open
    // the pop-up twice.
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
    ControlAlarmListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // A second unbind throws, because target is already null by then.
    this.target = null;

    target.tvRight = null;

    // Detaching the listener stops it from holding the activity after unbind.
    tvRightView.setOnClickListener(null);
    tvRightView = null;
  }
}
