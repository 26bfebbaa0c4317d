/*
 * Wires SelectedTopicActivity's title text, list and publish button from its layout and routes
 * debounced clicks on the button to onViewClicked. unbind clears the three fields and the button's
 * listener, and a second call throws IllegalStateException.
 */
package com.raltevex.school.teacher.ui.page.task;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.raltevex.school.teacher.R;

public class SelectedTopicActivity_ViewBinding implements Unbinder {
  private SelectedTopicActivity target;

  private View tvSelectNumberView;

  @UiThread
  public SelectedTopicActivity_ViewBinding(SelectedTopicActivity target) {
    // Uses the window's decor view as the root when only the activity is given.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SelectedTopicActivity_ViewBinding(final SelectedTopicActivity target, View source) {
    this.target = target;

    View view;
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title_back, "field 'mTvTitle'", TextView.class);
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", RecyclerView.class);
    // The button is stored in tvSelectNumber and also kept in tvSelectNumberView, so unbind can
    // detach its listener after the field is cleared.
    view = Utils.findRequiredView(source, R.id.tv_select_number, "field 'tvSelectNumber' and method 'onViewClicked'");
    target.tvSelectNumber = Utils.castView(view, R.id.tv_select_number, "field 'tvSelectNumber'", TextView.class);
    tvSelectNumberView = view;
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
    SelectedTopicActivity target = this.target;
    // target is nulled before the fields are cleared, so a repeated call stops here and does not
    // touch the activity again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitle = null;
    target.rvList = null;
    target.tvSelectNumber = null;

    tvSelectNumberView.setOnClickListener(null);
    tvSelectNumberView = null;
  }
}
