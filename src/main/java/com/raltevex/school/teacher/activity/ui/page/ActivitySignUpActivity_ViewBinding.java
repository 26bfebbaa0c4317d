/*
 * Wires the tv_add_item view, found under the activity's root view, to
 * ActivitySignUpActivity.onClick through a debouncing listener; unbind detaches it. No view fields
 * are bound here, so unbind clears only the listener.
 */
package com.raltevex.school.teacher.activity.ui.page;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.raltevex.school.teacher.activity.R;

public class ActivitySignUpActivity_ViewBinding implements Unbinder {
  private ActivitySignUpActivity target;

  private View view2131493237;

  @UiThread
  public ActivitySignUpActivity_ViewBinding(ActivitySignUpActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ActivitySignUpActivity_ViewBinding(final ActivitySignUpActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_add_item, "method 'onClick'");
    // Kept so that unbind can remove the click listener.
    view2131493237 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ActivitySignUpActivity target = this.target;
    // Unbinding twice throws, because the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    view2131493237.setOnClickListener(null);
    view2131493237 = null;
  }
}
