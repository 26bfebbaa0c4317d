/*
 * Uses ButterKnife helpers to bind OfflineOverdueSubmitFragment's expandableListView and llEmpty
 * fields. Clicks on the empty panel are routed to onViewClicked through a
 * DebouncingOnClickListener, which drops rapid repeated taps. unbind clears the fields and removes
 * that listener.
 */
package com.raltevex.school.teacher.ui.page.task;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.raltevex.school.teacher.R;

public class OfflineOverdueSubmitFragment_ViewBinding implements Unbinder {
  private OfflineOverdueSubmitFragment target;

  /**
   * Kept so unbind can remove the click listener from the same view.
   */
  private View llEmptyView;

  @UiThread
  public OfflineOverdueSubmitFragment_ViewBinding(final OfflineOverdueSubmitFragment target,
      View source) {
    this.target = target;

    target.expandableListView = Utils.findRequiredViewAsType(source, R.id.expandableListView, "field 'expandableListView'", ExpandableListView.class);
    View view;
    // Looked up untyped first, so the same view can be cast for the field and also receive the
    // listener; the message names both uses.
    view = Utils.findRequiredView(source, R.id.ll_empty, "field 'llEmpty' and method 'onViewClicked'");
    target.llEmpty = Utils.castView(view, R.id.ll_empty, "field 'llEmpty'", LinearLayout.class);
    llEmptyView = view;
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
    OfflineOverdueSubmitFragment target = this.target;
    // unbind works once; a second call throws because target was already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.expandableListView = null;
    target.llEmpty = null;

    // Removing the listener drops the anonymous class's reference to the fragment.
    llEmptyView.setOnClickListener(null);
    llEmptyView = null;
  }
}
