/*
 * Connects WarningSettingActivity's views and click handling. The constructor resolves six view
 * fields. Four views get debounced listeners that all call clickView, which tells them apart by
 * view id. Those four views are kept in fields so unbind can detach their listeners. unbind may
 * run only once per binding.
 */
package com.raltevex.school.teacher.ui.page.warning;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.raltevex.school.teacher.R;

public class WarningSettingActivity_ViewBinding implements Unbinder {
  private WarningSettingActivity target;

  /**
   * This field holds the voice toggle view. The other three hold the shock toggle, the time text
   * and the test play row, each kept so its listener can be removed.
   */
  private View view7f0b02e4;

  private View view7f0b02e3;

  private View view7f0b0877;

  private View view7f0b0423;

  @UiThread
  public WarningSettingActivity_ViewBinding(WarningSettingActivity target) {
    // Without an explicit root, the lookup searches the window's decor view, so every id must
    // exist in the activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WarningSettingActivity_ViewBinding(final WarningSettingActivity target, View source) {
    this.target = target;

    View view;
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title_back, "field 'mTvTitle'", TextView.class);
    // A single lookup assigns the field and attaches the click listener; a missing id throws at
    // bind time.
    view = Utils.findRequiredView(source, R.id.iv_switch_voice, "field 'mViewVoice' and method 'clickView'");
    target.mViewVoice = view;
    view7f0b02e4 = view;
    // The debounced listener ignores clicks that arrive in quick succession, then calls clickView.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_switch_shock, "field 'mViewShock' and method 'clickView'");
    target.mViewShock = view;
    view7f0b02e3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_time, "field 'mTvTime' and method 'clickView'");
    // castView checks that the view is a TextView before it is assigned to mTvTime.
    target.mTvTime = Utils.castView(view, R.id.tv_time, "field 'mTvTime'", TextView.class);
    view7f0b0877 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    // The animation and icon views are bound only as fields and get no click handler.
    target.mIvPlayAnim = Utils.findRequiredViewAsType(source, R.id.iv_play_anim, "field 'mIvPlayAnim'", ImageView.class);
    target.mIvPlayIcon = Utils.findRequiredViewAsType(source, R.id.iv_play_icon, "field 'mIvPlayIcon'", ImageView.class);
    // The test play row has no field; it is bound only so its clicks reach clickView.
    view = Utils.findRequiredView(source, R.id.ll_test_play, "method 'clickView'");
    view7f0b0423 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    WarningSettingActivity target = this.target;
    // A second unbind throws, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields stops the activity from holding these views after unbind.
    target.mTvTitle = null;
    target.mViewVoice = null;
    target.mViewShock = null;
    target.mTvTime = null;
    target.mIvPlayAnim = null;
    target.mIvPlayIcon = null;

    // Each listener is removed so the views no longer reference the activity.
    view7f0b02e4.setOnClickListener(null);
    view7f0b02e4 = null;
    view7f0b02e3.setOnClickListener(null);
    view7f0b02e3 = null;
    view7f0b0877.setOnClickListener(null);
    view7f0b0877 = null;
    view7f0b0423.setOnClickListener(null);
    view7f0b0423 = null;
  }
}
