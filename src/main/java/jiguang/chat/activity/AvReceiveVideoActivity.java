package jiguang.chat.activity;

import android.os.Bundle;
import android.os.SystemClock;
import android.view.SurfaceView;
import android.view.View;
import android.widget.Chronometer;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.jiguang.jmrtc.api.JMRtcClient;
import cn.jpush.im.android.api.callback.RequestCallback;
import cn.jpush.im.android.api.model.UserInfo;
import cn.jpush.im.api.BasicCallback;

import com.raltevex.school.teacher.common.widget.ImageHelper;

import jiguang.chat.R;
import jiguang.chat.database.JMRtcEvent;
import jiguang.chat.utils.CommonUtils;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class AvReceiveVideoActivity extends com.raltevex.school.teacher.common.base.BaseActivity {


    @BindView(R.id.tv_accept)
    TextView tvAccept;
    @BindView(R.id.tv_refuse)
    TextView tvRefuse;
    @BindView(R.id.tv_hangup)
    TextView tvHangUp;
    @BindView(R.id.chronometer_time)
    Chronometer chronometerTime;
    @BindView(R.id.iv_avatar)
    ImageView iv_avatar;
    @BindView(R.id.tv_wait)
    TextView tvWait;
    @BindView(R.id.tv_name)
    TextView tv_name;
    @BindView(R.id.iv_voice_mute)
    ImageView iv_voice_mute;
    @BindView(R.id.iv_voice_outside)
    ImageView iv_voice_outside;
    @BindView(R.id.surface_container)
    RelativeLayout surfaceViewContainer;
    @BindView(R.id.surface_container_local)
    RelativeLayout surfaceContainerLocal;

    private boolean isLocalTop = true;


    @Override
    protected int getLayoutResID() {
        return R.layout.jg_activity_av_receive_video;
    }


    @Override
    protected void initView(Bundle savedInstanceState) {
        JMRtcClient.getInstance().getSession().getInviterUserInfo(new RequestCallback<UserInfo>() {
            @Override
            public void gotResult(int i, String s, UserInfo userInfo) {
                ImageHelper.loadAvatarWithType(iv_avatar, userInfo.getUserName(), userInfo.getExtras().get("userType"));

                tv_name.setText(userInfo.getNickname());
            }
        });
        iv_voice_mute.setSelected(true);
        iv_voice_outside.setSelected(false);
    }


    @OnClick({R.id.tv_accept, R.id.tv_refuse, R.id.tv_hangup, R.id.iv_voice_mute, R.id.iv_voice_outside, R.id.surface_container_local})
    public void onClickView(View v) {
        if (v.getId() == R.id.tv_accept) {
            JMRtcClient.getInstance().accept(new BasicCallback() {
                @Override
                public void gotResult(int i, String s) {
                    CommonUtils.showTip(AvReceiveVideoActivity.this, i);
                    tvAccept.setVisibility(View.GONE);
                    tvRefuse.setVisibility(View.GONE);
                    tvHangUp.setVisibility(View.VISIBLE);
                }
            });
        } else if (v.getId() == R.id.tv_refuse) {
            JMRtcClient.getInstance().refuse(new BasicCallback() {
                @Override
                public void gotResult(int i, String s) {
                    CommonUtils.showTip(AvReceiveVideoActivity.this, i);
                    finish();
                }
            });
        } else if (v.getId() == R.id.tv_hangup) {
            JMRtcClient.getInstance().hangup(new BasicCallback() {
                @Override
                public void gotResult(int i, String s) {
                }
            });
        } else if (R.id.iv_voice_mute == (v.getId())) {
            if (iv_voice_mute.isSelected()) {
                iv_voice_mute.setSelected(false);
                JMRtcClient.getInstance().enableAudio(false);
            } else {
                iv_voice_mute.setSelected(true);
                JMRtcClient.getInstance().enableAudio(true);
            }
        } else if (R.id.iv_voice_outside == (v.getId())) {
            if (iv_voice_outside.isSelected()) {
                iv_voice_outside.setSelected(false);
                JMRtcClient.getInstance().switchCamera();
            } else {
                iv_voice_outside.setSelected(true);
                JMRtcClient.getInstance().switchCamera();
            }
        } else if (R.id.surface_container_local == (v.getId())) {
            surfaceViewContainer.removeAllViews();
            surfaceContainerLocal.removeAllViews();
            isLocalTop = !isLocalTop;
            if (isLocalTop) {
                surfaceViewContainer.addView(AvVideoBiz.getInstance().getRemoteSurfaceView());
                surfaceContainerLocal.addView(AvVideoBiz.getInstance().getLocalSurfaceView());
                AvVideoBiz.getInstance().getLocalSurfaceView().setZOrderOnTop(true);
                AvVideoBiz.getInstance().getRemoteSurfaceView().setZOrderOnTop(false);
            } else {
                surfaceViewContainer.addView(AvVideoBiz.getInstance().getLocalSurfaceView());
                surfaceContainerLocal.addView(AvVideoBiz.getInstance().getRemoteSurfaceView());
                AvVideoBiz.getInstance().getLocalSurfaceView().setZOrderOnTop(false);
                AvVideoBiz.getInstance().getRemoteSurfaceView().setZOrderOnTop(true);
            }
        }

    }

    private void setTime(boolean isShow) {
        try {
            chronometerTime.setVisibility(isShow ? View.VISIBLE : View.GONE);
            if (isShow) {
                chronometerTime.setBase(SystemClock.elapsedRealtime());
                chronometerTime.start();
                iv_voice_mute.setVisibility(View.VISIBLE);
                iv_voice_outside.setVisibility(View.VISIBLE);
                iv_avatar.setVisibility(View.GONE);
                tvWait.setVisibility(View.GONE);
                tv_name.setVisibility(View.GONE);
                iv_voice_outside.setSelected(true);
                JMRtcClient.getInstance().enableSpeakerphone(true);
            } else {
                chronometerTime.stop();
                iv_voice_mute.setVisibility(View.GONE);
                iv_voice_outside.setVisibility(View.GONE);
                iv_avatar.setVisibility(View.VISIBLE);
                tvWait.setVisibility(View.VISIBLE);
                tv_name.setVisibility(View.VISIBLE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void jMRtcEvent(JMRtcEvent event) {
        String type = event.type;
        switch (type) {
            case "onCallConnected":
                setTime(true);
                tvWait.setVisibility(View.GONE);
                break;
            case "onCallMemberJoin":
                surfaceViewContainer.addView(AvVideoBiz.getInstance().getRemoteSurfaceView());
                surfaceContainerLocal.addView(AvVideoBiz.getInstance().getLocalSurfaceView());
                break;
            case "onCallMemberOffline":
                surfaceViewContainer.post(() -> {
                    SurfaceView surfaceView = AvVideoBiz.getInstance().getSurfaceViewCache().get(AvVideoBiz.getInstance().getLeavedUserInfo().getUserID());
                    if (surfaceView != null) {
                        AvVideoBiz.getInstance().getSurfaceViewCache().remove(AvVideoBiz.getInstance().getLeavedUserInfo().getUserID());
                        surfaceViewContainer.removeView(surfaceView);
                    }
                });
                JMRtcClient.getInstance().hangup(new BasicCallback() {
                    @Override
                    public void gotResult(int i, String s) {
                        CommonUtils.showTip(AvReceiveVideoActivity.this, i);
                        finish();
                    }
                });
                // falls through: the call is torn down like a disconnect
            case "onCallDisconnected":
                surfaceViewContainer.post(() -> {
                    AvVideoBiz.getInstance().getSurfaceViewCache().clear();
                    surfaceViewContainer.removeAllViews();
                    surfaceContainerLocal.removeAllViews();
                });
                setTime(false);
                finish();
                break;
            case "onCallError":
                setTime(false);
                finish();
                break;
            case "onRemoteVideoMuted":
                SurfaceView surfaceView = AvVideoBiz.getInstance().getSurfaceViewCache().get(AvVideoBiz.getInstance().getRemoteUser().getUserID());
                if (surfaceView != null) {
                    surfaceView.setVisibility(AvVideoBiz.getInstance().getIsMuted() ? View.GONE : View.VISIBLE);
                }
                break;

        }

    }


    @Override
    public void onBackPressed() {
    }

    @Override
    protected boolean getNeedEventBus() {
        return true;
    }


}
