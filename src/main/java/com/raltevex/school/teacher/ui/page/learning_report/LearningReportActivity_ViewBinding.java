/*
 * Binds LearningReportActivity's search icon and filter text view from a root view with Butter
 * Knife, and routes their clicks to search() and screen(). The constructor must run before those
 * fields are used. unbind() undoes the binding once: it nulls the fields and detaches both
 * listeners.
 */
package com.raltevex.school.teacher.ui.page.learning_report;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.raltevex.school.teacher.R;

public class LearningReportActivity_ViewBinding implements Unbinder {
  private LearningReportActivity target;

  private View ivRightView;

  private View screenView;

  @UiThread
  public LearningReportActivity_ViewBinding(final LearningReportActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView fails with the quoted description if this id is missing, so the layout must
    // contain both iv_right and screen.
    view = Utils.findRequiredView(source, R.id.iv_right, "field 'ivRight' and method 'search'");
    target.ivRight = Utils.castView(view, R.id.iv_right, "field 'ivRight'", ImageView.class);
    ivRightView = view;
    // The debouncing listener ignores rapid repeat clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.search();
      }
    });
    view = Utils.findRequiredView(source, R.id.screen, "field 'screen' and method 'screen'");
    target.screen = Utils.castView(view, R.id.screen, "field 'screen'", TextView.class);
    screenView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.screen();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    LearningReportActivity target = this.target;
    // The target reference serves as the bound flag, so a second unbind() finds it null and
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivRight = null;
    target.screen = null;

    // Clearing the listeners stops the views holding the activity through the anonymous classes.
    ivRightView.setOnClickListener(null);
    ivRightView = null;
    screenView.setOnClickListener(null);
    screenView = null;
  }
}
