/*
 * Binds PartyBuildingActivityInformationActivity's mStlTab to the SegmentTabLayout with id
 * stl_tab, found under the activity's decor view or a given root, and clears it again on unbind.
 * unbind may run only once; a second call throws IllegalStateException.
 */
package com.raltevex.school.teacher.ui.page.party_building;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.flyco.tablayout.SegmentTabLayout;
import com.raltevex.school.teacher.R;

public class PartyBuildingActivityInformationActivity_ViewBinding implements Unbinder {
  private PartyBuildingActivityInformationActivity target;

  @UiThread
  public PartyBuildingActivityInformationActivity_ViewBinding(
      PartyBuildingActivityInformationActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PartyBuildingActivityInformationActivity_ViewBinding(
      PartyBuildingActivityInformationActivity target, View source) {
    this.target = target;

    // Throws if stl_tab is missing or is not a SegmentTabLayout, so the layout must already be
    // inflated.
    target.mStlTab = Utils.findRequiredViewAsType(source, R.id.stl_tab, "field 'mStlTab'", SegmentTabLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PartyBuildingActivityInformationActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mStlTab = null;
  }
}
