/*
 * Butter Knife binding for RoleSelectionActivity: the constructor assigns its title and list views
 * from source and sends back-button clicks to back, and unbind clears them once, throwing if
 * called twice.
 */
package com.raltevex.school.teacher.ui.page.learning_report;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.raltevex.school.teacher.R;

public class RoleSelectionActivity_ViewBinding implements Unbinder {
  private RoleSelectionActivity target;

  private View viewIvBack;

  @UiThread
  public RoleSelectionActivity_ViewBinding(final RoleSelectionActivity target, View source) {
    this.target = target;

    View view;
    // A missing id or wrong view type makes this lookup throw, naming the field.
    target.tvTitleName = Utils.findRequiredViewAsType(source, R.id.tv_title_name, "field 'tvTitleName'", TextView.class);
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'back'");
    viewIvBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // The tapped view is passed through because back takes a View parameter.
        target.back(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    RoleSelectionActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitleName = null;
    target.rvList = null;

    // Detached because the listener captures the activity.
    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
  }
}
