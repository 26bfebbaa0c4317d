/*
 * Stand-in for the screen recorder library's ToastUtil (com.hani.coolcode.utils): shows a short toast.
 */
package com.hani.coolcode.utils;

import android.content.Context;
import android.widget.Toast;

public class ToastUtil {

    public static void show(Context context, String msg) {
        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
    }
}
