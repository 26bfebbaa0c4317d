/*
 * Connects SecurityWarningActivity's header views and its settings click. The constructor looks up
 * both text views and attaches a debounced click listener that calls setting(). unbind clears the
 * fields and detaches that listener, and it may run only once per binding.
 */
package com.raltevex.school.teacher.ui.page.warning;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.raltevex.school.teacher.R;

public class SecurityWarningActivity_ViewBinding implements Unbinder {
  private SecurityWarningActivity target;

  private View view7f0b0810;

  @UiThread
  public SecurityWarningActivity_ViewBinding(SecurityWarningActivity target) {
    // When no root is given, the window's decor view is searched, so the ids must exist in the
    // activity's layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SecurityWarningActivity_ViewBinding(final SecurityWarningActivity target, View source) {
    this.target = target;

    View view;
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title_back, "field 'mTvTitle'", TextView.class);
    // One lookup serves both the mTvRight field and the click handler.
    view = Utils.findRequiredView(source, R.id.tv_right, "field 'mTvRight' and method 'setting'");
    target.mTvRight = Utils.castView(view, R.id.tv_right, "field 'mTvRight'", TextView.class);
    // The view is kept so unbind can remove its listener later.
    view7f0b0810 = view;
    // The debounced listener drops clicks that arrive in quick succession before calling
    // setting().
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setting(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SecurityWarningActivity target = this.target;
    // A second unbind throws, because target was set to null by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitle = null;
    target.mTvRight = null;

    view7f0b0810.setOnClickListener(null);
    view7f0b0810 = null;
  }
}
