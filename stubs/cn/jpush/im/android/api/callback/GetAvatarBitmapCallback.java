// Stand-in for the chat SDK's cn.jpush.im.android.api.callback.GetAvatarBitmapCallback:
// the answer to a request, a status code (0 for success), its message and the result.
package cn.jpush.im.android.api.callback;

import android.graphics.Bitmap;

public abstract class GetAvatarBitmapCallback {
    public abstract void gotResult(int responseCode, String responseMessage, Bitmap avatarBitmap);
}
