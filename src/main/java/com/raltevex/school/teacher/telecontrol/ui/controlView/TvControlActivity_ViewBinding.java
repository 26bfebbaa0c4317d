/*
 * Binds TvControlActivity's views and click handling to a root view, and later undoes it. The
 * constructor looks up each required view by id and casts the ones that have fields into the
 * activity. It gives the eight tappable views a debouncing listener that forwards to setStatus,
 * and keeps its own reference to each so that unbind can detach them. unbind clears the activity's
 * fields and the listeners once, and a second call throws.
 */
package com.raltevex.school.teacher.telecontrol.ui.controlView;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dlong.rep.dlroundmenuview.DLRoundMenuView;
import com.example.module_telecontrol.R;
import com.raltevex.school.teacher.telecontrol.ui.widget.ControlButton;

public class TvControlActivity_ViewBinding implements Unbinder {
  /**
   * Held only until unbind. Its null state marks the bindings as cleared.
   */
  private TvControlActivity target;

  /**
   * Click views kept here, because three of them have no field in the activity and all must be
   * detached in unbind.
   */
  private View llVideoView;
  private View llBackView;
  private View llMenuView;
  private View llSignalView;
  private View ivSwitcherView;
  private View tvConfirmView;
  private View ivMinusView;
  private View ivPlusView;

  @UiThread
  public TvControlActivity_ViewBinding(TvControlActivity target) {
    // Searches the window's decor view, so the activity's layout must already be set when this
    // runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TvControlActivity_ViewBinding(final TvControlActivity target, View source) {
    this.target = target;

    View view;
    // Fails with the given description if the id is absent from the layout or the view has another
    // type.
    target.dlRmv = Utils.findRequiredViewAsType(source, R.id.dl_rmv, "field 'dlRmv'", DLRoundMenuView.class);
    // Views that are both a field and a click target are found once, then cast and stored in both
    // places.
    view = Utils.findRequiredView(source, R.id.ll_video, "field 'llVideo' and method 'setStatus'");
    target.llVideo = Utils.castView(view, R.id.ll_video, "field 'llVideo'", LinearLayout.class);
    llVideoView = view;
    // The debouncing listener drops rapid repeat taps before they reach setStatus.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setStatus(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_back, "field 'llBack' and method 'setStatus'");
    target.llBack = Utils.castView(view, R.id.ll_back, "field 'llBack'", LinearLayout.class);
    llBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setStatus(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_menu, "field 'llMenu' and method 'setStatus'");
    target.llMenu = Utils.castView(view, R.id.ll_menu, "field 'llMenu'", LinearLayout.class);
    llMenuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setStatus(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_signal, "field 'llSignal' and method 'setStatus'");
    target.llSignal = Utils.castView(view, R.id.ll_signal, "field 'llSignal'", LinearLayout.class);
    llSignalView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setStatus(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_button, "field 'ivSwitcher' and method 'setStatus'");
    target.ivSwitcher = Utils.castView(view, R.id.iv_button, "field 'ivSwitcher'", ControlButton.class);
    ivSwitcherView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setStatus(p0);
      }
    });
    // These two are fields only. The checkbox's listener is attached by the activity itself.
    target.cbSelect = Utils.findRequiredViewAsType(source, R.id.cb_select, "field 'cbSelect'", CheckBox.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title_back, "field 'tvTitle'", TextView.class);
    // Confirm, minus and plus have no activity field, so only the listener reference is kept here.
    view = Utils.findRequiredView(source, R.id.tv_confirm, "method 'setStatus'");
    tvConfirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setStatus(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_minus, "method 'setStatus'");
    ivMinusView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setStatus(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_plus, "method 'setStatus'");
    ivPlusView = view;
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
    // Reading target and then nulling it makes a second unbind fail fast instead of touching
    // cleared views.
    TvControlActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears the fields so that the activity holds no views after unbinding.
    target.dlRmv = null;
    target.llVideo = null;
    target.llBack = null;
    target.llMenu = null;
    target.llSignal = null;
    target.ivSwitcher = null;
    target.cbSelect = null;
    target.tvTitle = null;

    // Detaching each listener removes the view's reference back to the activity.
    llVideoView.setOnClickListener(null);
    llVideoView = null;
    llBackView.setOnClickListener(null);
    llBackView = null;
    llMenuView.setOnClickListener(null);
    llMenuView = null;
    llSignalView.setOnClickListener(null);
    llSignalView = null;
    ivSwitcherView.setOnClickListener(null);
    ivSwitcherView = null;
    tvConfirmView.setOnClickListener(null);
    tvConfirmView = null;
    ivMinusView.setOnClickListener(null);
    ivMinusView = null;
    ivPlusView.setOnClickListener(null);
    ivPlusView = null;
  }
}
