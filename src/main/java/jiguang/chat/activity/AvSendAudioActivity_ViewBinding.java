/*
 * Binds AvSendAudioActivity's views. It looks up the timer, avatar, waiting text, name and the two
 * voice toggle images into the activity's fields, and attaches the mute, speaker and hang-up
 * clicks to onClickView. unbind undoes this once by nulling those fields and removing the
 * listeners, and a second call throws.
 */
package jiguang.chat.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Chronometer;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import jiguang.chat.R;

public class AvSendAudioActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity; unbind sets it to null, which marks the binding as cleared.
   */
  private AvSendAudioActivity target;

  private View ivVoiceMuteView;
  private View ivVoiceOutsideView;
  private View tvHangUpView;

  @UiThread
  public AvSendAudioActivity_ViewBinding(AvSendAudioActivity target) {
    // Looks up views from the window's decor view, so the content view must already be set when
    // this constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AvSendAudioActivity_ViewBinding(final AvSendAudioActivity target, View source) {
    this.target = target;

    View view;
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
    // The hang-up view is bound only for its click. It gets no cast and no activity field, and the
    // activity reaches it only through the view passed to onClickView.
    view = Utils.findRequiredView(source, R.id.tv_hangup, "method 'onClickView'");
    tvHangUpView = view;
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
    AvSendAudioActivity target = this.target;
    // The first unbind nulls target, so any later call throws here instead of unbinding twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.chronometerTime = null;
    target.iv_avatar = null;
    target.tvWait = null;
    target.tv_name = null;
    target.iv_voice_mute = null;
    target.iv_voice_outside = null;

    // Listeners are removed through the views held here, because the activity holds no field for
    // the hang-up view.
    ivVoiceMuteView.setOnClickListener(null);
    ivVoiceMuteView = null;
    ivVoiceOutsideView.setOnClickListener(null);
    ivVoiceOutsideView = null;
    tvHangUpView.setOnClickListener(null);
    tvHangUpView = null;
  }
}
