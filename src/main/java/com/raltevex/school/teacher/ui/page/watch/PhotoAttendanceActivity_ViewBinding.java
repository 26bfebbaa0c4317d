/*
 * Connects five view fields of PhotoAttendanceActivity to the views in its layout and releases
 * them. The constructor looks up each view by id in the source view and fails if one is missing or
 * has the wrong type. unbind sets all five to null and may be called only once per binding. After
 * that, the activity must not use those fields.
 */
package com.raltevex.school.teacher.ui.page.watch;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.raltevex.school.teacher.R;

public class PhotoAttendanceActivity_ViewBinding implements Unbinder {
  private PhotoAttendanceActivity target;

  @UiThread
  public PhotoAttendanceActivity_ViewBinding(PhotoAttendanceActivity target, View source) {
    this.target = target;

    // This R.id.rv is the activity's photo grid. The popup also has an R.id.rv, but looks it up in
    // its own inflated view.
    target.mRvPhoto = Utils.findRequiredViewAsType(source, R.id.rv, "field 'mRvPhoto'", RecyclerView.class);
    target.mTvSubmit = Utils.findRequiredViewAsType(source, R.id.tv_submit, "field 'mTvSubmit'", TextView.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title_name, "field 'mTvTitle'", TextView.class);
    target.mTvDutyTime = Utils.findRequiredViewAsType(source, R.id.tv_duty_time, "field 'mTvDutyTime'", TextView.class);
    target.mTvDutyPlace = Utils.findRequiredViewAsType(source, R.id.tv_duty_place, "field 'mTvDutyPlace'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PhotoAttendanceActivity target = this.target;
    // A second unbind throws here, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRvPhoto = null;
    target.mTvSubmit = null;
    target.mTvTitle = null;
    target.mTvDutyTime = null;
    target.mTvDutyPlace = null;
  }
}
