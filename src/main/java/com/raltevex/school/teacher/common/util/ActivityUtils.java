/*
 * Static helpers for moving between activities: one starts an activity with a shared-element scene
 * transition, and the others finish an activity, with or without a custom exit animation.
 */
package com.raltevex.school.teacher.common.util;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.ActivityOptionsCompat;
import android.view.View;

/**
 * 打开、关闭界面（带切换动画）
 */
public class ActivityUtils {

    public static void startActivityWithTransition(Activity activity, Intent intent, View shared, String name) {
        ActivityCompat.startActivity(activity, intent,
                ActivityOptionsCompat.makeSceneTransitionAnimation(activity, shared, name).toBundle());
    }

    public static void closeActivity(Activity activity) {
        activity.finish();
        // Coming right after finish, this call replaces the default close animation with the
        // fade-in and slide-out pair.
        activity.overridePendingTransition(android.R.anim.fade_in, android.R.anim.slide_out_right);
    }

    public static void finishActivity(Activity activity) {
        activity.finish();
    }
}
