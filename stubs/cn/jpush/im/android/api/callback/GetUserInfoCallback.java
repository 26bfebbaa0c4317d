// Stand-in for the chat SDK's cn.jpush.im.android.api.callback.GetUserInfoCallback:
// the answer to a request, a status code (0 for success), its message and the result.
package cn.jpush.im.android.api.callback;

import cn.jpush.im.android.api.model.UserInfo;

public abstract class GetUserInfoCallback {
    public abstract void gotResult(int responseCode, String responseMessage, UserInfo userInfo);
}
