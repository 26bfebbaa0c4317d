package com.raltevex.school.teacher;

import android.os.Handler;
import android.os.Looper;

import java.lang.reflect.Field;

import org.robolectric.RuntimeEnvironment;

/**
 * ARouter is initialised once a process and keeps that first Application (and its main-thread
 * handler) to start the activities of routes; Robolectric makes a new Application for every test.
 * Call before following routes so that they start activities in the test's own application.
 */
public final class RouterTestSupport {

    private RouterTestSupport() {
    }

    public static void pointRouterAtApp() throws ReflectiveOperationException {
        // These are ARouter's internal names; if one is renamed, getDeclaredField throws
        // NoSuchFieldException here.
        Class<?> router = Class.forName("com.alibaba.android.arouter.launcher._ARouter");
        set(router, "mContext", RuntimeEnvironment.getApplication());
        set(router, "mHandler", new Handler(Looper.getMainLooper()));
    }

    private static void set(Class<?> type, String name, Object value) throws ReflectiveOperationException {
        Field field = type.getDeclaredField(name);
        field.setAccessible(true);
        // Static fields, hence the null target.
        field.set(null, value);
    }
}
