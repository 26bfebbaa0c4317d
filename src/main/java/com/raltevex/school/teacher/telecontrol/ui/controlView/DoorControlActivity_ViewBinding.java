/*
 * Connects DoorControlActivity's title, checkbox and four option item fields to their views with
 * Butter Knife, and unbind sets them back to null.
 */
package com.raltevex.school.teacher.telecontrol.ui.controlView;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.module_telecontrol.R;
import com.raltevex.school.teacher.common.widget.DeviceItemView;

public class DoorControlActivity_ViewBinding implements Unbinder {
  private DoorControlActivity target;

  @UiThread
  public DoorControlActivity_ViewBinding(DoorControlActivity target) {
    // With no view given, the lookups search the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DoorControlActivity_ViewBinding(DoorControlActivity target, View source) {
    this.target = target;

    // Each lookup throws if its id is missing or if the view has a different type, so the layout
    // must contain all six views.
    target.dtvLock = Utils.findRequiredViewAsType(source, R.id.dtv_lock, "field 'dtvLock'", DeviceItemView.class);
    target.dtvOpen = Utils.findRequiredViewAsType(source, R.id.dtv_open, "field 'dtvOpen'", DeviceItemView.class);
    target.dtvForbid = Utils.findRequiredViewAsType(source, R.id.dtv_forbid, "field 'dtvForbid'", DeviceItemView.class);
    target.dtvUse = Utils.findRequiredViewAsType(source, R.id.dtv_use, "field 'dtvUse'", DeviceItemView.class);
    target.cbSelect = Utils.findRequiredViewAsType(source, R.id.cb_select, "field 'cbSelect'", CheckBox.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title_back, "field 'tvTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DoorControlActivity target = this.target;
    // Unbinding twice throws, because the target reference is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields drops the activity's references to the bound views.
    target.dtvLock = null;
    target.dtvOpen = null;
    target.dtvForbid = null;
    target.dtvUse = null;
    target.cbSelect = null;
    target.tvTitle = null;
  }
}
