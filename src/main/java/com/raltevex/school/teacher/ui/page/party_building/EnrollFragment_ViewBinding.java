/*
 * Finds the fragment's tab layout and pager inside the given root view, and unbind sets both to
 * null, throwing if it is called a second time.
 */
package com.raltevex.school.teacher.ui.page.party_building;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.flyco.tablayout.CommonTabLayout;
import com.raltevex.school.teacher.R;

public class EnrollFragment_ViewBinding implements Unbinder {
  private EnrollFragment target;

  @UiThread
  public EnrollFragment_ViewBinding(EnrollFragment target, View source) {
    this.target = target;

    // Required lookups throw IllegalStateException naming the quoted field if the id is missing or
    // the view has another type.
    target.mCtlTab = Utils.findRequiredViewAsType(source, R.id.ctl_tab, "field 'mCtlTab'", CommonTabLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.vp_container, "field 'mViewPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EnrollFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCtlTab = null;
    target.mViewPager = null;
  }
}
