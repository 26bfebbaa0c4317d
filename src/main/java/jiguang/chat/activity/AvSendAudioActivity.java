/*
 * Runs an outgoing audio call screen. initView reads either a single target user or a group from
 * the launching intent, resolves it through JMessageClient, and starts a JMRtcClient audio call to
 * that user or to the group's members. Call progress arrives as JMRtcEvent posts handled on the
 * main thread: a connection starts the timer and shows the voice controls, while a disconnect,
 * offline member or error closes the screen. The buttons hang up, toggle the microphone and toggle
 * the speakerphone. Back presses are ignored, so the screen ends only through hang-up or a call
 * event.
 */
package jiguang.chat.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.View;
import android.widget.Chronometer;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.jiguang.jmrtc.api.JMRtcClient;
import cn.jiguang.jmrtc.api.JMSignalingMessage;
import cn.jpush.im.android.api.JMessageClient;
import cn.jpush.im.android.api.callback.GetGroupInfoCallback;
import cn.jpush.im.android.api.callback.GetUserInfoCallback;
import cn.jpush.im.android.api.model.GroupInfo;
import cn.jpush.im.android.api.model.UserInfo;
import cn.jpush.im.api.BasicCallback;

import com.raltevex.school.teacher.common.widget.ImageHelper;

import java.util.ArrayList;
import java.util.List;

import jiguang.chat.R;
import jiguang.chat.database.JMRtcEvent;
import jiguang.chat.utils.CommonUtils;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class AvSendAudioActivity extends com.raltevex.school.teacher.common.base.BaseActivity {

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

    /**
     * Used only when the "id" extra is null; it then defaults to 0 if the intent carries no "id1".
     */
    private long mGroupId;
    private String mTargetAppKey;
    private String mTargetId;


    @Override
    protected int getLayoutResID() {
        return R.layout.jg_activity_av_send_audio;
    }


    @Override
    protected void initView(Bundle savedInstanceState) {
        // The extra keys here must match the ones newIntent writes.
        mTargetId = getIntent().getStringExtra("id");
        mTargetAppKey = getIntent().getStringExtra("key");
        mGroupId = getIntent().getLongExtra("id1", 0);
        // A non-null user id selects a one-to-one call; otherwise the group id selects a group
        // call.
        if (mTargetId != null) {
            JMessageClient.getUserInfo(mTargetId, mTargetAppKey, new GetUserInfoCallback() {
                @Override
                public void gotResult(int i, String s, UserInfo userInfo) {
                    // On a failed lookup, the error code is shown and the screen closes before any
                    // call is placed.
                    if (i != 0 || userInfo == null) {
                        CommonUtils.showTip(AvSendAudioActivity.this, i);
                        finish();
                        return;
                    }
                    ImageHelper.loadAvatarWithType(iv_avatar, userInfo.getUserName(), userInfo.getExtras().get("userType"));

                    tv_name.setText(userInfo.getNickname());
                    List<UserInfo> list = new ArrayList<>();
                    list.add(userInfo);
                    // The call's result code only goes to showTip; this callback never finishes
                    // the screen, so closing relies on the events in jMRtcEvent.
                    JMRtcClient.getInstance().call(list, JMSignalingMessage.MediaType.AUDIO, new BasicCallback() {
                        @Override
                        public void gotResult(int i, String s) {
                            CommonUtils.showTip(AvSendAudioActivity.this, i);
                        }
                    });
                }

            });
        } else {

            JMessageClient.getGroupInfo(mGroupId, new GetGroupInfoCallback() {
                @Override
                public void gotResult(int i, String s, GroupInfo groupInfo) {
                    if (i != 0 || groupInfo == null) {
                        CommonUtils.showTip(AvSendAudioActivity.this, i);
                        finish();
                        return;
                    }
                    // The group's member list goes through CommonUtils.filterSelf before it is
                    // passed to call.
                    List<UserInfo> list = CommonUtils.filterSelf(groupInfo.getGroupMembers());
                    JMRtcClient.getInstance().call(list, JMSignalingMessage.MediaType.AUDIO, new BasicCallback() {
                        @Override
                        public void gotResult(int i, String s) {
                            CommonUtils.showTip(AvSendAudioActivity.this, i);
                        }
                    });
                }
            });

        }
        // Selected on the mute icon means the microphone is enabled, as onClickView shows. The
        // microphone starts selected and the speakerphone starts unselected.
        iv_voice_mute.setSelected(true);
        iv_voice_outside.setSelected(false);
    }


    @OnClick({R.id.tv_hangup, R.id.iv_voice_mute, R.id.iv_voice_outside})
    public void onClickView(View v) {
        // The binding routes all three buttons to this method, so the branch is chosen by
        // comparing the clicked view's id.
        if (R.id.tv_hangup == (v.getId())) {
            // finish runs only once the hangup callback returns, and it runs whatever result code
            // that callback gets.
            JMRtcClient.getInstance().hangup(new BasicCallback() {
                @Override
                public void gotResult(int i, String s) {
                    finish();
                }
            });
        } else if (R.id.iv_voice_mute == (v.getId())) {
            // The icon's selected state tracks the microphone. Starting from selected (true), a
            // tap sets it to false and disables audio, and the next tap turns both back on.
            if (iv_voice_mute.isSelected()) {
                iv_voice_mute.setSelected(false);
                JMRtcClient.getInstance().enableAudio(false);
            } else {
                iv_voice_mute.setSelected(true);
                JMRtcClient.getInstance().enableAudio(true);
            }
        } else if (R.id.iv_voice_outside == (v.getId())) {
            // Same toggle pattern for the speakerphone: selected means speaker on, and the initial
            // state is off.
            if (iv_voice_outside.isSelected()) {
                iv_voice_outside.setSelected(false);
                JMRtcClient.getInstance().enableSpeakerphone(false);
            } else {
                iv_voice_outside.setSelected(true);
                JMRtcClient.getInstance().enableSpeakerphone(true);
            }
        }

    }

    /**
     * Shows or hides the call timer together with the two voice controls. Showing it resets the
     * base to the current elapsed time, so the display counts from zero at connection.
     */
    private void setTime(boolean isShow) {

        try {
            chronometerTime.setVisibility(isShow ? View.VISIBLE : View.GONE);
            if (isShow) {
                chronometerTime.setBase(SystemClock.elapsedRealtime());
                chronometerTime.start();
                iv_voice_mute.setVisibility(View.VISIBLE);
                iv_voice_outside.setVisibility(View.VISIBLE);
            } else {
                chronometerTime.stop();
                iv_voice_mute.setVisibility(View.GONE);
                iv_voice_outside.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Delivered on the main thread, so the view changes in the branches below run on the UI
     * thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void jMRtcEvent(JMRtcEvent event) {
        switch (event.type) {
            case "onCallConnected":
                setTime(true);
                tvWait.setVisibility(View.GONE);
                break;
            case "onCallMemberOffline":
                // This hangup's result is ignored. Control continues straight into the disconnect
                // branch, so the screen closes without waiting for the callback.
                JMRtcClient.getInstance().hangup(new BasicCallback() {
                    @Override
                    public void gotResult(int i, String s) {

                    }
                });
                // falls through: the call is torn down like a disconnect
            case "onCallDisconnected":
                setTime(false);
                finish();
                break;
            // An error ends the screen the same way as a disconnect, but without calling hangup
            // first.
            case "onCallError":
                setTime(false);
                finish();
                break;
        }

    }


    @Override
    protected boolean getNeedEventBus() {
        return true;
    }

    /**
     * Left empty so a back press does nothing while a call is active.
     */
    @Override
    public void onBackPressed() {

    }

    /**
     * For a group call, pass a null targetId; groupId is read only in that case.
     */
    public static Intent newIntent(Context context, String targetId, String targetAppKey, long groupId) {
        Intent intent = new Intent(context, AvSendAudioActivity.class);
        intent.putExtra("id", targetId);
        intent.putExtra("key", targetAppKey);
        intent.putExtra("id1", groupId);
        return intent;
    }
}
