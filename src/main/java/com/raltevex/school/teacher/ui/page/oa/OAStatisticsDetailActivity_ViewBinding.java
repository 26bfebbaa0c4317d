/*
 * Attaches the statistics detail activity's views from the root view to its fields and forwards
 * taps on the search icon and the status-screen row to clickView through debouncing listeners.
 * unbind later clears those fields and listeners.
 */
package com.raltevex.school.teacher.ui.page.oa;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.raltevex.school.teacher.R;

public class OAStatisticsDetailActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null here means the bindings are already cleared.
   */
  private OAStatisticsDetailActivity target;

  /**
   * Kept only so unbind can remove the click listeners from these two views.
   */
  private View searchView;

  private View screenView;

  @UiThread
  public OAStatisticsDetailActivity_ViewBinding(final OAStatisticsDetailActivity target, View source) {
    this.target = target;

    View view;
    // The search icon is both a field on the activity and a click source, so one lookup serves
    // both.
    view = Utils.findRequiredView(source, R.id.iv_right, "field 'mIvSearch' and method 'clickView'");
    target.mIvSearch = Utils.castView(view, R.id.iv_right, "field 'mIvSearch'", ImageView.class);
    searchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickView(v);
      }
    });
    target.mTvScreenStatus = Utils.findRequiredViewAsType(source, R.id.tv_application_status, "field 'mTvScreenStatus'", TextView.class);
    target.mTvTotalNum = Utils.findRequiredViewAsType(source, R.id.tv_statistics_total, "field 'mTvTotalNum'", TextView.class);
    target.mTvMaxPerson = Utils.findRequiredViewAsType(source, R.id.tv_statistics_max_person, "field 'mTvMaxPerson'", TextView.class);
    target.mTvMaxDepartment = Utils.findRequiredViewAsType(source, R.id.tv_statistics_max_department, "field 'mTvMaxDepartment'", TextView.class);
    target.mTvMaxLeaveType = Utils.findRequiredViewAsType(source, R.id.tv_statistics_max_leave_type, "field 'mTvMaxLeaveType'", TextView.class);
    target.mLlMaxLeaveType = Utils.findRequiredView(source, R.id.ll_max_leave_type, "field 'mLlMaxLeaveType'");
    // The screen row has no activity field; it is bound only so its taps reach clickView.
    view = Utils.findRequiredView(source, R.id.ll_statistics_screen, "method 'clickView'");
    screenView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickView(v);
      }
    });
  }

  /**
   * Throws on a second call. Otherwise it nulls the activity fields and then detaches both
   * listeners, so the views stop calling clickView.
   */
  @Override
  @CallSuper
  public void unbind() {
    OAStatisticsDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvSearch = null;
    target.mTvScreenStatus = null;
    target.mTvTotalNum = null;
    target.mTvMaxPerson = null;
    target.mTvMaxDepartment = null;
    target.mTvMaxLeaveType = null;
    target.mLlMaxLeaveType = null;

    searchView.setOnClickListener(null);
    searchView = null;
    screenView.setOnClickListener(null);
    screenView = null;
  }
}
