/*
 * Binds the light screen's four views into the activity and routes clicks on iv_button to its
 * onclick handler. unbind reverses both. It clears the fields and drops the click listener so the
 * view no longer calls back into the activity.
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

public class LightControlActivity_ViewBinding implements Unbinder {
  private LightControlActivity target;

  /**
   * Kept so unbind can remove the listener from the same view it was set on.
   */
  private View ivButtonView;

  @UiThread
  public LightControlActivity_ViewBinding(LightControlActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LightControlActivity_ViewBinding(final LightControlActivity target, View source) {
    this.target = target;

    View view;
    // One lookup serves both the ivButton field and the click handler, which is why the error text
    // names both.
    view = Utils.findRequiredView(source, R.id.iv_button, "field 'ivButton' and method 'onclick'");
    target.ivButton = Utils.castView(view, R.id.iv_button, "field 'ivButton'", ImageView.class);
    ivButtonView = view;
    // Ignores further clicks until a reset posted on the main thread has run, so a rapid double
    // tap sends one switch command rather than two.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    target.ivLight = Utils.findRequiredViewAsType(source, R.id.iv_light, "field 'ivLight'", ImageView.class);
    target.cbSelect = Utils.findRequiredViewAsType(source, R.id.cb_select, "field 'cbSelect'", CheckBox.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title_back, "field 'tvTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Reading target into a local first lets the null check reject a repeated unbind before any
    // field is touched.
    LightControlActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivButton = null;
    target.ivLight = null;
    target.cbSelect = null;
    target.tvTitle = null;

    ivButtonView.setOnClickListener(null);
    ivButtonView = null;
  }
}
