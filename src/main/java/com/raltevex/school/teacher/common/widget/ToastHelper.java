/*
 * Shows short toasts through static helpers. Plain text toasts reuse one Toast object, and icon
 * toasts reuse another with a freshly inflated layout.
 */
package com.raltevex.school.teacher.common.widget;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.raltevex.school.teacher.common.R;

public class ToastHelper {
    private static Toast toast = null;
    private static Toast mViewToast;

    public static void show(Context context, CharSequence msg) {
        if (TextUtils.isEmpty(msg)) {
            return;
        }
        // Reusing the single Toast means rapid calls replace the text on screen instead of
        // queueing several toasts.
        if (toast == null) {
            toast = Toast.makeText(context, msg, Toast.LENGTH_SHORT);
        } else {
            toast.setText(msg);
        }
        toast.show();
    }

    public static void show(Context context, int resId) {
        // Id 0 is rejected first because getString would fail on it; a resource whose string is
        // empty is also skipped.
        if (resId == 0 || TextUtils.isEmpty(context.getString(resId))) {
            return;
        }
        if (toast == null) {
            toast = Toast.makeText(context, context.getString(resId), Toast.LENGTH_SHORT);
        } else {
            toast.setText(context.getString(resId));
        }
        toast.show();
    }

    public static void myToast(Context context, String msg, int iconRes) {
        if (mViewToast == null) {
            mViewToast = new Toast(context);

        }

        mViewToast.setDuration(Toast.LENGTH_SHORT);//设置显示时间
        mViewToast.setGravity(Gravity.CENTER, 0, 0);//设置toast显示的位置
        // A new view is inflated on every call, so the text and icon set below never carry over
        // from a previous toast. The message is not checked, so null or empty text still shows.
        final View view = LayoutInflater.from(context).inflate(R.layout.view_toast, null);//设置本地布局
        final TextView textView = view.findViewById(R.id.tv_msg);//获取本地布局的文字显示内容
        final ImageView ivIcon = view.findViewById(R.id.iv_icon);//获取本地布局的图片
        ivIcon.setImageResource(iconRes);//设置图标
        mViewToast.setView(view);
        textView.setText(msg);///要显示的文字
        mViewToast.show();
    }
}
