/*
 * Finds the ll_empty view of UseFragment and assigns it to mViewEmpty, then sets it to null on
 * unbind. That is why UseFragment looks the view up again before using it.
 */
package com.raltevex.school.teacher.ui.page.use;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.view.ViewGroup;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.raltevex.school.teacher.R;

public class UseFragment_ViewBinding implements Unbinder {
  private UseFragment target;

  @UiThread
  public UseFragment_ViewBinding(UseFragment target, View source) {
    this.target = target;

    // Throws if ll_empty is missing or is not a ViewGroup.
    target.mViewEmpty = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'mViewEmpty'", ViewGroup.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UseFragment target = this.target;
    // Calling unbind a second time throws, because target was cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mViewEmpty = null;
  }
}
