/*
 * Binds a CurtainControlActivity to its layout. It stores the curtain image, the toggle button,
 * the checkbox and the title text in the activity's fields, and sends clicks on the toggle button
 * and on the stop view to the activity's onclick. The two clickable views are also kept here, so
 * unbind can remove their listeners. unbind throws IllegalStateException on a second call.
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
import com.raltevex.school.teacher.telecontrol.ui.widget.ControlButton;

public class CurtainControlActivity_ViewBinding implements Unbinder {
  private CurtainControlActivity target;

  /**
   * Kept only so unbind can remove this view's click listener; the next field serves the stop view
   * the same way.
   */
  private View view7f0b01ca;

  private View view7f0b0396;

  @UiThread
  public CurtainControlActivity_ViewBinding(CurtainControlActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CurtainControlActivity_ViewBinding(final CurtainControlActivity target, View source) {
    this.target = target;

    View view;
    target.ivCurtain = Utils.findRequiredViewAsType(source, R.id.iv_curtain, "field 'ivCurtain'", ImageView.class);
    // The toggle view is found once and used both as the ivButton field and as a click source;
    // castView checks that it is a ControlButton.
    view = Utils.findRequiredView(source, R.id.iv_button, "field 'ivButton' and method 'onclick'");
    target.ivButton = Utils.castView(view, R.id.iv_button, "field 'ivButton'", ControlButton.class);
    view7f0b01ca = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    target.cbSelect = Utils.findRequiredViewAsType(source, R.id.cb_select, "field 'cbSelect'", CheckBox.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title_back, "field 'tvTitle'", TextView.class);
    // The stop view is only a click source and is not stored in any field of the activity.
    view = Utils.findRequiredView(source, R.id.ll_stop, "method 'onclick'");
    view7f0b0396 = view;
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
    CurtainControlActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivCurtain = null;
    target.ivButton = null;
    target.cbSelect = null;
    target.tvTitle = null;

    // Removing the listeners drops the activity reference that the anonymous listeners hold from
    // the views.
    view7f0b01ca.setOnClickListener(null);
    view7f0b01ca = null;
    view7f0b0396.setOnClickListener(null);
    view7f0b0396 = null;
  }
}
