package com.raltevex.school.teacher.common.util;

import android.app.Activity;
import android.content.Intent;

/**
 * 打开、关闭界面（带切换动画）
 */
public class ActivityUtils {

    public static void startActivityWithTransition(Activity activity, Intent intent) {
        activity.startActivity(intent);
        activity.overridePendingTransition(android.R.anim.slide_in_left, android.R.anim.fade_out);
    }

    public static void closeActivity(Activity activity) {
        activity.finish();
        activity.overridePendingTransition(android.R.anim.fade_in, android.R.anim.slide_out_right);
    }

    public static void finishActivity(Activity activity) {
        activity.finish();
    }
}
