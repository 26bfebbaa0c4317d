/*
 * Wires the DVD screen's layout to DvdControlActivity. The constructor looks up three views into
 * the activity's fields and gives ten clickable views a listener that forwards to setStatus,
 * keeping each of those views in a field. unbind reverses this, clearing fields and listeners so
 * the views no longer hold the activity, and it may be called only once per binding.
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

public class DvdControlActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; a null value marks a binding that is already cleared.
   */
  private DvdControlActivity target;

  /**
   * One field per click-wired view, kept only so unbind can remove its listener.
   */
  private View view2131493086;

  private View view2131493090;

  private View view2131493350;

  private View view2131493144;

  private View view2131493142;

  private View view2131493154;

  private View view2131493135;

  private View view2131493122;

  private View view2131493138;

  private View view2131493141;

  @UiThread
  public DvdControlActivity_ViewBinding(DvdControlActivity target) {
    // Searches the whole window through its decor view, so the layout must already be set on the
    // activity.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DvdControlActivity_ViewBinding(final DvdControlActivity target, View source) {
    this.target = target;

    // Reused for each click target in turn; the fields below keep the individual references.
    View view;
    // Each lookup throws an exception naming the field if the id is absent from source or the view
    // has another type.
    target.dlRmv = Utils.findRequiredViewAsType(source, R.id.dl_rmv, "field 'dlRmv'", DLRoundMenuView.class);
    target.cbSelect = Utils.findRequiredViewAsType(source, R.id.cb_select, "field 'cbSelect'", CheckBox.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title_back, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_minus, "method 'setStatus'");
    view2131493086 = view;
    // The debouncing listener ignores a repeat click that arrives before the main thread runs the
    // reset queued by the previous click, so a fast double tap sends one command.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All ten listeners call the same setStatus, which tells the buttons apart by view id.
        target.setStatus(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_plus, "method 'setStatus'");
    view2131493090 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setStatus(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_confirm, "method 'setStatus'");
    view2131493350 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setStatus(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_play, "method 'setStatus'");
    view2131493144 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setStatus(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_pause, "method 'setStatus'");
    view2131493142 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setStatus(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_stop, "method 'setStatus'");
    view2131493154 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setStatus(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_exit, "method 'setStatus'");
    view2131493135 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setStatus(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_back, "method 'setStatus'");
    view2131493122 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setStatus(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_menu, "method 'setStatus'");
    view2131493138 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setStatus(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_out, "method 'setStatus'");
    view2131493141 = view;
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
    DvdControlActivity target = this.target;
    // Guards against a second unbind; target is cleared before the fields, so a repeated call
    // fails fast.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Drops the activity's references to the bound views.
    target.dlRmv = null;
    target.cbSelect = null;
    target.tvTitle = null;

    // Removing each listener breaks the view-to-activity link that the anonymous listeners hold
    // through target.
    view2131493086.setOnClickListener(null);
    view2131493086 = null;
    view2131493090.setOnClickListener(null);
    view2131493090 = null;
    view2131493350.setOnClickListener(null);
    view2131493350 = null;
    view2131493144.setOnClickListener(null);
    view2131493144 = null;
    view2131493142.setOnClickListener(null);
    view2131493142 = null;
    view2131493154.setOnClickListener(null);
    view2131493154 = null;
    view2131493135.setOnClickListener(null);
    view2131493135 = null;
    view2131493122.setOnClickListener(null);
    view2131493122 = null;
    view2131493138.setOnClickListener(null);
    view2131493138 = null;
    view2131493141.setOnClickListener(null);
    view2131493141 = null;
  }
}
