// Stand-in for the chat SDK's cn.jpush.im.android.api.callback.RequestCallback: the answer to a
// request, a status code (0 for success), its message and the result.
package cn.jpush.im.android.api.callback;

public abstract class RequestCallback<T> {
    public abstract void gotResult(int responseCode, String responseMessage, T result);
}
