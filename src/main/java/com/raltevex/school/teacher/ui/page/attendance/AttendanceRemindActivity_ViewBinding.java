/*
 * Binds AttendanceRemindActivity's title, list and refresh layout by id and nulls them on unbind.
 * Binding fails at construction if a view is missing or of another type.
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

public class AttendanceRemindActivity_ViewBinding implements Unbinder {
  private AttendanceRemindActivity target;

  @UiThread
  public AttendanceRemindActivity_ViewBinding(AttendanceRemindActivity target) {
    // Searches the window's decor view, so the whole activity layout is covered.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AttendanceRemindActivity_ViewBinding(AttendanceRemindActivity target, View source) {
    this.target = target;

    target.tvTitleName = Utils.findRequiredViewAsType(source, R.id.tv_title_back, "field 'tvTitleName'", TextView.class);
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", RecyclerView.class);
    // The refresh layout must be present and bound even though the activity only disables it.
    target.swipeLayout = Utils.findRequiredViewAsType(source, R.id.swipe_layout, "field 'swipeLayout'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AttendanceRemindActivity target = this.target;
    // A second unbind throws, because the target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitleName = null;
    target.rvList = null;
    target.swipeLayout = null;
  }
}
