package jiguang.chat.utils;

import android.content.Context;
import android.text.TextUtils;

import cn.jpush.im.android.api.JMessageClient;
import cn.jpush.im.android.api.model.UserInfo;

import java.util.ArrayList;
import java.util.List;

public class CommonUtils {

    /**
     * The users other than the one logged in, e.g. the members of a group to be called.
     */
    public static List<UserInfo> filterSelf(List<UserInfo> userInfos) {
        // With nobody logged in, nobody is filtered out and the result is a plain copy.
        UserInfo myInfo = JMessageClient.getMyInfo();
        List<UserInfo> list = new ArrayList<>();
        for (UserInfo userInfo : userInfos) {
            // A user counts as self only when both the name and the app key match. The same name
            // under another app key stays in the list.
            if (myInfo == null || !(TextUtils.equals(userInfo.getUserName(), myInfo.getUserName())
                    && TextUtils.equals(userInfo.getAppKey(), myInfo.getAppKey()))) {
                list.add(userInfo);
            }
        }
        return list;
    }

    /**
     * Tells the user why an operation of the chat service failed; 0 (success) shows nothing.
     */
    public static void showTip(Context context, int responseCode) {
        if (responseCode != 0) {
            HandleResponseCode.onHandle(context, responseCode, false);
        }
    }

    public static int dp2px(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 rounds to the nearest pixel: 3 dp at density 1.5 is 4.5, plus 0.5 gives 5.
        // For negative values the cast rounds toward zero.
        return (int) (dpValue * scale + 0.5f);
    }
}
