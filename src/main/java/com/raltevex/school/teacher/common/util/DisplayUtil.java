/*
 * Converts dp to pixels using the screen density and reads the screen width. Adding 0.5 before the
 * int cast rounds to the nearest pixel, so 10 dp at density 2.75 gives 28.
 */
package com.raltevex.school.teacher.common.util;

import android.content.Context;

/**
 * dp 与像素换算、屏幕宽度
 */
public class DisplayUtil {

    public static int dip2px(Context context, float dpValue) {
        return (int) (dpValue * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static int dp2px(Context context, float dpValue) {
        return dip2px(context, dpValue);
    }

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }
}
