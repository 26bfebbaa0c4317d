/*
 * Points MyInspectFragment's timeTv at the time_tv view under the given root, and unbind sets it
 * back to null.
 */
package com.raltevex.school.teacher.inspect.ui.page.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.raltevex.school.teacher.inspect.R;

/**
 * Binds the month header above the record list.
 */
public class MyInspectFragment_ViewBinding implements Unbinder {
  private MyInspectFragment target;

  @UiThread
  public MyInspectFragment_ViewBinding(MyInspectFragment target, View source) {
    this.target = target;

    // The fragment's view must contain time_tv as a TextView, or binding throws.
    target.timeTv = Utils.findRequiredViewAsType(source, R.id.time_tv, "field 'timeTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyInspectFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping the target first makes any later unbind fail fast.
    this.target = null;

    target.timeTv = null;
  }
}
