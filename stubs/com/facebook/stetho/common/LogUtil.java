// Stand-in for Stetho's com.facebook.stetho.common.LogUtil: logs through android.util.Log.
// Written from the project's calls (e, i).
package com.facebook.stetho.common;

import android.util.Log;

public class LogUtil {
    private static final String TAG = "stetho";

    public static void e(String message) {
        Log.e(TAG, message);
    }

    public static void i(String message) {
        Log.i(TAG, message);
    }
}
