/*
 * Static helpers for Android activity handling: starting and finishing screens with shared-element
 * transition animations through the support library, and checking whether this app's process is in
 * the foreground.
 */
package com.raltevex.school.teacher.common.util;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.ActivityOptionsCompat;
import android.view.View;

import com.facebook.stetho.common.LogUtil;

import java.util.List;

public class ActivityUtil {

    /**
     * 界面跳转，带转场动画
     */
    public static void startCurrentActivity(Activity activity, Intent intent, View view, String sharedTitle) {
        // The view becomes the shared element under the name sharedTitle, which the started screen
        // must also use for that element to animate between the two screens.
        ActivityOptionsCompat optionsCompat = ActivityOptionsCompat.
                makeSceneTransitionAnimation(activity, view, sharedTitle);
        ActivityCompat.startActivity(activity, intent, optionsCompat.toBundle());
    }

    /**
     * 关闭界面，带转场动画
     */
    public static void finishCurrentActivity(Activity activity) {
        ActivityCompat.finishAfterTransition(activity);
    }

    /**
     * 判断APP是否处于后台运行
     */
    public static boolean isBackground(final Context context) {
        ActivityManager activityManager = (ActivityManager) context
                .getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> appProcesses = activityManager
                .getRunningAppProcesses();
        for (ActivityManager.RunningAppProcessInfo appProcess : appProcesses) {
            // Only the first running process whose name equals the package name decides the
            // result.
            if (appProcess.processName.equals(context.getPackageName())) {
                LogUtil.e(" retro ===> 此appimportace =" + appProcess.importance + ",context.getClass().getName()=" + context.getClass().getName());
                // Any importance other than foreground, such as visible or service, counts as
                // background.
                if (appProcess.importance != ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {
                    LogUtil.e(" retro ===> 处于后台" + appProcess.processName);
                    return true;
                } else {
                    LogUtil.e(" retro ===> 处于前台" + appProcess.processName);
                    return false;
                }
            }
        }
        // When no process matches the package name, the app is reported as not in the background.
        return false;
    }
}
