/*
 * Finds the title label and the two duty rows under a root view and routes both rows' clicks to
 * clickView through debouncing listeners. unbind releases everything the constructor set.
 */
package com.raltevex.school.teacher.ui.page.watch;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.raltevex.school.teacher.R;

public class DutyChooseActivity_ViewBinding implements Unbinder {
  private DutyChooseActivity target;

  private View view2131297256;

  private View view2131297254;

  @UiThread
  public DutyChooseActivity_ViewBinding(DutyChooseActivity target) {
    // The one-argument form searches from the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DutyChooseActivity_ViewBinding(final DutyChooseActivity target, View source) {
    this.target = target;

    View view;
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title_back, "field 'mTvTitle'", TextView.class);
    // Both rows are required views, so a layout missing either id makes the constructor throw.
    view = Utils.findRequiredView(source, R.id.ll_duty_statistics, "method 'clickView'");
    // Each row gets its own field so unbind can detach that row's listener.
    view2131297256 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_duty_participate, "method 'clickView'");
    view2131297254 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    DutyChooseActivity target = this.target;
    // Throws on a second unbind, since target is cleared during the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitle = null;

    // Clearing the listeners releases the anonymous listeners that hold the activity as target.
    view2131297256.setOnClickListener(null);
    view2131297256 = null;
    view2131297254.setOnClickListener(null);
    view2131297254 = null;
  }
}
