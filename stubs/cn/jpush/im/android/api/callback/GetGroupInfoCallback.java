// Stand-in for the chat SDK's cn.jpush.im.android.api.callback.GetGroupInfoCallback:
// the answer to a request, a status code (0 for success), its message and the result.
package cn.jpush.im.android.api.callback;

import cn.jpush.im.android.api.model.GroupInfo;

public abstract class GetGroupInfoCallback {
    public abstract void gotResult(int responseCode, String responseMessage, GroupInfo groupInfo);
}
