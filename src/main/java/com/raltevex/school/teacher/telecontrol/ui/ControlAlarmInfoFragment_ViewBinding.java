/*
 * Connects ControlAlarmInfoFragment's RecyclerView field to the rv_alarm_info_list view, and
 * unbind clears that link again.
 */
package com.raltevex.school.teacher.telecontrol.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.module_telecontrol.R;

public class ControlAlarmInfoFragment_ViewBinding implements Unbinder {
  private ControlAlarmInfoFragment target;

  @UiThread
  public ControlAlarmInfoFragment_ViewBinding(ControlAlarmInfoFragment target, View source) {
    this.target = target;

    // Throws if the view is missing from source or is not a RecyclerView.
    target.mRvAlarmInfoList = Utils.findRequiredViewAsType(source, R.id.rv_alarm_info_list, "field 'mRvAlarmInfoList'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ControlAlarmInfoFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a second unbind throw instead of running twice.
    this.target = null;

    target.mRvAlarmInfoList = null;
  }
}
