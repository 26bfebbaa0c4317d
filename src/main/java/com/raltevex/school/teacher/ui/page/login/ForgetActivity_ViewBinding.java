/*
 * Connects ForgetActivity's annotated fields to the views in its layout. Clicks on the send-code
 * and submit views are routed to the activity's sendCode and submit methods. The constructor does
 * every lookup and attaches every listener. unbind reverses this and can succeed only once.
 */
package com.raltevex.school.teacher.ui.page.login;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.raltevex.school.teacher.R;

public class ForgetActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. It becomes null after unbind, which is how a second unbind is
   * detected.
   */
  private ForgetActivity target;

  /**
   * Kept so unbind can detach the send-code click listener.
   */
  private View view2131429414;

  /**
   * Kept so unbind can detach the submit click listener.
   */
  private View view2131429464;

  @UiThread
  public ForgetActivity_ViewBinding(ForgetActivity target) {
    // Without an explicit root, views are looked up from the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ForgetActivity_ViewBinding(final ForgetActivity target, View source) {
    this.target = target;

    View view;
    // A required lookup fails with an error naming the field if the id is not found or the view
    // has the wrong type.
    target.tvTitleName = Utils.findRequiredViewAsType(source, R.id.tv_title_back, "field 'tvTitleName'", TextView.class);
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
    target.etCode = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'etCode'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_send_code, "field 'tvSendCode' and method 'sendCode'");
    target.tvSendCode = Utils.castView(view, R.id.tv_send_code, "field 'tvSendCode'", TextView.class);
    view2131429414 = view;
    // The debouncing wrapper filters rapid repeated taps before it calls sendCode.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.sendCode();
      }
    });
    target.layoutCode = Utils.findRequiredViewAsType(source, R.id.layout_code, "field 'layoutCode'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_submit, "field 'tvSubmit' and method 'submit'");
    target.tvSubmit = Utils.castView(view, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
    view2131429464 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.submit();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ForgetActivity target = this.target;
    // A second unbind throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The field references are cleared so the activity no longer holds the views.
    target.tvTitleName = null;
    target.etPhone = null;
    target.etCode = null;
    target.tvSendCode = null;
    target.layoutCode = null;
    target.tvSubmit = null;

    // The listeners are removed so the views no longer reference the activity.
    view2131429414.setOnClickListener(null);
    view2131429414 = null;
    view2131429464.setOnClickListener(null);
    view2131429464 = null;
  }
}
