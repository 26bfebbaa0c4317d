// Stand-in for the push SDK's cn.jpush.android.api.JPushInterface: keeps this device's alias and
// tags in memory; nothing is sent anywhere and no push arrives.
package cn.jpush.android.api;

import android.content.Context;
import android.util.Log;

import java.util.LinkedHashSet;
import java.util.Set;

public class JPushInterface {
    private static final String TAG = "JPushInterface";
    private static boolean debugMode;
    private static String alias;
    private static final Set<String> tags = new LinkedHashSet<>();

    public static void setDebugMode(boolean debug) {
        debugMode = debug;
    }

    public static void init(Context context) {
        log("init");
    }

    /**
     * Only stores the alias in memory; the real SDK sends it to the push server and reports the
     * result to a message receiver.
     */
    public static synchronized void setAlias(Context context, int sequence, String newAlias) {
        alias = newAlias;
        log("#" + sequence + " alias " + alias);
    }

    public static synchronized void deleteAlias(Context context, int sequence) {
        alias = null;
        log("#" + sequence + " alias deleted");
    }

    public static synchronized void addTags(Context context, int sequence, Set<String> newTags) {
        tags.addAll(newTags);
        log("#" + sequence + " tags " + tags);
    }

    public static synchronized void deleteTags(Context context, int sequence, Set<String> oldTags) {
        tags.removeAll(oldTags);
        log("#" + sequence + " tags " + tags);
    }

    private static void log(String message) {
        if (debugMode) {
            Log.d(TAG, message);
        }
    }
}
