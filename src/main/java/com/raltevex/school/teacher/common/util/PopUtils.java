/*
 * Shows content views as popup windows in two ways. buildPopWindow uses the CustomPopWindow
 * builder to place a full-width, content-height, focusable popup at the bottom of parentView and
 * dims the rest of the screen to alpha 0.7. The showPopwindow pair creates a plain focusable
 * PopupWindow at the given gravity and size over the activity's decor view, and the shorter
 * overload passes offsets 0, 0.
 */
package com.raltevex.school.teacher.common.util;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.example.zhouwei.library.CustomPopWindow;

/**
 * 弹出窗口
 */
public class PopUtils {

    /**
     * 在窗口底部弹出 contentView，背景变暗
     */
    public static CustomPopWindow buildPopWindow(Context context, View parentView, View contentView) {
        return new CustomPopWindow.PopupWindowBuilder(context)
                .setView(contentView)
                .size(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                .setFocusable(true)
                .enableBackgroundDark(true)
                .setBgDarkAlpha(0.7f)
                .create()
                .showAtLocation(parentView, android.view.Gravity.BOTTOM, 0, 0);
    }

    public static PopupWindow showPopwindow(View contentView, int gravity, Activity activity, int width, int height) {
        return showPopwindow(contentView, gravity, activity, width, height, 0, 0);
    }

    /**
     * 按 gravity 在界面上弹出 contentView
     */
    public static PopupWindow showPopwindow(View contentView, int gravity, Activity activity, int width, int height, int x, int y) {
        PopupWindow popupWindow = new PopupWindow(contentView, width, height, true);
        // A fully transparent background set together with setOutsideTouchable lets a tap outside
        // the popup close it.
        popupWindow.setBackgroundDrawable(new ColorDrawable(0));
        popupWindow.setOutsideTouchable(true);
        // Anchored to the activity's decor view, so that activity's window must already be
        // attached when this runs.
        popupWindow.showAtLocation(activity.getWindow().getDecorView(), gravity, x, y);
        return popupWindow;
    }
}
