/*
 * Connects the fan layout to FanControlActivity. It fills five view fields and gives five
 * clickable views a listener that forwards to onclick, with the power button serving as both a
 * field and a click target. unbind, allowed once, clears those fields and listeners so the views
 * stop referring to the activity.
 */
package com.raltevex.school.teacher.telecontrol.ui.controlView;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.module_telecontrol.R;

public class FanControlActivity_ViewBinding implements Unbinder {
  private FanControlActivity target;

  /**
   * Kept so unbind can detach each view's listener.
   */
  private View view2131493074;

  private View view2131493157;

  private View view2131493153;

  private View view2131493119;

  private View view2131493155;

  @UiThread
  public FanControlActivity_ViewBinding(FanControlActivity target) {
    // Looks views up under the window's decor view, so the content layout has to be set already.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FanControlActivity_ViewBinding(final FanControlActivity target, View source) {
    this.target = target;

    View view;
    // One lookup serves both roles: the view gets the listener, and it also fills ivButton after a
    // type-checked cast that throws if the view is not an ImageView.
    view = Utils.findRequiredView(source, R.id.iv_button, "field 'ivButton' and method 'onclick'");
    target.ivButton = Utils.castView(view, R.id.iv_button, "field 'ivButton'", ImageView.class);
    view2131493074 = view;
    // Debounced: a click arriving before the main thread runs the reset queued by the previous one
    // is dropped, so one tap toggles turnon only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    target.ivFan = Utils.findRequiredViewAsType(source, R.id.iv_fan, "field 'ivFan'", ImageView.class);
    target.tvStart = Utils.findRequiredViewAsType(source, R.id.tv_start, "field 'tvStart'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title_back, "field 'tvTitle'", TextView.class);
    target.cbSelect = Utils.findRequiredViewAsType(source, R.id.cb_select, "field 'cbSelect'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.ll_timer, "method 'onclick'");
    view2131493157 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_speed, "method 'onclick'");
    view2131493153 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_air, "method 'onclick'");
    view2131493119 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_swing, "method 'onclick'");
    view2131493155 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    FanControlActivity target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivButton = null;
    target.ivFan = null;
    target.tvStart = null;
    target.tvTitle = null;
    target.cbSelect = null;

    // Removing the listeners drops the reference to the activity that each one captured.
    view2131493074.setOnClickListener(null);
    view2131493074 = null;
    view2131493157.setOnClickListener(null);
    view2131493157 = null;
    view2131493153.setOnClickListener(null);
    view2131493153 = null;
    view2131493119.setOnClickListener(null);
    view2131493119 = null;
    view2131493155.setOnClickListener(null);
    view2131493155 = null;
  }
}
