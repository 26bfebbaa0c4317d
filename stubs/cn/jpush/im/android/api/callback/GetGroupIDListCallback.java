// Stand-in for the chat SDK's cn.jpush.im.android.api.callback.GetGroupIDListCallback:
// the answer to a request, a status code (0 for success), its message and the result.
package cn.jpush.im.android.api.callback;

import java.util.List;

public abstract class GetGroupIDListCallback {
    public abstract void gotResult(int responseCode, String responseMessage, List<Long> groupIDList);
}
