/*
 * Connects ForgetPasswordActivity's fields to the views in its layout. Clicks on the send, reset
 * and title views are routed to sendCode, submit and back. All lookups and listeners are set up in
 * the constructor. unbind clears the fields, detaches the three listeners and can run only once.
 */
package com.raltevex.school.teacher.ui.page.login;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.raltevex.school.teacher.R;

public class ForgetPasswordActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind. This null check is how a repeated unbind is rejected.
   */
  private ForgetPasswordActivity target;

  /**
   * Send view, kept so its listener can be removed.
   */
  private View view2131429413;

  /**
   * Reset view, kept so its listener can be removed.
   */
  private View view2131429384;

  /**
   * Title view, kept so its listener can be removed.
   */
  private View view2131429503;

  @UiThread
  public ForgetPasswordActivity_ViewBinding(ForgetPasswordActivity target) {
    // Uses the window's decor view as the root for the lookups.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ForgetPasswordActivity_ViewBinding(final ForgetPasswordActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws with the field name if the view is missing or has the wrong
    // type.
    target.etMobile = Utils.findRequiredViewAsType(source, R.id.et_mobile, "field 'etMobile'", EditText.class);
    target.etCode = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'etCode'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_send, "field 'tvSend' and method 'sendCode'");
    target.tvSend = Utils.castView(view, R.id.tv_send, "field 'tvSend'", TextView.class);
    view2131429413 = view;
    // Debounced so that rapid repeated taps do not call sendCode several times.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.sendCode();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_reset, "field 'tvReset' and method 'submit'");
    target.tvReset = Utils.castView(view, R.id.tv_reset, "field 'tvReset'", TextView.class);
    view2131429384 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.submit();
      }
    });
    // The title view is looked up only for its click. No activity field holds it, so unbind clears
    // only its listener.
    view = Utils.findRequiredView(source, R.id.tv_title, "method 'back'");
    view2131429503 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ForgetPasswordActivity target = this.target;
    // Calling unbind again throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etMobile = null;
    target.etCode = null;
    target.tvSend = null;
    target.tvReset = null;

    // Detaching the listeners drops the views' references back to the activity.
    view2131429413.setOnClickListener(null);
    view2131429413 = null;
    view2131429384.setOnClickListener(null);
    view2131429384 = null;
    view2131429503.setOnClickListener(null);
    view2131429503 = null;
  }
}
