/*
 * Binds the fragment's rvList to the RecyclerView with id rv_list under the given root view and
 * clears the field on unbind.
 */
package com.raltevex.school.teacher.attendance.ui.page;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.raltevex.school.teacher.attendance.R;

public class SchoolRecordFragment_ViewBinding implements Unbinder {
  private SchoolRecordFragment target;

  @UiThread
  public SchoolRecordFragment_ViewBinding(SchoolRecordFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if no view with that id exists under source or if the view is
    // not a RecyclerView, so the layout must contain one.
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SchoolRecordFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvList = null;
  }
}
