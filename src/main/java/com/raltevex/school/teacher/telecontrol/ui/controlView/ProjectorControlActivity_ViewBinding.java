/*
 * Wires the projector remote screen to its layout with ButterKnife. The constructor finds three
 * views and stores them in the activity's fields. It then finds ten key views and gives each a
 * listener that passes the tapped view to the activity's setStatus, which must tell the keys apart
 * by that view. unbind reverses all of this and may run only once; after it, the activity's bound
 * fields are null.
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

/**
 * Binds the projector remote's views and routes each key to setStatus through a debouncing
 * listener.
 */
public class ProjectorControlActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity. It becomes null once unbind has run, which is how a second call to unbind
   * is detected.
   */
  private ProjectorControlActivity target;

  /**
   * Kept only so unbind can detach the click listeners set here; the activity holds no reference
   * to these key views.
   */
  private View ivMinusView;
  private View ivPlusView;
  private View tvConfirmView;
  private View llChannelMinusView;
  private View llChannelPlusView;
  private View llBackView;
  private View llMenuView;
  private View llSilenceView;
  private View llBrightnessView;
  private View llSignalView;

  /**
   * Binds against the activity's whole window, so the ids are looked up among every view of its
   * content.
   */
  @UiThread
  public ProjectorControlActivity_ViewBinding(ProjectorControlActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ProjectorControlActivity_ViewBinding(final ProjectorControlActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view is of another type; the
    // quoted text names the field in that error.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title_back, "field 'tvTitle'", TextView.class);
    target.dlRmv = Utils.findRequiredViewAsType(source, R.id.dl_rmv, "field 'dlRmv'", DLRoundMenuView.class);
    target.cbSelect = Utils.findRequiredViewAsType(source, R.id.cb_select, "field 'cbSelect'", CheckBox.class);
    // Each key view is required, so a layout without it fails here rather than at the first tap.
    view = Utils.findRequiredView(source, R.id.iv_minus, "method 'setStatus'");
    ivMinusView = view;
    // The debouncing listener lets one click through, then blocks further clicks from any such
    // listener until the main thread next runs its queue. A quick double tap therefore sends one
    // command.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All ten keys share this one handler; setStatus receives the tapped view and must branch
        // on its id.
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
    view = Utils.findRequiredView(source, R.id.tv_confirm, "method 'setStatus'");
    tvConfirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setStatus(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_channel_minus, "method 'setStatus'");
    llChannelMinusView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setStatus(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_channel_plus, "method 'setStatus'");
    llChannelPlusView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setStatus(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_back, "method 'setStatus'");
    llBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setStatus(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_menu, "method 'setStatus'");
    llMenuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setStatus(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_silence, "method 'setStatus'");
    llSilenceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setStatus(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_brightness, "method 'setStatus'");
    llBrightnessView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setStatus(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_signal, "method 'setStatus'");
    llSignalView = view;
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
    ProjectorControlActivity target = this.target;
    // A second call finds target null and throws, instead of touching fields that are already
    // cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the activity's fields makes any later use of them fail at once.
    target.tvTitle = null;
    target.dlRmv = null;
    target.cbSelect = null;

    // Detaching each listener removes the link from the views back to the activity that the
    // anonymous listeners hold through target.
    ivMinusView.setOnClickListener(null);
    ivMinusView = null;
    ivPlusView.setOnClickListener(null);
    ivPlusView = null;
    tvConfirmView.setOnClickListener(null);
    tvConfirmView = null;
    llChannelMinusView.setOnClickListener(null);
    llChannelMinusView = null;
    llChannelPlusView.setOnClickListener(null);
    llChannelPlusView = null;
    llBackView.setOnClickListener(null);
    llBackView = null;
    llMenuView.setOnClickListener(null);
    llMenuView = null;
    llSilenceView.setOnClickListener(null);
    llSilenceView = null;
    llBrightnessView.setOnClickListener(null);
    llBrightnessView = null;
    llSignalView.setOnClickListener(null);
    llSignalView = null;
  }
}
