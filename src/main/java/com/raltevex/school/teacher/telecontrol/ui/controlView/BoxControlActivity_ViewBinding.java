/*
 * Binds a BoxControlActivity to its layout. The constructor finds the round menu view, the
 * checkbox and the title text view by id under a root view and stores them in the activity's
 * fields. It then finds nine clickable views and sends every click on each of them to the
 * activity's setStatus, passing the clicked view. Each clickable view is also kept in a field of
 * this class so that unbind can remove its listener later. unbind works once after binding; a
 * second call throws IllegalStateException.
 */
package com.raltevex.school.teacher.telecontrol.ui.controlView;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dlong.rep.dlroundmenuview.DLRoundMenuView;
import com.example.module_telecontrol.R;

public class BoxControlActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. unbind sets it to null, and that null is how a repeated unbind is
   * detected.
   */
  private BoxControlActivity target;

  /**
   * This click-source view is held only so unbind can clear its listener; the same holds for the
   * eight view fields below.
   */
  private View view7f0b0367;

  private View view7f0b01d8;

  private View view7f0b01d0;

  private View view7f0b036b;

  private View view7f0b0368;

  private View view7f0b01e1;

  private View view7f0b01e4;

  private View view7f0b01e6;

  private View view7f0b03f5;

  @UiThread
  public BoxControlActivity_ViewBinding(BoxControlActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BoxControlActivity_ViewBinding(final BoxControlActivity target, View source) {
    this.target = target;

    View view;
    // The description string only labels the exception raised when the id is missing or the view
    // has a different type.
    target.dlRmv = Utils.findRequiredViewAsType(source, R.id.dl_rmv, "field 'dlRmv'", DLRoundMenuView.class);
    target.cbSelect = Utils.findRequiredViewAsType(source, R.id.cb_select, "field 'cbSelect'", CheckBox.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title_back, "field 'tvTitle'", TextView.class);
    // All nine click bindings share one handler, so setStatus has to tell the buttons apart from
    // the view it is given.
    view = Utils.findRequiredView(source, R.id.iv_minus, "method 'setStatus'");
    view7f0b0367 = view;
    // DebouncingOnClickListener runs doClick and ignores further clicks until the re-enable it
    // posts after each click has run, so a fast double tap reaches setStatus once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setStatus(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_plus, "method 'setStatus'");
    view7f0b01d8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setStatus(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_confirm, "method 'setStatus'");
    view7f0b01d0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setStatus(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_channel_minus, "method 'setStatus'");
    view7f0b036b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setStatus(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_channel_plus, "method 'setStatus'");
    view7f0b0368 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setStatus(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_exit, "method 'setStatus'");
    view7f0b01e1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setStatus(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_back, "method 'setStatus'");
    view7f0b01e4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setStatus(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_menu, "method 'setStatus'");
    view7f0b01e6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setStatus(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_silence, "method 'setStatus'");
    view7f0b03f5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setStatus(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // The field is copied to a local before it is nulled, so the activity's fields can still be
    // cleared afterwards.
    BoxControlActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears the activity's view references so the activity does not keep these views after
    // unbinding.
    target.dlRmv = null;
    target.cbSelect = null;
    target.tvTitle = null;

    // Each listener is removed before its field is cleared, because the anonymous listeners
    // capture the activity and would otherwise keep it reachable from the views.
    view7f0b0367.setOnClickListener(null);
    view7f0b0367 = null;
    view7f0b01d8.setOnClickListener(null);
    view7f0b01d8 = null;
    view7f0b01d0.setOnClickListener(null);
    view7f0b01d0 = null;
    view7f0b036b.setOnClickListener(null);
    view7f0b036b = null;
    view7f0b0368.setOnClickListener(null);
    view7f0b0368 = null;
    view7f0b01e1.setOnClickListener(null);
    view7f0b01e1 = null;
    view7f0b01e4.setOnClickListener(null);
    view7f0b01e4 = null;
    view7f0b01e6.setOnClickListener(null);
    view7f0b01e6 = null;
    view7f0b03f5.setOnClickListener(null);
    view7f0b03f5 = null;
  }
}
