package com.raltevex.school.teacher.common.widget;

import android.content.Context;

/**
 * Toast helper under the name the older screens use; show() is ToastHelper's.
 */
public class ToastUtils extends ToastHelper {

    public static void showToast(Context context, String msg) {
        // Forwards to show() with the same arguments.
        show(context, msg);
    }
}
