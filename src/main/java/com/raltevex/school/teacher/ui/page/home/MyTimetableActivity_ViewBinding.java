/*
 * Looks up six views of a timetable screen under the given root view and stores them in the
 * activity's fields. unbind nulls those fields again. The constructor does every lookup at once,
 * so the layout must already hold every id before it runs. unbind may be called only once, since
 * it clears the target it checks against.
 */
package com.raltevex.school.teacher.ui.page.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.GridLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.raltevex.school.teacher.R;
import com.raltevex.school.teacher.ui.widget.AutoScrollView;

public class MyTimetableActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; null marks that the bindings are gone.
   */
  private MyTimetableActivity target;

  @UiThread
  public MyTimetableActivity_ViewBinding(MyTimetableActivity target, View source) {
    this.target = target;
    // findRequiredViewAsType throws when the id is absent or the view has another class, and names
    // the field in the message.
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.tvTitleName = Utils.findRequiredViewAsType(source, R.id.tv_title_name, "field 'tvTitleName'", TextView.class);
    target.layoutClassNum = Utils.findRequiredViewAsType(source, R.id.layout_class_num, "field 'layoutClassNum'", LinearLayout.class);
    target.gridLayout = Utils.findRequiredViewAsType(source, R.id.gl_timetable, "field 'gridLayout'", GridLayout.class);
    target.svList = Utils.findRequiredViewAsType(source, R.id.sv_list, "field 'svList'", AutoScrollView.class);
    target.layoutScroll = Utils.findRequiredViewAsType(source, R.id.layout_scroll, "field 'layoutScroll'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyTimetableActivity target = this.target;
    // A second unbind lands here and throws instead of silently doing nothing.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;
    target.ivBack = null;
    target.tvTitleName = null;
    target.layoutClassNum = null;
    target.gridLayout = null;
    target.svList = null;
    target.layoutScroll = null;
  }
}
