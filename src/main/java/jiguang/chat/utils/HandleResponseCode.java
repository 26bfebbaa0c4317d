package jiguang.chat.utils;

import android.content.Context;
import android.view.Gravity;
import android.widget.Toast;

/**
 * Turns a failure code of the chat service into a message for the user.
 */
public class HandleResponseCode {

    public static void onHandle(Context context, int status, boolean isCenter) {
        String msg;
        // Only 810007 has its own text. Every other code shows the general failure text with the
        // number after it.
        switch (status) {
            case 810007:
                msg = "不能添加自己";
                break;
            default:
                msg = "操作失败，错误码：" + status;
                break;
        }
        Toast toast = Toast.makeText(context, msg, Toast.LENGTH_SHORT);
        // When isCenter is false, the toast keeps the system's default position.
        if (isCenter) {
            toast.setGravity(Gravity.CENTER, 0, 0);
        }
        toast.show();
    }
}
