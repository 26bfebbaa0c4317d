/*
 * Wires the location-check views of an OASalesLeaveActivity into its fields: the check-button
 * background, the location info and button labels, and the refresh icon. It nulls them all on
 * unbind. Each lookup fails at construction if its id is missing under the root view.
 */
package com.raltevex.school.teacher.ui.page.oa;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.raltevex.school.teacher.R;

public class OASalesLeaveActivity_ViewBinding implements Unbinder {
  private OASalesLeaveActivity target;

  @UiThread
  public OASalesLeaveActivity_ViewBinding(OASalesLeaveActivity target) {
    // Searches the decor view, so binding must come after the activity's layout is set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OASalesLeaveActivity_ViewBinding(OASalesLeaveActivity target, View source) {
    this.target = target;

    // The background and the refresh icon are bound as plain Views with no type check, unlike the
    // two TextViews.
    target.mLocationBtnBg = Utils.findRequiredView(source, R.id.ll_check_btn, "field 'mLocationBtnBg'");
    target.mTvLocationInfo = Utils.findRequiredViewAsType(source, R.id.tv_location_info, "field 'mTvLocationInfo'", TextView.class);
    target.mTvLocationBtn = Utils.findRequiredViewAsType(source, R.id.tv_location_btn, "field 'mTvLocationBtn'", TextView.class);
    target.mRefreshIcon = Utils.findRequiredView(source, R.id.iv_refresh_icon, "field 'mRefreshIcon'");
  }

  @Override
  @CallSuper
  public void unbind() {
    OASalesLeaveActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes any later unbind call throw.
    this.target = null;

    target.mLocationBtnBg = null;
    target.mTvLocationInfo = null;
    target.mTvLocationBtn = null;
    target.mRefreshIcon = null;
  }
}
