/*
 * Binds an AvReceiveVideoActivity to its layout. The constructor looks up each required view by id
 * and stores it in the activity's fields. It routes clicks on accept, refuse, hang-up, mute,
 * speaker and the local surface container to the activity's onClickView. Those clickable views are
 * also kept in this object's own fields, so unbind can detach their listeners. unbind clears the
 * activity's fields and the listeners, and a second call throws.
 */
package jiguang.chat.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Chronometer;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import jiguang.chat.R;

public class AvReceiveVideoActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity. unbind sets it to null, and that null is what marks the binding as already
   * cleared.
   */
  private AvReceiveVideoActivity target;

  /**
   * These hold the clickable views apart from the activity's fields, so unbind can still reach
   * them to remove listeners after it has nulled the activity's references.
   */
  private View tvAcceptView;
  private View tvRefuseView;
  private View tvHangUpView;
  private View ivVoiceMuteView;
  private View ivVoiceOutsideView;
  private View surfaceContainerLocalView;

  @UiThread
  public AvReceiveVideoActivity_ViewBinding(AvReceiveVideoActivity target) {
    // The window's decor view is the lookup root, so the activity's content view must already be
    // set when this runs, or the required lookups will not find their ids.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AvReceiveVideoActivity_ViewBinding(final AvReceiveVideoActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with an exception when the id is absent from the source view; the
    // description string names the field and method in that error.
    view = Utils.findRequiredView(source, R.id.tv_accept, "field 'tvAccept' and method 'onClickView'");
    target.tvAccept = Utils.castView(view, R.id.tv_accept, "field 'tvAccept'", TextView.class);
    tvAcceptView = view;
    // ButterKnife's debouncing listener suppresses a second click arriving in quick succession, so
    // a double tap dispatches once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every clickable view here calls the same onClickView, so that method has to tell them
        // apart by the view's id.
        target.onClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_refuse, "field 'tvRefuse' and method 'onClickView'");
    target.tvRefuse = Utils.castView(view, R.id.tv_refuse, "field 'tvRefuse'", TextView.class);
    tvRefuseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_hangup, "field 'tvHangUp' and method 'onClickView'");
    target.tvHangUp = Utils.castView(view, R.id.tv_hangup, "field 'tvHangUp'", TextView.class);
    tvHangUpView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    // Views with no click handling are found and cast in one call, and no extra reference to them
    // is kept.
    target.chronometerTime = Utils.findRequiredViewAsType(source, R.id.chronometer_time, "field 'chronometerTime'", Chronometer.class);
    target.iv_avatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'iv_avatar'", ImageView.class);
    target.tvWait = Utils.findRequiredViewAsType(source, R.id.tv_wait, "field 'tvWait'", TextView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_voice_mute, "field 'iv_voice_mute' and method 'onClickView'");
    target.iv_voice_mute = Utils.castView(view, R.id.iv_voice_mute, "field 'iv_voice_mute'", ImageView.class);
    ivVoiceMuteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_voice_outside, "field 'iv_voice_outside' and method 'onClickView'");
    target.iv_voice_outside = Utils.castView(view, R.id.iv_voice_outside, "field 'iv_voice_outside'", ImageView.class);
    ivVoiceOutsideView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    // The remote surface container is bound only as a field with no listener; only the local
    // container below is clickable.
    target.surfaceViewContainer = Utils.findRequiredViewAsType(source, R.id.surface_container, "field 'surfaceViewContainer'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.surface_container_local, "field 'surfaceContainerLocal' and method 'onClickView'");
    target.surfaceContainerLocal = Utils.castView(view, R.id.surface_container_local, "field 'surfaceContainerLocal'", RelativeLayout.class);
    surfaceContainerLocalView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AvReceiveVideoActivity target = this.target;
    // Guards against a double unbind: the first call nulls target, so a second call finds null and
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvAccept = null;
    target.tvRefuse = null;
    target.tvHangUp = null;
    target.chronometerTime = null;
    target.iv_avatar = null;
    target.tvWait = null;
    target.tv_name = null;
    target.iv_voice_mute = null;
    target.iv_voice_outside = null;
    target.surfaceViewContainer = null;
    target.surfaceContainerLocal = null;

    // Removing each listener drops the view's reference to the anonymous listener, which itself
    // holds the activity.
    tvAcceptView.setOnClickListener(null);
    tvAcceptView = null;
    tvRefuseView.setOnClickListener(null);
    tvRefuseView = null;
    tvHangUpView.setOnClickListener(null);
    tvHangUpView = null;
    ivVoiceMuteView.setOnClickListener(null);
    ivVoiceMuteView = null;
    ivVoiceOutsideView.setOnClickListener(null);
    ivVoiceOutsideView = null;
    surfaceContainerLocalView.setOnClickListener(null);
    surfaceContainerLocalView = null;
  }
}
