// Stand-in for the call SDK's cn.jiguang.jmrtc.api.JMRtcClient: audio and video calls need the
// cloud service, which can't be had here, so no call is ever placed or received; each call action
// answers failure to its callback.
package cn.jiguang.jmrtc.api;

import java.util.List;

import cn.jpush.im.android.api.model.UserInfo;
import cn.jpush.im.api.BasicCallback;

public class JMRtcClient {
    private static final int FAILED = -1;
    private static final JMRtcClient INSTANCE = new JMRtcClient();

    /** The call under way; none ever is here. */
    private JMRtcSession session;

    public static JMRtcClient getInstance() {
        return INSTANCE;
    }

    public JMRtcSession getSession() {
        return session;
    }

    public void call(List<UserInfo> users, JMSignalingMessage.MediaType mediaType, BasicCallback callback) {
        callback.gotResult(FAILED, "calls are not available without the cloud service");
    }

    public void accept(BasicCallback callback) {
        noCall(callback);
    }

    public void refuse(BasicCallback callback) {
        noCall(callback);
    }

    public void hangup(BasicCallback callback) {
        noCall(callback);
    }

    /** Settings of a running call; with no call there is nothing to change. */
    public void enableAudio(boolean enable) {
    }

    public void enableSpeakerphone(boolean enable) {
    }

    public void switchCamera() {
    }

    private void noCall(BasicCallback callback) {
        callback.gotResult(FAILED, "no call");
    }
}
