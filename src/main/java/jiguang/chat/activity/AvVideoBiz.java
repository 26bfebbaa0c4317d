/*
 * Process-wide singleton holding the current call's video state. That state is the local and
 * remote SurfaceViews, a cache of surfaces keyed by user id, and the user last reported as leaving
 * or muting. The on* methods record what a call event reported, and the getters let the video
 * screen read it back later. Each on* method must therefore run before the screen reacts to the
 * matching event.
 */
package jiguang.chat.activity;

import android.util.LongSparseArray;
import android.view.SurfaceView;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import cn.jpush.im.android.api.JMessageClient;
import cn.jpush.im.android.api.model.UserInfo;

public class AvVideoBiz {
    private static final AvVideoBiz ourInstance = new AvVideoBiz();
    /**
     * Keyed by user id. append is fastest when keys arrive in increasing order and otherwise acts
     * like put, replacing any view already stored for that id.
     */
    private LongSparseArray<SurfaceView> surfaceViewCache=new LongSparseArray<>();
    private UserInfo myinfo;
    private SurfaceView mLocalSurfaceView;
    private SurfaceView mRemoteSurfaceView;
    private UserInfo mLeavedUserInfo;
    private UserInfo mRemoteUser;
    private boolean mIsMuted;

    private AvVideoBiz() {
        // The current user is captured when the class loads and refreshed on each connected call.
        // If the class loads before login, myinfo may be null until then.
        myinfo = JMessageClient.getMyInfo();
    }

    public static AvVideoBiz getInstance() {
        return ourInstance;
    }

    public LongSparseArray<SurfaceView> getSurfaceViewCache() {
        return surfaceViewCache;
    }

    public UserInfo getMyinfo() {
        return myinfo;
    }

    public SurfaceView getLocalSurfaceView() {
        return mLocalSurfaceView;
    }

    public SurfaceView getRemoteSurfaceView() {
        return mRemoteSurfaceView;
    }

    public UserInfo getLeavedUserInfo() {
        return mLeavedUserInfo;
    }

    public UserInfo getRemoteUser() {
        return mRemoteUser;
    }

    public boolean getIsMuted() {
        return mIsMuted;
    }

    public void onCallConnected(SurfaceView view ){
        // Full-size layout params let the view fill the container it is later added to.
        view.setLayoutParams(new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        myinfo = JMessageClient.getMyInfo();
        // myinfo must be non-null here, or getUserID throws.
        surfaceViewCache.append(myinfo.getUserID(), view);
        mLocalSurfaceView=view;
        mLocalSurfaceView.setZOrderOnTop(true);
    }

    public void onCallMemberJoin(UserInfo userInfo,SurfaceView view ){
        view.setLayoutParams(new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        // Every joined member's view stays in the cache, but only the most recent one becomes
        // mRemoteSurfaceView.
        surfaceViewCache.append(userInfo.getUserID(), view);
        mRemoteSurfaceView=view;
    }

    public void onCallMemberOffline(UserInfo userInfo ){
        // Only the user is stored; removing that user's view is left to whoever reads
        // getLeavedUserInfo.
        mLeavedUserInfo=userInfo;
     }

    public void onRemoteVideoMuted(UserInfo userInfo,boolean isMuted){
        // Both values are overwritten together, so they always describe the latest mute event.
        mRemoteUser=userInfo;
        mIsMuted=isMuted;
    }
}
