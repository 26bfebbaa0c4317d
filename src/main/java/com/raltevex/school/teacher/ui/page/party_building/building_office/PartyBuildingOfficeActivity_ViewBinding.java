/*
 * Binds the filter TextView from PartyBuildingOfficeActivity's layout into mTvScreen and nulls it
 * on unbind(), which may run once.
 */
package com.raltevex.school.teacher.ui.page.party_building.building_office;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.raltevex.school.teacher.R;

public class PartyBuildingOfficeActivity_ViewBinding implements Unbinder {
  private PartyBuildingOfficeActivity target;

  @UiThread
  public PartyBuildingOfficeActivity_ViewBinding(PartyBuildingOfficeActivity target) {
    // Uses the window's decor view as the lookup root, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PartyBuildingOfficeActivity_ViewBinding(PartyBuildingOfficeActivity target, View source) {
    this.target = target;

    target.mTvScreen = Utils.findRequiredViewAsType(source, R.id.tv_office_screen, "field 'mTvScreen'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PartyBuildingOfficeActivity target = this.target;
    // A second unbind() throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvScreen = null;
  }
}
