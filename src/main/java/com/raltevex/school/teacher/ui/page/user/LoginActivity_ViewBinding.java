/*
 * Connects LoginActivity's annotated fields and click methods to the views inside a given root
 * view. Unbind reverses this so the activity no longer holds views or listeners.
 */
package com.raltevex.school.teacher.ui.page.user;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.raltevex.school.teacher.R;
import com.raltevex.school.teacher.ui.widget.LoginEditView;

public class LoginActivity_ViewBinding implements Unbinder {
  private LoginActivity target;

  /**
   * The clickable views are kept so that unbind can detach their listeners.
   */
  private View viewLogin;

  private View viewCodeLogin;

  private View viewForget;

  /**
   * Each lookup fails with an exception naming the field or method if the layout lacks that id.
   * The three click listeners are ButterKnife's debouncing listeners, which drop rapid repeated
   * taps, and each forwards to its method on the activity.
   */
  @UiThread
  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    View view;
    target.viewPhone = Utils.findRequiredViewAsType(source, R.id.view_phone, "field 'viewPhone'", LoginEditView.class);
    target.viewPwd = Utils.findRequiredViewAsType(source, R.id.view_pwd, "field 'viewPwd'", LoginEditView.class);
    target.tvPhoneTip = Utils.findRequiredViewAsType(source, R.id.tv_phone_tip, "field 'tvPhoneTip'", TextView.class);
    // The login view is looked up once and used both as the tvLogin field and as the click source
    // for login().
    view = Utils.findRequiredView(source, R.id.tv_login, "field 'tvLogin' and method 'login'");
    target.tvLogin = Utils.castView(view, R.id.tv_login, "field 'tvLogin'", TextView.class);
    viewLogin = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.login();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_code_login, "method 'codeLogin'");
    viewCodeLogin = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.codeLogin();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_forget, "method 'forget'");
    viewForget = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.forget();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is cleared before anything else, so a second call fails with the state exception
    // instead of detaching listeners twice.
    LoginActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewPhone = null;
    target.viewPwd = null;
    target.tvPhoneTip = null;
    target.tvLogin = null;

    viewLogin.setOnClickListener(null);
    viewLogin = null;
    viewCodeLogin.setOnClickListener(null);
    viewCodeLogin = null;
    viewForget.setOnClickListener(null);
    viewForget = null;
  }
}
