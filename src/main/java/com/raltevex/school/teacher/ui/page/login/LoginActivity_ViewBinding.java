/*
 * Connects LoginActivity's annotated fields and click handlers to views. The constructor finds
 * fl_login_version and tv_version and stores them in the activity. It routes clicks on
 * fl_login_version and ll_protocol through debouncing listeners to version() and goProtocol().
 * unbind clears those fields and listeners and can run only once.
 */
package com.raltevex.school.teacher.ui.page.login;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.raltevex.school.teacher.R;

public class LoginActivity_ViewBinding implements Unbinder {
  private LoginActivity target;

  private View mVersionView;

  private View mProtocolView;

  @UiThread
  public LoginActivity_ViewBinding(LoginActivity target) {
    // With no source view given, the lookups search the window's decor view, which is the whole
    // window's hierarchy.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.fl_login_version, "field 'mVersion' and method 'version'");
    target.mVersion = view;
    mVersionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.version();
      }
    });
    target.mTvVersion = Utils.findRequiredViewAsType(source, R.id.tv_version, "field 'mTvVersion'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_protocol, "method 'goProtocol'");
    mProtocolView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goProtocol();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    LoginActivity target = this.target;
    // Because target is nulled on the first call, a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mVersion = null;
    target.mTvVersion = null;

    mVersionView.setOnClickListener(null);
    mVersionView = null;
    mProtocolView.setOnClickListener(null);
    mProtocolView = null;
  }
}
