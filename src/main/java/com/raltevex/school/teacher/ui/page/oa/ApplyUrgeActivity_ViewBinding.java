/*
 * Binds ApplyUrgeActivity's four view fields to views found by id under a root view, and sets them
 * back to null on unbind.
 */
package com.raltevex.school.teacher.ui.page.oa;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.raltevex.school.teacher.R;

public class ApplyUrgeActivity_ViewBinding implements Unbinder {
  private ApplyUrgeActivity target;

  @UiThread
  public ApplyUrgeActivity_ViewBinding(ApplyUrgeActivity target) {
    // The single-argument form uses the activity window's decor view as the root for the lookups.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ApplyUrgeActivity_ViewBinding(ApplyUrgeActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if an id is absent or has another view type, so the layout
    // must contain all four ids with matching types.
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title_back, "field 'mTvTitle'", TextView.class);
    target.mTvUrgeTitle = Utils.findRequiredViewAsType(source, R.id.tv_urge_title, "field 'mTvUrgeTitle'", TextView.class);
    target.mTvReceiver = Utils.findRequiredViewAsType(source, R.id.tv_urge_receiver, "field 'mTvReceiver'", TextView.class);
    target.mChooseGroup = Utils.findRequiredViewAsType(source, R.id.rg_urge_radio_group, "field 'mChooseGroup'", RadioGroup.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ApplyUrgeActivity target = this.target;
    // unbind works once. A second call throws, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitle = null;
    target.mTvUrgeTitle = null;
    target.mTvReceiver = null;
    target.mChooseGroup = null;
  }
}
