/*
 * Looks up AirControlActivity's four DeviceItemView fields in the given root, which defaults to
 * the window's decor view, and fails at once if any is missing or has another type. It sets no
 * listeners because the activity adds them in initView. unbind nulls the fields and throws if it
 * is called a second time.
 */
package com.raltevex.school.teacher.telecontrol.ui.controlView;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.module_telecontrol.R;
import com.raltevex.school.teacher.common.widget.DeviceItemView;

public class AirControlActivity_ViewBinding implements Unbinder {
  private AirControlActivity target;

  @UiThread
  public AirControlActivity_ViewBinding(AirControlActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AirControlActivity_ViewBinding(AirControlActivity target, View source) {
    this.target = target;

    target.dtvBreak = Utils.findRequiredViewAsType(source, R.id.dtv_break, "field 'dtvBreak'", DeviceItemView.class);
    target.dtvMerge = Utils.findRequiredViewAsType(source, R.id.dtv_merge, "field 'dtvMerge'", DeviceItemView.class);
    target.dtvElectric = Utils.findRequiredViewAsType(source, R.id.dtv_electric, "field 'dtvElectric'", DeviceItemView.class);
    target.dtvLight = Utils.findRequiredViewAsType(source, R.id.dtv_light, "field 'dtvLight'", DeviceItemView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AirControlActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.dtvBreak = null;
    target.dtvMerge = null;
    target.dtvElectric = null;
    target.dtvLight = null;
  }
}
