/*
 * Binds four TextViews of a PlatformDetailsActivity to views in its layout and clears them again.
 * The one-argument constructor looks them up in the activity's window decor view, and the
 * two-argument one looks them up in any root view it is given. unbind drops the target reference
 * before it nulls the fields, so a second call throws IllegalStateException.
 */
package com.raltevex.school.teacher.ui.page.party_building;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.raltevex.school.teacher.R;

public class PlatformDetailsActivity_ViewBinding implements Unbinder {
  private PlatformDetailsActivity target;

  @UiThread
  public PlatformDetailsActivity_ViewBinding(PlatformDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PlatformDetailsActivity_ViewBinding(PlatformDetailsActivity target, View source) {
    this.target = target;

    // Each lookup fails if the id is absent or the view is not a TextView; the quoted text only
    // names the field in that error.
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title_back, "field 'mTvTitle'", TextView.class);
    target.mTvDetailTitle = Utils.findRequiredViewAsType(source, R.id.tv_platform_title, "field 'mTvDetailTitle'", TextView.class);
    target.mTvType = Utils.findRequiredViewAsType(source, R.id.tv_platform_type, "field 'mTvType'", TextView.class);
    target.mTvTime = Utils.findRequiredViewAsType(source, R.id.tv_platform_time, "field 'mTvTime'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PlatformDetailsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitle = null;
    target.mTvDetailTitle = null;
    target.mTvType = null;
    target.mTvTime = null;
  }
}
