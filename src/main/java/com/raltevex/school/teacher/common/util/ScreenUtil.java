/*
 * Gives the screen width in pixels and a dialog width derived from it.
 */
package com.raltevex.school.teacher.common.util;

import android.content.Context;
import android.content.res.Resources;

/**
 * 屏幕宽度（像素）与对话框宽度
 */
public class ScreenUtil {
    /**
     * Read once, when the class loads, from the system resources; later display changes do not
     * update it.
     */
    public static int screenWidth = Resources.getSystem().getDisplayMetrics().widthPixels;

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    /**
     * 对话框宽度：屏幕宽度的 80%
     */
    public static int getDialogWidth() {
        // For example, a screenWidth of 1080 gives (int) 864.0, so 864.
        return (int) (screenWidth * 0.8);
    }
}
