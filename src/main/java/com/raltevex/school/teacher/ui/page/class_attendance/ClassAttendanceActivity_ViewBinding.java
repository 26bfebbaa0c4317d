/*
 * Assigns ClassAttendanceActivity's fields from views looked up by id under a root view, and
 * routes clicks on the two tab views to its clickView method. The two clickable views are also
 * kept here, so unbind can remove their listeners after clearing the activity's fields.
 */
package com.raltevex.school.teacher.ui.page.class_attendance;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.raltevex.school.teacher.R;
import com.raltevex.school.teacher.common.widget.NewItemText;

public class ClassAttendanceActivity_ViewBinding implements Unbinder {
  private ClassAttendanceActivity target;

  private View notArrivedClickView;

  private View arrivedClickView;

  @UiThread
  public ClassAttendanceActivity_ViewBinding(ClassAttendanceActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ClassAttendanceActivity_ViewBinding(ClassAttendanceActivity target, View source) {
    this.target = target;

    target.titleName = Utils.findRequiredViewAsType(source, R.id.tv_title_back, "field 'titleName'", TextView.class);
    // One lookup serves both the field and the click listener of each tab, and its error message
    // names both, so a missing id reports what needed it.
    View view;
    view = Utils.findRequiredView(source, R.id.hth_tab_not_arrived, "field 'mNitNotArrived' and method 'clickView'");
    target.mNitNotArrived = Utils.castView(view, R.id.hth_tab_not_arrived, "field 'mNitNotArrived'", NewItemText.class);
    notArrivedClickView = view;
    // DebouncingOnClickListener ignores further clicks until the current one has been handled, so
    // rapid repeated taps reach clickView once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.hth_tab_arrived, "field 'mNitArrived' and method 'clickView'");
    target.mNitArrived = Utils.castView(view, R.id.hth_tab_arrived, "field 'mNitArrived'", NewItemText.class);
    arrivedClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    target.mTvNotArrivedNum = Utils.findRequiredViewAsType(source, R.id.tv_not_arrived_number, "field 'mTvNotArrivedNum'", TextView.class);
    target.mTvArrivedNum = Utils.findRequiredViewAsType(source, R.id.tv_arrived_number, "field 'mTvArrivedNum'", TextView.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ClassAttendanceActivity target = this.target;
    // A second unbind throws, because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleName = null;
    target.mNitNotArrived = null;
    target.mNitArrived = null;
    target.mTvNotArrivedNum = null;
    target.mTvArrivedNum = null;
    target.viewPager = null;

    // The listeners reference the activity, so removing them stops the views from keeping it
    // reachable after unbind.
    notArrivedClickView.setOnClickListener(null);
    notArrivedClickView = null;
    arrivedClickView.setOnClickListener(null);
    arrivedClickView = null;
  }
}
