/*
 * Connects an OfficeFragment's tab row, pager, add button and no-permission notice to views under
 * the given root, and nulls them again on unbind. There are no click listeners, so unbind only
 * clears fields.
 */
package com.raltevex.school.teacher.ui.page.office;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.raltevex.school.teacher.R;
import com.raltevex.school.teacher.common.widget.FloatLayout;

public class OfficeFragment_ViewBinding implements Unbinder {
  private OfficeFragment target;

  @UiThread
  public OfficeFragment_ViewBinding(OfficeFragment target, View source) {
    this.target = target;

    target.mLlTopButtons = Utils.findRequiredViewAsType(source, R.id.ll_office_top_buttons, "field 'mLlTopButtons'", LinearLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.vp_office_container, "field 'mViewPager'", ViewPager.class);
    target.mViewAdd = Utils.findRequiredViewAsType(source, R.id.fl_office_add, "field 'mViewAdd'", FloatLayout.class);
    target.mTvNullPerm = Utils.findRequiredView(source, R.id.tv_null_perm, "field 'mTvNullPerm'");
  }

  @Override
  @CallSuper
  public void unbind() {
    OfficeFragment target = this.target;
    // A second unbind throws, because target was nulled by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLlTopButtons = null;
    target.mViewPager = null;
    target.mViewAdd = null;
    target.mTvNullPerm = null;
  }
}
