// Stand-in for the call SDK's cn.jiguang.jmrtc.api.JMRtcSession: a call and the user who placed it.
// No call can be made or received here, so JMRtcClient never holds one.
package cn.jiguang.jmrtc.api;

import cn.jpush.im.android.api.callback.RequestCallback;
import cn.jpush.im.android.api.model.UserInfo;

public class JMRtcSession {
    private final UserInfo inviter;

    JMRtcSession(UserInfo inviter) {
        this.inviter = inviter;
    }

    public void getInviterUserInfo(RequestCallback<UserInfo> callback) {
        callback.gotResult(0, "Success", inviter);
    }
}
