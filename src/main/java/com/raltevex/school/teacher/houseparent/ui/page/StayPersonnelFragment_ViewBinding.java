/*
 * Binds StayPersonnelFragment's list, building label and empty-state stub from the fragment's root
 * view, and nulls them on unbind. Each view is required, so a layout without one of these ids
 * fails at bind time.
 */
package com.raltevex.school.teacher.houseparent.ui.page;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewStub;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.raltevex.school.teacher.houseparent.R;

public class StayPersonnelFragment_ViewBinding implements Unbinder {
  private StayPersonnelFragment target;

  @UiThread
  public StayPersonnelFragment_ViewBinding(StayPersonnelFragment target, View source) {
    this.target = target;

    target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", RecyclerView.class);
    target.tvBuilding = Utils.findRequiredViewAsType(source, R.id.tv_building, "field 'tvBuilding'", TextView.class);
    target.vsEmpty = Utils.findRequiredViewAsType(source, R.id.vs_empty, "field 'vsEmpty'", ViewStub.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StayPersonnelFragment target = this.target;
    // Unbinding twice throws, because target is cleared the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvList = null;
    target.tvBuilding = null;
    target.vsEmpty = null;
  }
}
