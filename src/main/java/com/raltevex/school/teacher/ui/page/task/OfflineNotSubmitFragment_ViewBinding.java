/*
 * Uses ButterKnife helpers to bind OfflineNotSubmitFragment's rvList and llEmpty fields to the
 * views rv_list and ll_empty in the given layout. unbind clears both fields again.
 */
package com.raltevex.school.teacher.ui.page.task;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.raltevex.school.teacher.R;

public class OfflineNotSubmitFragment_ViewBinding implements Unbinder {
  private OfflineNotSubmitFragment target;

  @UiThread
  public OfflineNotSubmitFragment_ViewBinding(OfflineNotSubmitFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view has another type; the quoted
    // text names the field in that error.
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", RecyclerView.class);
    target.llEmpty = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'llEmpty'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OfflineNotSubmitFragment target = this.target;
    // unbind works once; a second call throws because target was already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvList = null;
    target.llEmpty = null;
  }
}
