/*
 * Binds four view fields of PartyBuildingOfficeFragment to views found by id under the given root,
 * throwing with a field-named message if one is missing or of the wrong type, and unbind clears
 * them again. It attaches no click listeners and has no constructor that picks a source view
 * itself.
 */
package com.raltevex.school.teacher.ui.page.party_building.building_office;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.raltevex.school.teacher.R;
import com.raltevex.school.teacher.common.widget.FloatLayout;

public class PartyBuildingOfficeFragment_ViewBinding implements Unbinder {
  private PartyBuildingOfficeFragment target;

  @UiThread
  public PartyBuildingOfficeFragment_ViewBinding(PartyBuildingOfficeFragment target,
      View source) {
    this.target = target;

    target.mLlTopButtons = Utils.findRequiredViewAsType(source, R.id.ll_office_top_buttons, "field 'mLlTopButtons'", LinearLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.vp_office_container, "field 'mViewPager'", ViewPager.class);
    target.mViewAdd = Utils.findRequiredViewAsType(source, R.id.fl_office_add, "field 'mViewAdd'", FloatLayout.class);
    target.mTvNullPerm = Utils.findRequiredView(source, R.id.tv_null_perm, "field 'mTvNullPerm'");
  }

  @Override
  @CallSuper
  public void unbind() {
    PartyBuildingOfficeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared first, so a second unbind call fails at the guard above.
    this.target = null;

    target.mLlTopButtons = null;
    target.mViewPager = null;
    target.mViewAdd = null;
    target.mTvNullPerm = null;
  }
}
