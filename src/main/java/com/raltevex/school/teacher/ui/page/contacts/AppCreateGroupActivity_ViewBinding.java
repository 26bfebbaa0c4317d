/*
 * Binds the activity's title text and list views from its window and sends a debounced click on
 * the confirm button to onViewClicked. unbind later clears those fields and removes the listener.
 * The constructor needs the content view already set, because each required lookup fails when its
 * id is absent from the layout.
 */
package com.raltevex.school.teacher.ui.page.contacts;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.raltevex.school.teacher.R;

public class AppCreateGroupActivity_ViewBinding implements Unbinder {
  private AppCreateGroupActivity target;

  /**
   * Kept only so unbind can remove the click listener it set on this view.
   */
  private View tvSureView;

  @UiThread
  public AppCreateGroupActivity_ViewBinding(AppCreateGroupActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AppCreateGroupActivity_ViewBinding(final AppCreateGroupActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitleName = Utils.findRequiredViewAsType(source, R.id.tv_title_back, "field 'tvTitleName'", TextView.class);
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", RecyclerView.class);
    // The confirm view is found but not stored on the activity; this binding is the only thing
    // that keeps a reference to it.
    view = Utils.findRequiredView(source, R.id.tv_sure, "method 'onViewClicked'");
    tvSureView = view;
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
    AppCreateGroupActivity target = this.target;
    // target is nulled first, so a second unbind hits this check instead of clearing the fields
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitleName = null;
    target.rvList = null;

    tvSureView.setOnClickListener(null);
    tvSureView = null;
  }
}
