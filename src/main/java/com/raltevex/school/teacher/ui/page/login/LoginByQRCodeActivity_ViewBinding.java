/*
 * Finds tv_title_back in the given view tree, or in the window's decor view when only the activity
 * is passed, and stores it in LoginByQRCodeActivity.mTvTitle. unbind nulls that field and throws
 * IllegalStateException if called after the bindings were cleared.
 */
package com.raltevex.school.teacher.ui.page.login;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.raltevex.school.teacher.R;

public class LoginByQRCodeActivity_ViewBinding implements Unbinder {
  private LoginByQRCodeActivity target;

  @UiThread
  public LoginByQRCodeActivity_ViewBinding(LoginByQRCodeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoginByQRCodeActivity_ViewBinding(LoginByQRCodeActivity target, View source) {
    this.target = target;

    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title_back, "field 'mTvTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LoginByQRCodeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitle = null;
  }
}
