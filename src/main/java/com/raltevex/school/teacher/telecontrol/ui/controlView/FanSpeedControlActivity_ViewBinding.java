/*
 * Binds the fan speed screen's four views from its layout into the activity's fields and clears
 * them on unbind. Each lookup throws if the layout lacks the id or the view has a different type.
 */
package com.raltevex.school.teacher.telecontrol.ui.controlView;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.module_telecontrol.R;

public class FanSpeedControlActivity_ViewBinding implements Unbinder {
  private FanSpeedControlActivity target;

  @UiThread
  public FanSpeedControlActivity_ViewBinding(FanSpeedControlActivity target) {
    // Uses the window's decor view as the root, so the ids are searched across the whole activity
    // window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FanSpeedControlActivity_ViewBinding(FanSpeedControlActivity target, View source) {
    this.target = target;

    target.ivFan = Utils.findRequiredViewAsType(source, R.id.iv_fan, "field 'ivFan'", ImageView.class);
    target.sbSpeed = Utils.findRequiredViewAsType(source, R.id.sb_speed, "field 'sbSpeed'", SeekBar.class);
    target.tvSpeed = Utils.findRequiredViewAsType(source, R.id.tv_speed, "field 'tvSpeed'", TextView.class);
    target.cbSelect = Utils.findRequiredViewAsType(source, R.id.cb_select, "field 'cbSelect'", CheckBox.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FanSpeedControlActivity target = this.target;
    // A second unbind throws instead of doing nothing, because target was nulled by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivFan = null;
    target.sbSpeed = null;
    target.tvSpeed = null;
    target.cbSelect = null;
  }
}
