/*
 * Links each view field of ControlAlarmInfoListActivity to its view in the layout, and unbind sets
 * all eleven fields back to null. The fields cover the back title bar, a control title area, a
 * bottom area, unread and read tabs with their count texts, and the content ViewPager.
 */
package com.raltevex.school.teacher.telecontrol.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.module_telecontrol.R;
import com.raltevex.school.teacher.common.widget.NewItemText;

public class ControlAlarmInfoListActivity_ViewBinding implements Unbinder {
  private ControlAlarmInfoListActivity target;

  @UiThread
  public ControlAlarmInfoListActivity_ViewBinding(ControlAlarmInfoListActivity target) {
    // Uses the window's decor view as the root, so lookups search the activity's whole view tree.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ControlAlarmInfoListActivity_ViewBinding(ControlAlarmInfoListActivity target,
      View source) {
    this.target = target;

    // These three are found as plain Views, so no type check applies to them; the TextView lookups
    // throw if the view has another type.
    target.mTitleView = Utils.findRequiredView(source, R.id.view_title, "field 'mTitleView'");
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title_back, "field 'mTvTitle'", TextView.class);
    target.mTvEdit = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'mTvEdit'", TextView.class);
    target.mControlTitleView = Utils.findRequiredView(source, R.id.fl_control_title, "field 'mControlTitleView'");
    target.mTvControlTitle = Utils.findRequiredViewAsType(source, R.id.tv_control_title, "field 'mTvControlTitle'", TextView.class);
    target.mControlBottomView = Utils.findRequiredView(source, R.id.fl_control_bottom, "field 'mControlBottomView'");
    // Both tabs are the custom NewItemText widget, so the layout must use that class for these
    // ids.
    target.mNitUnread = Utils.findRequiredViewAsType(source, R.id.hth_tab_unread, "field 'mNitUnread'", NewItemText.class);
    target.mNitRead = Utils.findRequiredViewAsType(source, R.id.hth_tab_read, "field 'mNitRead'", NewItemText.class);
    target.mTvUnreadNum = Utils.findRequiredViewAsType(source, R.id.tv_unread_number, "field 'mTvUnreadNum'", TextView.class);
    target.mTvReadNum = Utils.findRequiredViewAsType(source, R.id.tv_read_number, "field 'mTvReadNum'", TextView.class);
    // The pager whose pages the unread and read tabs correspond to.
    target.mVpContent = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'mVpContent'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ControlAlarmInfoListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping the target before the fields are cleared means a repeated unbind fails fast with
    // IllegalStateException.
    this.target = null;

    target.mTitleView = null;
    target.mTvTitle = null;
    target.mTvEdit = null;
    target.mControlTitleView = null;
    target.mTvControlTitle = null;
    target.mControlBottomView = null;
    target.mNitUnread = null;
    target.mNitRead = null;
    target.mTvUnreadNum = null;
    target.mTvReadNum = null;
    target.mVpContent = null;
  }
}
