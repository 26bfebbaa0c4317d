/*
 * Stand-in for the screen recorder library's CommonUtil (com.hani.coolcode.utils): keeps the screen
 * size and density that ScreenRecordService records at.
 */
package com.hani.coolcode.utils;

import android.content.Context;
import android.util.DisplayMetrics;

public class CommonUtil {
    private static int sScreenWidth;
    private static int sScreenHeight;
    private static int sScreenDensityDpi;

    public static void init(Context context) {
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        sScreenWidth = dm.widthPixels;
        sScreenHeight = dm.heightPixels;
        sScreenDensityDpi = dm.densityDpi;
    }

    public static int getScreenWidth() {
        return sScreenWidth;
    }

    public static int getScreenHeight() {
        return sScreenHeight;
    }

    public static int getScreenDensityDpi() {
        return sScreenDensityDpi;
    }
}
