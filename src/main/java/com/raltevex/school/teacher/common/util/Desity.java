/*
 * Rescales an Activity's display metrics so that dp sizes map onto a design width of 360 or height
 * of 640. setDensity must run first, from the Application, to capture the original density and
 * font-scale density into static fields and to follow later font-scale changes. setAppOrientation
 * then divides the screen's pixel width or height by the design size, rounds to two decimals, and
 * writes density, scaledDensity and densityDpi into the Activity's resources. setDefault and both
 * setOrientation overloads all route into setAppOrientation.
 */
package com.raltevex.school.teacher.common.util;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentCallbacks;
import android.content.res.Configuration;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.DisplayMetrics;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

/**
 * 屏幕适配方案
 */
public class Desity {
    /**
     * Zero until setDensity first runs. The zero check there makes later calls keep the first
     * captured values.
     */
    private static float appDensity;           //原始的显示缩放值

    /**
     * Refreshed by the font-scale callback. Its ratio to appDensity carries the user's font
     * scaling.
     */
    private static float appScaledDensity;     //显示字体的缩放值

    /**
     * Reassigned on every setDensity call. The pixel width and height are read from these metrics,
     * not from the Activity's.
     */
    private static DisplayMetrics appDisplayMetrics; //记录应用的屏幕状态

    public static final int DP_WIDTH = 360; //默认以宽为基点的适配标准值

    public static final int DP_HEIGHT = 640; //默认以高为基点的适配标准值

    public static String WIDTH = "width"; //以宽为基点

    public static String HEIGHT = "height"; //以高为基点

    /**
     * 在程序入口一次性记录刚开始的缩放值和字体缩放值
     *
     * @param application
     */
    public static void setDensity(@NonNull final Application application) {
        appDisplayMetrics = application.getResources().getDisplayMetrics();
        if (appDensity == 0) {
            appDensity = appDisplayMetrics.density;
            appScaledDensity = appDisplayMetrics.scaledDensity;
            // Registered only once, together with the first capture.
            application.registerComponentCallbacks(new ComponentCallbacks() {
                @Override
                public void onConfigurationChanged(Configuration newConfig) {
                    if (newConfig != null && newConfig.fontScale > 0) {
                        // Reads the scaled density again so the next setAppOrientation call
                        // applies the new font scale. appDensity keeps its first value.
                        appScaledDensity = application.getResources().getDisplayMetrics().scaledDensity;
                    }
                }

                @Override
                public void onLowMemory() {
                }
            });
        }
    }

    /**
     * 在需要适配的Activity的子类进行调用，以宽为基点
     *
     * @param activity
     */
    public static void setDefault(Activity activity) {
        setAppOrientation(activity, WIDTH, 1);
    }

    /**
     * 在需要适配的Activity的子类进行调用，自定义适配方案
     *
     * @param activity
     * @param orientation
     */
    public static void setOrientation(Activity activity, String orientation) {
        setAppOrientation(activity, orientation, 1);
    }

    /**
     * 在需要适配的Activity的子类进行调用，自定义适配方案
     *
     * @param activity
     * @param orientation
     */
    public static void setOrientation(Activity activity, String orientation, int width_dpi) {
        setAppOrientation(activity, orientation, width_dpi);
    }

    /**
     * @param act   需要适配的Activity
     * @param param 判断参数，定义了以高或者宽为基点来适配
     * @param type  为1时按默认标准值适配，否则宽高标准值互换
     */
    private static void setAppOrientation(@Nullable Activity act, String param, int type) {
        float targetDensity;
        try {
            if (param.equals(HEIGHT)) {
                // Type 1 uses the matching design size. Any other type swaps them, so the height
                // is divided by 360.
                Double height = division(appDisplayMetrics.heightPixels, type == 1 ? DP_HEIGHT : DP_WIDTH);
                // Rounded to two decimals with US symbols so the separator is a dot that
                // Float.parseFloat accepts. Example: 1080 pixels / 360 gives 3.00.
                targetDensity = Float.parseFloat(new DecimalFormat("0.00", new DecimalFormatSymbols(Locale.US)).format(height));
            } else {
                Double width = division(appDisplayMetrics.widthPixels, type == 1 ? DP_WIDTH : DP_HEIGHT);
                targetDensity = Float.parseFloat(new DecimalFormat("0.00", new DecimalFormatSymbols(Locale.US)).format(width));
            }
        } catch (NumberFormatException e) {
            e.printStackTrace();
            // A failed parse sets density to 0, which makes the other derived values 0 as well.
            targetDensity = 0;
        }

        // Keeps the user's font scale. Example: original 3.0 and 3.3 with target 2.5 give 2.75.
        float targetScaleDensity = targetDensity * (appScaledDensity / appDensity);
        // 160 dpi is Android's baseline for density 1.0, so a target of 2.5 gives 400.
        int targetDensityDpi = ((int) (160 * targetDensity));
        DisplayMetrics displayMetrics = act.getResources().getDisplayMetrics();
        displayMetrics.density = targetDensity;
        displayMetrics.scaledDensity = targetScaleDensity;
        displayMetrics.densityDpi = targetDensityDpi;
    }

    public static final Double division(double a, double b) {
        // Returns 0 instead of infinity when b is 0.
        return b != 0 ? a / b : 0;
    }

}
