/*
 * Looks up ActivityListActivity's two tab labels by id and routes clicks on both tab containers to
 * clickTab. It keeps those container views so that unbind can remove the listeners and drop every
 * reference.
 */
package com.raltevex.school.teacher.ui.page.party_building;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.raltevex.school.teacher.R;
import com.raltevex.school.teacher.common.widget.NewItemText;

public class ActivityListActivity_ViewBinding implements Unbinder {
  private ActivityListActivity target;

  /**
   * Kept only so unbind can detach the listener from the "not signed up" container.
   */
  private View viewNoTab;

  /**
   * Kept only so unbind can detach the listener from the "done" container.
   */
  private View viewDoneTab;

  @UiThread
  public ActivityListActivity_ViewBinding(ActivityListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ActivityListActivity_ViewBinding(final ActivityListActivity target, View source) {
    this.target = target;

    View view;
    target.mTabNo = Utils.findRequiredViewAsType(source, R.id.hth_tab_no, "field 'mTabNo'", NewItemText.class);
    target.mTabDone = Utils.findRequiredViewAsType(source, R.id.hth_tab_done, "field 'mTabDone'", NewItemText.class);
    // The listener goes on the fl_no_tab container, not on the NewItemText label, so the whole tab
    // area is clickable.
    view = Utils.findRequiredView(source, R.id.fl_no_tab, "method 'clickTab'");
    viewNoTab = view;
    // ButterKnife's DebouncingOnClickListener drops clicks that follow one another too fast, so a
    // quick double tap does not switch the fragment twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickTab(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fl_done_tab, "method 'clickTab'");
    viewDoneTab = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickTab(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ActivityListActivity target = this.target;
    // unbind may run once; after it has run, target is null and another call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTabNo = null;
    target.mTabDone = null;

    // The listeners are removed before the references are dropped, so clicks on views that are
    // still alive no longer reach the activity.
    viewNoTab.setOnClickListener(null);
    viewNoTab = null;
    viewDoneTab.setOnClickListener(null);
    viewDoneTab = null;
  }
}
