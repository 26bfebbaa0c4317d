/*
 * Looks up a PlatFormFragment's tab bar and view pager by ID and assigns them to its fields. It
 * sets no listeners, so unbind only nulls the fields, and a second unbind throws because target is
 * already null.
 */
package com.raltevex.school.teacher.ui.page.party_building;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.raltevex.school.teacher.R;

public class PlatFormFragment_ViewBinding implements Unbinder {
  private PlatFormFragment target;

  @UiThread
  public PlatFormFragment_ViewBinding(PlatFormFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws, naming the field, if the ID is missing or the view is of
    // another type.
    target.mCtlTab = Utils.findRequiredViewAsType(source, R.id.tab_title, "field 'mCtlTab'", TabLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.vp_platform_container, "field 'mViewPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PlatFormFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCtlTab = null;
    target.mViewPager = null;
  }
}
