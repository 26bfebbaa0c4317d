// Stand-in for the chat SDK's cn.jpush.im.android.api.callback.CreateGroupCallback:
// the answer to a request, a status code (0 for success), its message and the result.
package cn.jpush.im.android.api.callback;

public abstract class CreateGroupCallback {
    public abstract void gotResult(int responseCode, String responseMessage, long groupId);
}
