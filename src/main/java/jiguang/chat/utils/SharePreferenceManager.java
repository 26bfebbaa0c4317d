package jiguang.chat.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Chat settings kept in one preferences file, opened by init when the application starts.
 */
public class SharePreferenceManager {
    /**
     * Null until init; every getter and setter here throws NullPointerException before that.
     */
    static SharedPreferences sp;

    public static void init(Context context, String name) {
        sp = context.getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    private static final String KEY_CACHED_PSW = "cachedPsw";

    /**
     * The IM password of the logged-in user, saved after a successful IM login.
     */
    public static void setCachedPsw(String psw) {
        // apply writes in the background. A read right after sees the new value, but the write can
        // be lost if the process dies first.
        sp.edit().putString(KEY_CACHED_PSW, psw).apply();
    }

    private static final String KEY_CACHED_AVATAR_PATH = "cachedAvatarPath";

    public static void setCachedAvatarPath(String path) {
        sp.edit().putString(KEY_CACHED_AVATAR_PATH, path).apply();
    }

    private static final String KEY_FIRST_SELECT_TOPIC = "firstSelectTopic";

    /**
     * Whether the topic selection hint is still to be shown; true until it is turned off.
     */
    public static boolean getFirstSelectTopic() {
        // The default is true, so a fresh install or a cleared file shows the hint.
        return sp.getBoolean(KEY_FIRST_SELECT_TOPIC, true);
    }

    public static void setFirstSelectTopic(boolean first) {
        sp.edit().putBoolean(KEY_FIRST_SELECT_TOPIC, first).apply();
    }
}
