/*
 * Wires ExerciseConditionActivity's back button. The view with id tv_title_back is looked up,
 * throwing if it is absent, and gets a debouncing click listener that calls onViewClicked. The
 * view is kept so that unbind can remove the listener.
 */
package com.raltevex.school.teacher.ui.page.task;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.raltevex.school.teacher.R;

public class ExerciseConditionActivity_ViewBinding implements Unbinder {
  private ExerciseConditionActivity target;

  private View tvTitleBack;

  @UiThread
  public ExerciseConditionActivity_ViewBinding(ExerciseConditionActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ExerciseConditionActivity_ViewBinding(final ExerciseConditionActivity target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_title_back, "method 'onViewClicked'");
    tvTitleBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target check comes first, so the listener is removed only on the first unbind and a
    // second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    tvTitleBack.setOnClickListener(null);
    tvTitleBack = null;
  }
}
