/*
 * Connects the player screen's layout to the activity. It fills the checkbox and title fields and
 * attaches a debouncing click listener to each of five control views. Every listener forwards to
 * the activity's setStatus. The five view references are kept only so unbind can detach those
 * listeners. unbind then clears the fields and references, and may run only once.
 */
package com.raltevex.school.teacher.telecontrol.ui.controlView;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.module_telecontrol.R;

public class PlayerControlActivity_ViewBinding implements Unbinder {
  private PlayerControlActivity target;

  /**
   * Held only for unbind, because the activity has no field for any of the five click views.
   */
  private View ivMinusView;

  private View ivPlusView;

  private View tvConfirmView;

  private View llVideoView;

  private View llMenuView;

  @UiThread
  public PlayerControlActivity_ViewBinding(PlayerControlActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PlayerControlActivity_ViewBinding(final PlayerControlActivity target, View source) {
    this.target = target;

    View view;
    // Field views are bound before the click views; a missing id throws during construction, and
    // no listener after that point is attached.
    target.cbSelect = Utils.findRequiredViewAsType(source, R.id.cb_select, "field 'cbSelect'", CheckBox.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title_back, "field 'tvTitle'", TextView.class);
    // The error text names only the method, since no field receives this view.
    view = Utils.findRequiredView(source, R.id.iv_minus, "method 'setStatus'");
    ivMinusView = view;
    // Ignores a repeat tap until a reset posted on the main thread has run, so a quick double tap
    // sends one command instead of two; the four listeners below behave the same.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setStatus(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_plus, "method 'setStatus'");
    ivPlusView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setStatus(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_confirm, "method 'setStatus'");
    tvConfirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setStatus(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_video, "method 'setStatus'");
    llVideoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setStatus(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_menu, "method 'setStatus'");
    llMenuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setStatus(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PlayerControlActivity target = this.target;
    // target is nulled right after this check, so a second unbind lands here and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cbSelect = null;
    target.tvTitle = null;

    // Detaching each listener stops later taps from calling setStatus on an activity whose views
    // have been released.
    ivMinusView.setOnClickListener(null);
    ivMinusView = null;
    ivPlusView.setOnClickListener(null);
    ivPlusView = null;
    tvConfirmView.setOnClickListener(null);
    tvConfirmView = null;
    llVideoView.setOnClickListener(null);
    llVideoView = null;
    llMenuView.setOnClickListener(null);
    llMenuView = null;
  }
}
