/*
 * Butter Knife binding for the clock-category list activity. It finds the title, list and refresh
 * views by required id, stores them in the activity's fields, and unbind nulls them. A layout
 * missing any of these ids makes the constructor throw.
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

public class StatisticsNumberActivity_ViewBinding implements Unbinder {
  private StatisticsNumberActivity target;

  @UiThread
  public StatisticsNumberActivity_ViewBinding(StatisticsNumberActivity target) {
    // When no source view is passed, the lookups start from the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public StatisticsNumberActivity_ViewBinding(StatisticsNumberActivity target, View source) {
    this.target = target;

    target.tvTitleName = Utils.findRequiredViewAsType(source, R.id.tv_title_back, "field 'tvTitleName'", TextView.class);
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", RecyclerView.class);
    target.swipeLayout = Utils.findRequiredViewAsType(source, R.id.swipe_layout, "field 'swipeLayout'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StatisticsNumberActivity target = this.target;
    // A repeated unbind throws, because target was already cleared by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitleName = null;
    target.rvList = null;
    target.swipeLayout = null;
  }
}
