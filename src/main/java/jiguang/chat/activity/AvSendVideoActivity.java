/*
 * Starts an outgoing video call from the extras passed by newIntent. A non-null target user id
 * calls that one user; otherwise the group id is looked up and its members are called. Call
 * progress arrives as JMRtcEvent objects on the main thread through the event bus. Each event
 * reads the surface views and user info held in the AvVideoBiz singleton, so that state must be
 * filled before the matching event is handled. Clicks toggle audio, switch the camera, hang up, or
 * swap which video sits in which container, tracked by isLocalTop.
 */
package jiguang.chat.activity;

import android.content.Context;
import android.content.Intent;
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

/**
 * Screen for an outgoing video call to a user or a group's members, then swaps local and remote
 * video as call events arrive.
 */
public class AvSendVideoActivity extends com.raltevex.school.teacher.common.base.BaseActivity {

    /**
     * Intent extra keys written by newIntent and read back in initView.
     */
    private static final String ID = "id";
    private static final String KEY = "key";
    private static final String ID1 = "id1";
    /**
     * Call target read from the intent. mGroupId is used only when mTargetId is null, and it
     * defaults to 0 when the extra is absent.
     */
    private String mTargetId;
    private String mTargetAppKey;
    private long mGroupId;
    @BindView(R.id.chronometer_time)
    Chronometer chronometerTime;
    @BindView(R.id.iv_avatar)
    ImageView iv_avatar;
    @BindView(R.id.tv_name)
    TextView tv_name;
    @BindView(R.id.tv_wait)
    TextView tvWait;
    @BindView(R.id.iv_voice_mute)
    ImageView iv_voice_mute;
    @BindView(R.id.iv_voice_outside)
    ImageView iv_voice_outside;
    @BindView(R.id.surface_container)
    RelativeLayout surfaceViewContainer;
    @BindView(R.id.surface_container_local)
    RelativeLayout surfaceContainerLocal;

    /**
     * Builds the launch intent. Pass a null id to call a group instead of one user, because
     * initView picks the mode by whether the id extra is null.
     */
    public static Intent newIntent(Context context, String id, String key, long id1) {
        Intent intent = new Intent(context, AvSendVideoActivity.class);
        intent.putExtra(ID, id);
        intent.putExtra(KEY, key);
        intent.putExtra(ID1, id1);
        return intent;
    }

    @Override
    protected int getLayoutResID() {
        return R.layout.jg_activity_av_send_video;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        mTargetId = getIntent().getStringExtra(ID);
        mTargetAppKey = getIntent().getStringExtra(KEY);
        mGroupId = getIntent().getLongExtra(ID1, 0);
        // A present user id wins even if a group id was also passed.
        if (mTargetId != null) {
            JMessageClient.getUserInfo(mTargetId, mTargetAppKey, new GetUserInfoCallback() {
                @Override
                public void gotResult(int i, String s, UserInfo userInfo) {
                    // This runs in the SDK callback; on a failed lookup nothing is called. It
                    // assumes the "userType" extra is present.
                    if (i != 0 || userInfo == null) {
                        CommonUtils.showTip(AvSendVideoActivity.this, i);
                        return;
                    }
                    ImageHelper.loadAvatarWithType(iv_avatar,userInfo.getUserName(),userInfo.getExtras().get("userType"));
                    // The call API takes a list, so the single user is wrapped in a one-element
                    // list.
                    List<UserInfo> list = new ArrayList<>();
                    list.add(userInfo);
                    // The result code goes to CommonUtils.showTip whether or not the call started.
                    // The activity is not closed here.
                    JMRtcClient.getInstance().call(list, JMSignalingMessage.MediaType.VIDEO, new BasicCallback() {
                        @Override
                        public void gotResult(int i, String s) {
                            CommonUtils.showTip(AvSendVideoActivity.this, i);
                        }
                    });
                }
            });
        } else {
            JMessageClient.getGroupInfo(mGroupId, new GetGroupInfoCallback() {
                @Override
                public void gotResult(int i, String s, GroupInfo groupInfo) {
                    if (i != 0 || groupInfo == null) {
                        CommonUtils.showTip(AvSendVideoActivity.this, i);
                        return;
                    }
                    // Members pass through CommonUtils.filterSelf before the call, so the call
                    // list may differ from the group's full member list.
                    List<UserInfo> members = CommonUtils.filterSelf(groupInfo.getGroupMembers());
                    JMRtcClient.getInstance().call(members, JMSignalingMessage.MediaType.VIDEO, new BasicCallback() {
                        @Override
                        public void gotResult(int i, String s) {
                            CommonUtils.showTip(AvSendVideoActivity.this, i);
                        }
                    });
                }
            });

        }
        // A selected mute button means audio is enabled, and onClickView keeps the two in step
        // from this starting state.
        iv_voice_mute.setSelected(true);
        iv_voice_outside.setSelected(false);
    }

    /**
     * All four views share this one handler, which dispatches on the view id.
     */
    @OnClick({R.id.tv_hangup, R.id.iv_voice_mute, R.id.iv_voice_outside,R.id.surface_container_local})
    public void onClickView(View view) {
        if (R.id.tv_hangup == view.getId()) {
            // finish runs in the hangup callback whatever the result code, so the screen closes
            // even if hangup reports an error.
            JMRtcClient.getInstance().hangup(new BasicCallback() {
                @Override
                public void gotResult(int i, String s) {
                    finish();
                }
            });
        } else if (R.id.iv_voice_mute == view.getId()) {
            // Deselecting disables audio and selecting enables it, so the icon's selected state is
            // the only record of whether audio is on.
            if (iv_voice_mute.isSelected()) {
                iv_voice_mute.setSelected(false);
                JMRtcClient.getInstance().enableAudio(false);
            } else {
                iv_voice_mute.setSelected(true);
                JMRtcClient.getInstance().enableAudio(true);
            }
        } else if (R.id.iv_voice_outside == view.getId()) {
            // Both branches switch the camera; only the selected state differs.
            if (iv_voice_outside.isSelected()) {
                iv_voice_outside.setSelected(false);
                JMRtcClient.getInstance().switchCamera();
            } else {
                iv_voice_outside.setSelected(true);
                JMRtcClient.getInstance().switchCamera();
            }
        } else if (R.id.surface_container_local == view.getId()) {
            // Both containers are emptied before re-adding because a View can have only one
            // parent, and addView throws if the child is still attached elsewhere.
            surfaceViewContainer.removeAllViews();
            surfaceContainerLocal.removeAllViews();
            // Example: it starts at true, so the first tap makes it false. That puts the local
            // view in surfaceViewContainer and the remote view in surfaceContainerLocal.
            isLocalTop=!isLocalTop;
            if (isLocalTop){
                surfaceViewContainer.addView(AvVideoBiz.getInstance().getRemoteSurfaceView());
                surfaceContainerLocal.addView(AvVideoBiz.getInstance().getLocalSurfaceView());
                // The surface placed in surfaceContainerLocal is set on top so it is drawn above
                // the other surface.
                AvVideoBiz.getInstance().getLocalSurfaceView().setZOrderOnTop(true);
                AvVideoBiz.getInstance().getRemoteSurfaceView().setZOrderOnTop(false);
            }else{
                surfaceViewContainer.addView(AvVideoBiz.getInstance().getLocalSurfaceView());
                surfaceContainerLocal.addView(AvVideoBiz.getInstance().getRemoteSurfaceView());
                AvVideoBiz.getInstance().getLocalSurfaceView().setZOrderOnTop(false);
                AvVideoBiz.getInstance().getRemoteSurfaceView().setZOrderOnTop(true);
            }
        }
    }

    /**
     * True while the remote video is in surfaceViewContainer and the local video is in
     * surfaceContainerLocal, which is the arrangement onCallMemberJoin sets up.
     */
    private boolean isLocalTop=true;
    /**
     *  设置时间状态
     * @param show
     */
    private void setTime(boolean show) {
        try {
            chronometerTime.setVisibility(show ? View.VISIBLE : View.GONE);
            if (show) {
                // Resetting the base to the current time makes the timer count from zero at
                // connection.
                chronometerTime.setBase(SystemClock.elapsedRealtime());
                chronometerTime.start();
                iv_voice_mute.setVisibility(View.VISIBLE);
                iv_voice_outside.setVisibility(View.VISIBLE);
                iv_avatar.setVisibility(View.GONE);
                tvWait.setVisibility(View.GONE);
                tv_name.setVisibility(View.GONE);
                // Marks the camera button as selected once the call connects, replacing the false
                // set in initView.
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
        // Events are matched by their type string, so a type with no case is ignored.
        switch (event.type) {
            case "onCallConnected":
                setTime(true);
                tvWait.setVisibility(View.GONE);
                break;
            case "onCallMemberJoin":
                // Relies on AvVideoBiz already holding both views. The starting arrangement
                // matches isLocalTop being true.
                surfaceViewContainer.addView(AvVideoBiz.getInstance().getRemoteSurfaceView());
                surfaceContainerLocal.addView(AvVideoBiz.getInstance().getLocalSurfaceView());
                break;
            case "onCallMemberOffline":
                // Posted to the container's queue, so the removal runs after this handler returns.
                // The leaving user's id picks the matching view out of the cache.
                surfaceViewContainer.post(() -> {
                    SurfaceView view1 = AvVideoBiz.getInstance().getSurfaceViewCache().get(AvVideoBiz.getInstance().getLeavedUserInfo().getUserID());
                    if (view1 != null) {
                        AvVideoBiz.getInstance().getSurfaceViewCache().remove(AvVideoBiz.getInstance().getLeavedUserInfo().getUserID());
                        surfaceViewContainer.removeView(view1);
                    }
                });
                // The hangup result is not checked. The following case then tears down the screen
                // either way.
                JMRtcClient.getInstance().hangup(new BasicCallback() {
                    @Override
                    public void gotResult(int i, String s) {

                    }
                });
                // the call ends once the other member has left
            case "onCallDisconnected":
                // Clearing the cache and removing the views are posted, while setTime and finish
                // run at once, so the views come off on a later pass of the main loop.
                surfaceViewContainer.post(() -> {
                    AvVideoBiz.getInstance().getSurfaceViewCache().clear();
                    surfaceViewContainer.removeAllViews();
                    surfaceContainerLocal.removeAllViews();
                });
                setTime(false);
                finish();
                break;
            // An error resets the layout and closes the screen.
            case "onCallError":
                setTime(false);
                finish();
                break;
            case "onRemoteVideoMuted":
                // Looks up the muted user's view by id, hides it while muted and shows it
                // otherwise. Nothing happens if that user has no cached view.
                SurfaceView view = AvVideoBiz.getInstance().getSurfaceViewCache().get(AvVideoBiz.getInstance().getRemoteUser().getUserID());
                if (view != null){
                    view.setVisibility(AvVideoBiz.getInstance().getIsMuted()?View.GONE:View.VISIBLE);
                }
                break;
        }
    }

    @Override
    protected boolean getNeedEventBus() {
        return true;
    }

    @Override
    public void onBackPressed() {
    }
}
