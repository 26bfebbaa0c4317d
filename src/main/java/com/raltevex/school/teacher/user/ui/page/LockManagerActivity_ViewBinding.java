/*
 * Binds LockManagerActivity's title field and routes taps on the title, clear and lock views to
 * its onclick through debouncing listeners. Each clicked view is held in a field so unbind can
 * remove its listener. unbind also clears the title field, and calling it twice throws.
 */
package com.raltevex.school.teacher.user.ui.page;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.raltevex.school.teacher.user.R;

public class LockManagerActivity_ViewBinding implements Unbinder {
  private LockManagerActivity target;

  private View view2131493392;

  private View view2131493303;

  private View view2131493332;

  @UiThread
  public LockManagerActivity_ViewBinding(LockManagerActivity target) {
    // Binds against the decor view of the activity's window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LockManagerActivity_ViewBinding(final LockManagerActivity target, View source) {
    this.target = target;

    View view;
    // The title view serves both as the mTvTitle field and as a click target, so it is looked up
    // once and then cast to TextView.
    view = Utils.findRequiredView(source, R.id.tv_title_back, "field 'mTvTitle' and method 'onclick'");
    target.mTvTitle = Utils.castView(view, R.id.tv_title_back, "field 'mTvTitle'", TextView.class);
    view2131493392 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_clear, "method 'onclick'");
    view2131493303 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_lock, "method 'onclick'");
    view2131493332 = view;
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
    LockManagerActivity target = this.target;
    // target is nulled below, so this guard rejects a repeated unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitle = null;

    view2131493392.setOnClickListener(null);
    view2131493392 = null;
    view2131493303.setOnClickListener(null);
    view2131493303 = null;
    view2131493332.setOnClickListener(null);
    view2131493332 = null;
  }
}
