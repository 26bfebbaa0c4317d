/*
 * Connects WaterheaterControlActivity's title field and five tappable views to a root view. The
 * constructor finds each required id, stores the title view in the activity, and attaches
 * debouncing listeners that forward to onclick, keeping each tappable view here. unbind clears the
 * title field and detaches all five listeners once, and a second call throws.
 */
package com.raltevex.school.teacher.telecontrol.ui.controlView;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.module_telecontrol.R;

public class WaterheaterControlActivity_ViewBinding implements Unbinder {
  private WaterheaterControlActivity target;

  /**
   * Only the title is an activity field, so the clickable views are held here for unbind to
   * detach.
   */
  private View tvPlusView;
  private View ivMinusView;
  private View llModeView;
  private View llPowerView;
  private View llSetView;

  @UiThread
  public WaterheaterControlActivity_ViewBinding(WaterheaterControlActivity target) {
    // Uses the window's decor view as the search root, so the layout must be set before this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WaterheaterControlActivity_ViewBinding(final WaterheaterControlActivity target, View source) {
    this.target = target;

    View view;
    // Fails with the given description if the id is missing or is not a TextView.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title_back, "field 'tvTitle'", TextView.class);
    // The debouncing listener drops rapid repeat taps before they reach onclick.
    view = Utils.findRequiredView(source, R.id.tv_plus, "method 'onclick'");
    tvPlusView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_minus, "method 'onclick'");
    ivMinusView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_mode, "method 'onclick'");
    llModeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_power, "method 'onclick'");
    llPowerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_set, "method 'onclick'");
    llSetView = view;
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
    WaterheaterControlActivity target = this.target;
    // Nulling target right after reading it makes a repeated unbind throw instead of running
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;

    // Removing the listeners lets these views drop their reference to the activity.
    tvPlusView.setOnClickListener(null);
    tvPlusView = null;
    ivMinusView.setOnClickListener(null);
    ivMinusView = null;
    llModeView.setOnClickListener(null);
    llModeView = null;
    llPowerView.setOnClickListener(null);
    llPowerView = null;
    llSetView.setOnClickListener(null);
    llSetView = null;
  }
}
