/*
 * Binds CopyApprovalActivity's title TextView by id under a root view, and sets it back to null on
 * unbind.
 */
package com.raltevex.school.teacher.ui.page.oa;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.raltevex.school.teacher.R;

public class CopyApprovalActivity_ViewBinding implements Unbinder {
  private CopyApprovalActivity target;

  @UiThread
  public CopyApprovalActivity_ViewBinding(CopyApprovalActivity target) {
    // Uses the activity window's decor view as the lookup root.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CopyApprovalActivity_ViewBinding(CopyApprovalActivity target, View source) {
    this.target = target;

    target.tvTitleName = Utils.findRequiredViewAsType(source, R.id.tv_title_back, "field 'tvTitleName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CopyApprovalActivity target = this.target;
    // A second unbind throws, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitleName = null;
  }
}
