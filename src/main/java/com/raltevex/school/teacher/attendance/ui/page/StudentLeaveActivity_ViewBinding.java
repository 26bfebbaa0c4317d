/*
 * Connects `StudentLeaveActivity` to its title, tab bar, floating button and pager by looking each
 * view up by id in a view tree. The one-argument constructor uses the activity window's decor view
 * as the root. `unbind` clears all four fields and may run only once.
 */
package com.raltevex.school.teacher.attendance.ui.page;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.raltevex.school.teacher.attendance.R;
import com.raltevex.school.teacher.common.widget.FloatLayout;

public class StudentLeaveActivity_ViewBinding implements Unbinder {
  private StudentLeaveActivity target;

  @UiThread
  public StudentLeaveActivity_ViewBinding(StudentLeaveActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public StudentLeaveActivity_ViewBinding(StudentLeaveActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or has the wrong type, so a layout mismatch fails at
    // bind time and not at first use.
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title_back, "field 'mTvTitle'", TextView.class);
    target.tabs = Utils.findRequiredViewAsType(source, R.id.tabs, "field 'tabs'", TabLayout.class);
    target.flLeave = Utils.findRequiredViewAsType(source, R.id.fl_leave, "field 'flLeave'", FloatLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.vp_visitor_container, "field 'mViewPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StudentLeaveActivity target = this.target;
    // `target` is nulled on the first `unbind`, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitle = null;
    target.tabs = null;
    target.flLeave = null;
    target.mViewPager = null;
  }
}
