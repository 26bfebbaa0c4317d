/*
 * Assigns the activity's title text, list and refresh layout from views found by id, and clears
 * them again on unbind. The one-argument constructor searches the activity's decor view, while the
 * two-argument one searches any given root.
 */
package com.raltevex.school.teacher.ui.page.attendance;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.raltevex.school.teacher.R;

public class TodayStatisticsPeopleNumberActivity_ViewBinding implements Unbinder {
  private TodayStatisticsPeopleNumberActivity target;

  @UiThread
  public TodayStatisticsPeopleNumberActivity_ViewBinding(TodayStatisticsPeopleNumberActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TodayStatisticsPeopleNumberActivity_ViewBinding(TodayStatisticsPeopleNumberActivity target,
      View source) {
    this.target = target;

    // Each lookup is required: a missing id or a view of another class throws instead of leaving
    // the field null.
    target.tvTitleName = Utils.findRequiredViewAsType(source, R.id.tv_title_back, "field 'tvTitleName'", TextView.class);
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", RecyclerView.class);
    target.swipeLayout = Utils.findRequiredViewAsType(source, R.id.swipe_layout, "field 'swipeLayout'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TodayStatisticsPeopleNumberActivity target = this.target;
    // A second unbind is rejected because the first call nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitleName = null;
    target.rvList = null;
    target.swipeLayout = null;
  }
}
