/*
 * Wires SelectTopicActivity's views from its layout: it fills mTvTopicType and tvSelectNumber and
 * routes clicks on tv_select_number and rl_grade to onViewClicked through debouncing listeners.
 * unbind clears those fields and listeners and may run only once.
 */
package com.raltevex.school.teacher.ui.page.task;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.raltevex.school.teacher.R;

public class SelectTopicActivity_ViewBinding implements Unbinder {
  private SelectTopicActivity target;

  private View tvSelectNumberView;

  private View rlGradeView;

  @UiThread
  public SelectTopicActivity_ViewBinding(SelectTopicActivity target) {
    // With no root given, views are looked up from the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SelectTopicActivity_ViewBinding(final SelectTopicActivity target, View source) {
    this.target = target;

    View view;
    target.mTvTopicType = Utils.findRequiredViewAsType(source, R.id.tv_grade, "field 'mTvTopicType'", TextView.class);
    // findRequiredView throws if the layout lacks the ID, so a missing view fails at bind time
    // rather than later.
    view = Utils.findRequiredView(source, R.id.tv_select_number, "field 'tvSelectNumber' and method 'onViewClicked'");
    target.tvSelectNumber = Utils.castView(view, R.id.tv_select_number, "field 'tvSelectNumber'", TextView.class);
    tvSelectNumberView = view;
    // DebouncingOnClickListener drops clicks that arrive right after one it has already accepted,
    // so a quick double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // rl_grade only gets a click listener; the activity keeps no field for it.
    view = Utils.findRequiredView(source, R.id.rl_grade, "method 'onViewClicked'");
    rlGradeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectTopicActivity target = this.target;
    // A second unbind throws, since target is nulled right after this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTopicType = null;
    target.tvSelectNumber = null;

    tvSelectNumberView.setOnClickListener(null);
    tvSelectNumberView = null;
    rlGradeView.setOnClickListener(null);
    rlGradeView = null;
  }
}
