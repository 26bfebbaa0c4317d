/*
 * Binds the fragment's two views by id from the root view and routes clicks on ll_empty, through a
 * debouncing listener, to onViewClicked; unbind reverses all of it.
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

public class OfflinePunctualitySubmitFragment_ViewBinding implements Unbinder {
  private OfflinePunctualitySubmitFragment target;

  /**
   * Kept so that unbind can remove the click listener after the target's fields have been cleared.
   */
  private View llEmptyView;

  @UiThread
  public OfflinePunctualitySubmitFragment_ViewBinding(
      final OfflinePunctualitySubmitFragment target, View source) {
    this.target = target;

    View view;
    target.expandableListView =
        Utils.findRequiredViewAsType(source, R.id.expandableListView, "field 'expandableListView'",
            ExpandableListView.class);
    // The description names both the field and the method so that a lookup failure reports what
    // needed the view.
    view = Utils.findRequiredView(source, R.id.ll_empty, "field 'llEmpty' and method 'onViewClicked'");
    target.llEmpty = Utils.castView(view, R.id.ll_empty, "field 'llEmpty'", LinearLayout.class);
    llEmptyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    OfflinePunctualitySubmitFragment target = this.target;
    // A second unbind throws, because target is set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.expandableListView = null;
    target.llEmpty = null;

    llEmptyView.setOnClickListener(null);
    llEmptyView = null;
  }
}
