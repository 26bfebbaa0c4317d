package com.raltevex.school.teacher.common.util;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.ComponentName;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.NotificationCompat;
import android.text.TextUtils;

import com.facebook.stetho.common.LogUtil;
import com.google.gson.Gson;
import com.raltevex.school.teacher.common.data.local.PreferencesHelper;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Map;

/**
 * 应用图标上显示未读消息数量的一些方法
 * (Xiaomi 索尼)
 */
public class BadgeUtil {

    /**
     * Throwing here blocks instantiation even through reflection; the class is used only through
     * its static methods.
     */
    private BadgeUtil() throws InstantiationException {
        throw new InstantiationException("This class is not for instantiation");
    }

    /**
     * 收到一条推送
     *
     * @param context     Context
     * @param resDrawable 图片资源id
     */
    public static void addReceiverBadgeCount(Context context, int resDrawable) {
        // The receiver counter is tracked on its own so removeReceiverBadge can subtract exactly
        // these pushes from the shared total.
        int receiverCount = PreferencesHelper.getInstance().getInt(context, "message_receiver_count", 0);
        int count = receiverCount + 1;
        PreferencesHelper.getInstance().setInt(context, "message_receiver_count", count);
        addBadgeCount(context, resDrawable);
    }

    /**
     * 收到一条群组IM
     *
     * @param context     Context
     * @param resDrawable 图片资源id
     */
    public static void addGroupIMBadgeCount(Context context, long accountId, int resDrawable) {
        String groupMessageCount = PreferencesHelper.getInstance().getString(context, "message_group_count");

        // Gson reads into a raw HashMap, so the keys come back as strings and the numbers as
        // doubles, not the declared Long and Integer types.
        Map<Long, Integer> map;
        if (TextUtils.isEmpty(groupMessageCount)) {
            map = new HashMap<>();
        } else {
            Gson gson = new Gson();
            map = gson.fromJson(groupMessageCount, HashMap.class);
        }
        if (map.get(accountId) == null) {
            map.put(accountId, 1);
        } else {
            int count = map.get(accountId);
            map.put(accountId, ++count);
        }
        PreferencesHelper.getInstance().setString(context, "message_group_count", new Gson().toJson(map));
        addBadgeCount(context, resDrawable);
    }

    /**
     * 设置一次IM
     *
     * @param context     Context
     * @param resDrawable 图片资源id
     */
    public static void addSingleIMBadgeCount(Context context, String accountId, int resDrawable) {
        String groupMessageCount = PreferencesHelper.getInstance().getString(context, "message_single_count");

        // Values are stored as Double because Gson turns JSON numbers in a raw map into doubles; a
        // count of 3 is saved as 3.0.
        Map<String, Double> map;
        if (TextUtils.isEmpty(groupMessageCount)) {
            map = new HashMap<>();
        } else {
            Gson gson = new Gson();
            map = gson.fromJson(groupMessageCount, HashMap.class);
        }
        if (map.get(accountId) == null) {
            map.put(accountId, 1.0D);
        } else {
            double count = map.get(accountId).doubleValue();
            map.put(accountId, ++count);
        }
        PreferencesHelper.getInstance().setString(context, "message_single_count", new Gson().toJson(map));
        addBadgeCount(context, resDrawable);
    }

    /**
     * 增加角标数量
     */
    public static void addBadgeCount(Context context, int resDrawable) {
        // message_count is the running total across all sources; every add method goes through
        // here, so the total goes up by one per message.
        int iMCount = PreferencesHelper.getInstance().getInt(context, "message_count", 0);
        int messageCount = iMCount + 1;
        setBadgeCount(context, messageCount, resDrawable);
        PreferencesHelper.getInstance().setInt(context, "message_count", messageCount);
    }

    /**
     * 当IM点击跳转的时候,必须要消除整体被点击相关的消息数
     */
    public static void removeReceiverBadge(Context context, int resDrawable) {
        int receiverCount = PreferencesHelper.getInstance().getInt(context, "message_receiver_count", 0);
        int messageCount = PreferencesHelper.getInstance().getInt(context, "message_count", 0);
        // For example, a total of 5 with 2 receiver pushes leaves 3; the floor at 0 keeps the
        // total from going negative when counters drift.
        messageCount -= receiverCount;

        if (messageCount < 0) {
            messageCount = 0;
        }
        setBadgeCount(context, messageCount, resDrawable);
        PreferencesHelper.getInstance().setInt(context, "message_receiver_count", 0);
        PreferencesHelper.getInstance().setInt(context, "message_count", messageCount);
    }

    /**
     * 当IM点击跳转的时候,必须要消除角标
     */
    public static void removeGroupBadge(Context context, long accountId, int resDrawable) {
        int messageCount = PreferencesHelper.getInstance().getInt(context, "message_count", 0);
        String groupMessageCount = PreferencesHelper.getInstance().getString(context, "message_group_count");

        Map<Long, Integer> map;
        if (TextUtils.isEmpty(groupMessageCount)) {
            map = new HashMap<>();
        } else {
            Gson gson = new Gson();
            map = gson.fromJson(groupMessageCount, HashMap.class);
        }
        int count = 0;
        if (map.get(accountId) != null) {
            count = map.get(accountId);
            map.remove(accountId);
        }
        // Only this account's share is taken off the total, and its entry is removed so it is not
        // subtracted a second time.
        messageCount = messageCount - count;
        if (messageCount < 0) {
            messageCount = 0;
        }
        setBadgeCount(context, messageCount, resDrawable);

        PreferencesHelper.getInstance().setString(context, "message_group_count", new Gson().toJson(map));
        PreferencesHelper.getInstance().setInt(context, "message_count", messageCount);
    }

    /**
     * 当IM点击跳转的时候,必须要消除角标
     */
    public static void removeSingleBadge(Context context, String accountId, int resDrawable) {
        int messageCount = PreferencesHelper.getInstance().getInt(context, "message_count", 0);
        String groupMessageCount = PreferencesHelper.getInstance().getString(context, "message_single_count");

        Map<String, Double> map;
        if (TextUtils.isEmpty(groupMessageCount)) {
            map = new HashMap<>();
        } else {
            Gson gson = new Gson();
            map = gson.fromJson(groupMessageCount, HashMap.class);
        }
        double count = 0;
        if (map.get(accountId) != null) {
            count = map.get(accountId);
            map.remove(accountId);
        }
        // The double count is cut to an int after the subtraction; the result is then floored at
        // 0.
        messageCount = (int) (messageCount - count);
        if (messageCount < 0) {
            messageCount = 0;
        }
        setBadgeCount(context, messageCount, resDrawable);

        PreferencesHelper.getInstance().setString(context, "message_single_count", new Gson().toJson(map));
        PreferencesHelper.getInstance().setInt(context, "message_count", messageCount);
    }

    /**
     * 建议使用的角标设置方法
     */
    public static void setBadgeCount(Context context, int count, int resDrawable) {
        LogUtil.e(" retro ==> Badge Count " + count);
        // Clamps to the range 0..99; for example, 150 shows as 99 and -3 shows as 0.
        if (count <= 0) {
            count = 0;
        } else {
            count = Math.max(0, Math.min(count, 99));
        }
        LogUtil.e(" retro ==> Manufacturer " + Build.MANUFACTURER);
        LogUtil.e(" retro ==> Brand " + Build.BRAND);
        // Dispatch is by manufacturer or brand string; the first match wins, so the order of the
        // checks matters.
        if (Build.MANUFACTURER.equalsIgnoreCase("xiaomi")) {
            setBadgeOfMIUI(context, count, resDrawable);
        } else if (Build.MANUFACTURER.equalsIgnoreCase("sony")) {
            setBadgeOfSony(context, count);
        } else if (Build.MANUFACTURER.toLowerCase().contains("samsung") || Build.MANUFACTURER.toLowerCase().contains("lg")) {
            setBadgeOfSumsung(context, count);
        } else if (Build.MANUFACTURER.toLowerCase().contains("htc")) {
            setBadgeOfHTC(context, count);
        } else if (Build.MANUFACTURER.toLowerCase().contains("nova")) {
            setBadgeOfNova(context, count);
        } else if (Build.MANUFACTURER.toLowerCase().contains("OPPO") || Build.MANUFACTURER.toLowerCase().contains("LeMobile")) {
        } else if (Build.MANUFACTURER.toLowerCase().contains("vivo")) {
            setBadgeOfVIVO(context, count);
        } else if (Build.MANUFACTURER.contains("HUAWEI") || Build.MANUFACTURER.toLowerCase().contains("HUAWEI") || Build.BRAND.equals("Huawei") || Build.BRAND.equals("HONOR")) {
            setHuaweiBadge(context, count);
        } else if (Build.MANUFACTURER.toLowerCase().contains("") || Build.MANUFACTURER.toLowerCase().contains("") || Build.MANUFACTURER.toLowerCase().contains("")) {
        } else {
            LogUtil.e(" retro ==> Null " + count);
            LogUtil.e(" retro ==> Name1 " + Build.MANUFACTURER);
            LogUtil.e(" retro ==> Name2 " + Build.BRAND);
        }
    }

    public static void setHuaweiBadge(Context context, int count) {
        LogUtil.e(" retro ==> Huawei " + count);
        try {
            Bundle bunlde = new Bundle();
            // The Huawei launcher provider reads package, class and badgenumber from this bundle;
            // any failure is caught and only logged.
            bunlde.putString("package", context.getPackageName());
            bunlde.putString("class", getLauncherName(context));
            bunlde.putInt("badgenumber", count);

            context.getContentResolver().call(Uri.parse("content://com.huawei.android.launcher.settings/badge/"), "change_badge", null, bunlde);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 小米角标设置
     */
    private static void setBadgeOfMIUI(Context context, int count, int resDrawable) {
        LogUtil.e(" retro ==> MIUI " + count);

        String title = "标题";
        String content = "消息正文";

        NotificationManager mNotifyManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // On this path the badge count rides on a notification, so posting it shows a notification
        // with placeholder title and text.
        Notification notification = new NotificationCompat.Builder(context).setContentTitle(title).setContentText(content).setSmallIcon(resDrawable).build();

        try {
            // Reflection reaches a vendor-only field; if it is missing, the exception is logged
            // and the notification is still posted, just without a count.
            Field field = notification.getClass().getDeclaredField("extraNotification");
            Object extraNotification = field.get(notification);
            Method method = extraNotification.getClass().getDeclaredMethod("setMessageCount", int.class);
            method.invoke(extraNotification, count);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Fixed id 0, so each call replaces the earlier badge notification instead of stacking a
        // new one.
        mNotifyManager.notify(0, notification);
    }

    /**
     * Sony设置未读消息数
     */
    private static void setBadgeOfSony(Context context, int count) {
        LogUtil.e(" retro ==> Sony " + count);
        String LauncherClassName = getLauncherClassName(context);
        // Without a resolvable launcher activity no broadcast is sent.
        if (LauncherClassName == null) {
            return;
        }
        Intent intent = new Intent();
        intent.setAction("com.sonyericsson.home.action.UPDATE_BADGE");
        // A count of 0 hides the Sony badge instead of showing the number 0.
        intent.putExtra("com.sonyericsson.home.intent.extra.badge.SHOW_MESSAGE", count != 0);
        intent.putExtra("com.sonyericsson.home.intent.extra.badge.ACTIVITY_NAME", LauncherClassName);
        intent.putExtra("com.sonyericsson.home.intent.extra.badge.MESSAGE", String.valueOf(count));
        intent.putExtra("com.sonyericsson.home.intent.extra.badge.PACKAGE_NAME", context.getPackageName());
        context.sendBroadcast(intent);
    }

    /**
     * Samsung设置未读消息数
     */
    private static void setBadgeOfSumsung(Context context, int count) {
        LogUtil.e(" retro ==> Sumsung " + count);
        String launchClassName = getLauncherClassName(context);
        if (launchClassName == null) {
            return;
        }
        Intent intent = new Intent("android.intent.action.BADGE_COUNT_UPDATE");
        intent.putExtra("badge_count", count);
        intent.putExtra("badge_count_package_name", context.getPackageName());
        intent.putExtra("badge_count_class_name", launchClassName);
        context.sendBroadcast(intent);
    }

    /**
     * HTC设置未读消息数HTC
     */
    private static void setBadgeOfHTC(Context context, int count) {
        LogUtil.e(" retro ==> HTC " + count);
        Intent intentNotification = new Intent("com.htc.launcher.action.SET_NOTIFICATION");
        // Both the HTC notification broadcast and the shortcut broadcast are sent, carrying the
        // same count.
        ComponentName localComponentName = new ComponentName(context.getPackageName(), getLauncherClassName(context));
        intentNotification.putExtra("com.htc.launcher.extra.COMPONENT", localComponentName.flattenToShortString());
        intentNotification.putExtra("com.htc.launcher.extra.COUNT", count);
        context.sendBroadcast(intentNotification);
        Intent intentShortcut = new Intent("com.htc.launcher.action.UPDATE_SHORTCUT");
        intentShortcut.putExtra("packagename", context.getPackageName());
        intentShortcut.putExtra("count", count);
        context.sendBroadcast(intentShortcut);
    }

    /**
     * Nova设置未读消息数
     */
    private static void setBadgeOfNova(Context context, int count) {
        LogUtil.e(" retro ==> Nova " + count);
        final ContentValues cv = new ContentValues();
        cv.put("tag", context.getPackageName() + "/" + getLauncherClassName(context));
        cv.put("count", count);
        context.getContentResolver().insert(Uri.parse("content://com.teslacoilsw.notifier/unread_count"), cv);
    }


    /**
     * vivo设置未读消息数
     */
    private static void setBadgeOfVIVO(Context context, int count) {
        LogUtil.e(" retro ==> VIVO " + count);
        try {
            Intent i = new Intent("launcher.action.CHANGE_APPLICATION_NOTIFICATION_NUM");
            i.putExtra("packageName", context.getPackageName());
            i.putExtra("className", getLauncherName(context));
            i.putExtra("notificationNum", count);
            context.sendBroadcast(i);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }


    /**
     * OPPO设置未读消息数
     */
    private static void setBadgeOfOPPO(Context context, int count) {
        LogUtil.e(" retro ==> OPPO " + count);
        try {
            Bundle extra = new Bundle();
            extra.putInt("app_badge_count", count);
            context.getContentResolver().call(Uri.parse("content://com.android.badge/badge"), "setAppBadgeCount", String.valueOf(count), extra);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 以下代码不支持,过于腹黑
     */
    public static void setBadgeOfMadMode(Context context, int count, String packageName, String className) {
        LogUtil.e(" retro ==> MadMode " + count);
        Intent intent = new Intent("android.intent.action.BADGE_COUNT_UPDATE");
        intent.putExtra("badge_count", count);
        intent.putExtra("badge_count_package_name", packageName);
        intent.putExtra("badge_count_class_name", className);
        context.sendBroadcast(intent);
    }

    public static void resetBadgeCount(Context context, int resDrawable) {
        setBadgeCount(context, 0, resDrawable);
    }

    /**
     * Tries default-only matches first, then any match for this package's launcher entry.
     */
    public static String getLauncherClassName(Context context) {
        PackageManager pm = context.getPackageManager();
        Intent intent = new Intent(Intent.ACTION_MAIN);
        intent.setPackage(context.getPackageName());
        intent.addCategory(Intent.CATEGORY_LAUNCHER);
        ResolveInfo resolveInfo = pm.resolveActivity(intent, PackageManager.MATCH_DEFAULT_ONLY);
        if (resolveInfo == null) {
            resolveInfo = pm.resolveActivity(intent, 0);
        }
        return resolveInfo.activityInfo.name;
    }

    public static String getLauncherName(Context context) {
        return context.getPackageManager().getLaunchIntentForPackage(context.getPackageName()).getComponent().getClassName();
    }
}
