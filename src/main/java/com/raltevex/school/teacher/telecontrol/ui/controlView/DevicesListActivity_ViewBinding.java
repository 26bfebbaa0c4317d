/*
 * Connects DevicesListActivity's pager field to the vp_activity view with Butter Knife, and unbind
 * clears that field again.
 */
package com.raltevex.school.teacher.telecontrol.ui.controlView;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.module_telecontrol.R;

public class DevicesListActivity_ViewBinding implements Unbinder {
  private DevicesListActivity target;

  @UiThread
  public DevicesListActivity_ViewBinding(DevicesListActivity target) {
    // With no view given, the activity window's decor view is searched.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DevicesListActivity_ViewBinding(DevicesListActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if no view with this id exists or if it is not a ViewPager.
    target.vpActivity = Utils.findRequiredViewAsType(source, R.id.vp_activity, "field 'vpActivity'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DevicesListActivity target = this.target;
    // A second unbind call throws, because the target reference is cleared the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vpActivity = null;
  }
}
