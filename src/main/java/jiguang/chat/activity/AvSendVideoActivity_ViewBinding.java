/*
 * Binds AvSendVideoActivity's annotated fields to views under the given root. It routes clicks on
 * the mute, camera, local-surface and hang-up views to onClickView. The four clickable views are
 * kept in fields so that unbind can detach their listeners. unbind nulls every bound field and may
 * be called only once.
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

public class AvSendVideoActivity_ViewBinding implements Unbinder {
  private AvSendVideoActivity target;

  private View ivVoiceMuteView;
  private View ivVoiceOutsideView;
  private View surfaceContainerLocalView;
  private View tvHangupView;

  @UiThread
  public AvSendVideoActivity_ViewBinding(AvSendVideoActivity target) {
    // Uses the window's decor view as the root, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AvSendVideoActivity_ViewBinding(final AvSendVideoActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing from the layout or the view has another
    // type, so the layout and the field must change together.
    target.chronometerTime = Utils.findRequiredViewAsType(source, R.id.chronometer_time, "field 'chronometerTime'", Chronometer.class);
    target.iv_avatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'iv_avatar'", ImageView.class);
    target.tvWait = Utils.findRequiredViewAsType(source, R.id.tv_wait, "field 'tvWait'", TextView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    // The description text appears in the error thrown when the view is missing.
    view = Utils.findRequiredView(source, R.id.iv_voice_mute, "field 'iv_voice_mute' and method 'onClickView'");
    target.iv_voice_mute = Utils.castView(view, R.id.iv_voice_mute, "field 'iv_voice_mute'", ImageView.class);
    ivVoiceMuteView = view;
    // DebouncingOnClickListener filters out rapid repeat clicks, so a quick double tap reaches
    // onClickView once.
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
    // The hang-up view has no field on the activity; it is looked up only to attach the click
    // handler.
    view = Utils.findRequiredView(source, R.id.tv_hangup, "method 'onClickView'");
    tvHangupView = view;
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
    AvSendVideoActivity target = this.target;
    // A second call throws because target has already been set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.chronometerTime = null;
    target.iv_avatar = null;
    target.tvWait = null;
    target.tv_name = null;
    target.iv_voice_mute = null;
    target.iv_voice_outside = null;
    target.surfaceViewContainer = null;
    target.surfaceContainerLocal = null;

    // Clearing the listeners stops the views from holding a reference to the activity after
    // unbinding.
    ivVoiceMuteView.setOnClickListener(null);
    ivVoiceMuteView = null;
    ivVoiceOutsideView.setOnClickListener(null);
    ivVoiceOutsideView = null;
    surfaceContainerLocalView.setOnClickListener(null);
    surfaceContainerLocalView = null;
    tvHangupView.setOnClickListener(null);
    tvHangupView = null;
  }
}
