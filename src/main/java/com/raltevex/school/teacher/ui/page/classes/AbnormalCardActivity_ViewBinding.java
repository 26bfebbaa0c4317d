/*
 * Connects AbnormalCardActivity to its layout. The constructor finds seven views by id in source
 * and stores them in the activity's fields, and routes clicks on the back icon, both arrows and
 * the three total rows to onViewClicked through debounced listeners, keeping each clicked view in
 * a field of its own. unbind clears the activity's fields and those listeners and may run once.
 */
package com.raltevex.school.teacher.ui.page.classes;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.raltevex.school.teacher.R;

public class AbnormalCardActivity_ViewBinding implements Unbinder {
  private AbnormalCardActivity target;

  private View viewBack;

  private View viewLeft;

  private View viewRight;

  private View viewLate;

  private View viewEarly;

  private View viewMiss;

  @UiThread
  public AbnormalCardActivity_ViewBinding(final AbnormalCardActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitleName = Utils.findRequiredViewAsType(source, R.id.tv_title_name, "field 'tvTitleName'", TextView.class);
    // One lookup serves both the ivLeft field and the click hook, and the message names both so a
    // missing view reports either use.
    view = Utils.findRequiredView(source, R.id.iv_left, "field 'ivLeft' and method 'onViewClicked'");
    target.ivLeft = Utils.castView(view, R.id.iv_left, "field 'ivLeft'", ImageView.class);
    viewLeft = view;
    // The debouncing listener ignores a click that follows too soon after one already handled, so
    // a fast double tap does not page twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Throws if tv_date is absent or not a TextView, like every other required lookup here.
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_right, "field 'ivRight' and method 'onViewClicked'");
    target.ivRight = Utils.castView(view, R.id.iv_right, "field 'ivRight'", ImageView.class);
    viewRight = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvLate = Utils.findRequiredViewAsType(source, R.id.tv_late, "field 'tvLate'", TextView.class);
    target.tvEarly = Utils.findRequiredViewAsType(source, R.id.tv_early, "field 'tvEarly'", TextView.class);
    target.tvMiss = Utils.findRequiredViewAsType(source, R.id.tv_miss, "field 'tvMiss'", TextView.class);
    // The back icon and the three rows have no field; the view is kept only so unbind can remove
    // its listener.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    viewBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_late, "method 'onViewClicked'");
    viewLate = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_early, "method 'onViewClicked'");
    viewEarly = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_miss, "method 'onViewClicked'");
    viewMiss = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AbnormalCardActivity target = this.target;
    // A second call throws because target was set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitleName = null;
    target.ivLeft = null;
    target.tvDate = null;
    target.ivRight = null;
    target.tvLate = null;
    target.tvEarly = null;
    target.tvMiss = null;

    // Each listener calls through the captured activity, so clearing it drops that reference along
    // with the stored view.
    viewLeft.setOnClickListener(null);
    viewLeft = null;
    viewRight.setOnClickListener(null);
    viewRight = null;
    viewBack.setOnClickListener(null);
    viewBack = null;
    viewLate.setOnClickListener(null);
    viewLate = null;
    viewEarly.setOnClickListener(null);
    viewEarly = null;
    viewMiss.setOnClickListener(null);
    viewMiss = null;
  }
}
