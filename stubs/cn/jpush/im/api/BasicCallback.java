// Stand-in for the chat SDK's cn.jpush.im.api.BasicCallback: the answer to an operation, a status
// code (0 for success) and its message.
package cn.jpush.im.api;

public abstract class BasicCallback {
    public abstract void gotResult(int responseCode, String responseMessage);
}
