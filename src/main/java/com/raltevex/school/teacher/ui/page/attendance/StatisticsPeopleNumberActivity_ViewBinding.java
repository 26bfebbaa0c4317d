/*
 * Binds the activity's title, list and refresh views from its layout, wires the title click to
 * onViewClicked, and undoes both in unbind. The one-argument constructor uses the window's decor
 * view as the lookup root. The two-argument one finds each required view by id, assigns it into
 * the activity's fields and keeps the title view so unbind can later remove its listener.
 */
package com.raltevex.school.teacher.ui.page.attendance;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.raltevex.school.teacher.R;

public class StatisticsPeopleNumberActivity_ViewBinding implements Unbinder {
  private StatisticsPeopleNumberActivity target;

  private View tvTitleBackView;

  @UiThread
  public StatisticsPeopleNumberActivity_ViewBinding(StatisticsPeopleNumberActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public StatisticsPeopleNumberActivity_ViewBinding(final StatisticsPeopleNumberActivity target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_title_back, "field 'tvTitleName' and method 'onViewClicked'");
    target.tvTitleName = Utils.castView(view, R.id.tv_title_back, "field 'tvTitleName'", TextView.class);
    tvTitleBackView = view;
    // The debouncing listener forwards taps to onViewClicked, which finishes the activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", RecyclerView.class);
    target.swipeLayout = Utils.findRequiredViewAsType(source, R.id.swipe_layout, "field 'swipeLayout'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StatisticsPeopleNumberActivity target = this.target;
    // target is cleared on the first call, so a second unbind throws here instead of clearing
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitleName = null;
    target.rvList = null;
    target.swipeLayout = null;

    tvTitleBackView.setOnClickListener(null);
    tvTitleBackView = null;
  }
}
