/*
 * Binds PartyBuildingActivity's title field and its three entry TextView fields from the layout,
 * and nulls them on unbind. The one-argument constructor searches the window's decor view, so the
 * content view must already be set. Each lookup throws if its id is missing or the view is not a
 * TextView.
 */
package com.raltevex.school.teacher.ui.page.party_building;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.raltevex.school.teacher.R;

public class PartyBuildingActivity_ViewBinding implements Unbinder {
  private PartyBuildingActivity target;

  @UiThread
  public PartyBuildingActivity_ViewBinding(PartyBuildingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PartyBuildingActivity_ViewBinding(PartyBuildingActivity target, View source) {
    this.target = target;

    // tvTitleName is bound to the view with id tv_title_back; initView sets its text to the
    // section title.
    target.tvTitleName = Utils.findRequiredViewAsType(source, R.id.tv_title_back, "field 'tvTitleName'", TextView.class);
    target.mLearningPlatform = Utils.findRequiredViewAsType(source, R.id.tv_learning_platform, "field 'mLearningPlatform'", TextView.class);
    target.mActivityInformation = Utils.findRequiredViewAsType(source, R.id.tv_activity_information, "field 'mActivityInformation'", TextView.class);
    target.mPartyBuildingOffice = Utils.findRequiredViewAsType(source, R.id.tv_party_building_office, "field 'mPartyBuildingOffice'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PartyBuildingActivity target = this.target;
    // Clearing target before the fields makes a repeated unbind fail here rather than nulling the
    // fields a second time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitleName = null;
    target.mLearningPlatform = null;
    target.mActivityInformation = null;
    target.mPartyBuildingOffice = null;
  }
}
