/*
 * Looks up the title TextView of ControlManagerActivity and assigns it to mTvTitle, then clears
 * that field again on unbind.
 */
package com.raltevex.school.teacher.ui.page.use;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.raltevex.school.teacher.R;

public class ControlManagerActivity_ViewBinding implements Unbinder {
  private ControlManagerActivity target;

  @UiThread
  public ControlManagerActivity_ViewBinding(ControlManagerActivity target) {
    // Uses the window's decor view as the root, so the view lookup covers the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ControlManagerActivity_ViewBinding(ControlManagerActivity target, View source) {
    this.target = target;

    // Throws if tv_title_back is missing or is not a TextView.
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title_back, "field 'mTvTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ControlManagerActivity target = this.target;
    // target is set to null just below, so a second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitle = null;
  }
}
