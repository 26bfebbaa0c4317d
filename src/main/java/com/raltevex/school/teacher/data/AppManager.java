/*
 * Holds app-wide helpers: a logout routine that clears the stored session and returns to the login
 * screen, plus static checks and shortcuts for the device's location settings.
 */
package com.raltevex.school.teacher.data;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.provider.Settings;

import com.alibaba.android.arouter.launcher.ARouter;
import com.raltevex.school.teacher.common.data.UserManager;
import com.raltevex.school.teacher.common.data.entity.TeacherEntity;
import com.raltevex.school.teacher.common.data.local.PreferencesHelper;

import jiguang.chat.receiver.JPushManager;

public class AppManager {

    /**
     * A single instance, created eagerly and returned by getInstance().
     */
    private final static AppManager ourInstance = new AppManager();

    public static AppManager getInstance() {
        return ourInstance;
    }

    /**
     * Does nothing when no teacher is stored. Otherwise the entity is read first because push
     * unbinding needs it. The entity and token are then removed before navigating to login and
     * finishing the calling activity.
     */
    public void exit(Activity context) {
        TeacherEntity entity = UserManager.getInstance().getTeacherEntity(context);
        if (entity == null)
            return;
        JPushManager.getInstance().unBind(context, entity);
        UserManager.getInstance().removeTeacherEntity(context);
        PreferencesHelper.getInstance().removeToken(context);
        ARouter.getInstance().build("/app/LoginActivity").navigation();
        context.finish();
    }

    /**
     * 判断定位是否开启
     *
     * @return true:已开启定位  false:未开启
     */
    public static boolean isLocServiceEnable(Context context) {
        LocationManager locationManager
                = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        boolean gps = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
        boolean network = locationManager
                .isProviderEnabled(LocationManager.NETWORK_PROVIDER);
        // Either provider is enough: GPS off with network location on still returns true.
        return (gps || network);
    }

    /**
     * 跳转到定位
     *
     * @param context 跳转定位界面
     */
    public static void startLocation(Context context) {
        Intent intent = new Intent();
        intent.setAction(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
        // FLAG_ACTIVITY_NEW_TASK lets this start from a non-activity context. If the fallback to
        // general settings also fails, the failure is only logged.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(intent);

        } catch (ActivityNotFoundException ex) {

            // The location settings activity may not be found.
            // In that case show the general settings.
            intent.setAction(Settings.ACTION_SETTINGS);
            try {
                context.startActivity(intent);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }


}
