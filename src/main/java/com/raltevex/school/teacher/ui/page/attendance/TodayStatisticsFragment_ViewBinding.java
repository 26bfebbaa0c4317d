/*
 * Binds the today-statistics fragment's single llAdd container from the root view it is given, and
 * clears that field on unbind. Only the two-argument constructor exists, so the fragment must
 * supply its own view.
 */
package com.raltevex.school.teacher.ui.page.attendance;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.raltevex.school.teacher.R;

public class TodayStatisticsFragment_ViewBinding implements Unbinder {
  private TodayStatisticsFragment target;

  @UiThread
  public TodayStatisticsFragment_ViewBinding(TodayStatisticsFragment target, View source) {
    this.target = target;

    // A layout without ll_add makes this required lookup throw.
    target.llAdd = Utils.findRequiredViewAsType(source, R.id.ll_add, "field 'llAdd'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TodayStatisticsFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first turns a repeated unbind into an IllegalStateException.
    this.target = null;

    target.llAdd = null;
  }
}
