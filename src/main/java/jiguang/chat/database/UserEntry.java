package jiguang.chat.database;

import android.content.Context;
import android.content.SharedPreferences;

import com.raltevex.school.teacher.common.base.BaseApplication;

import java.util.HashSet;
import java.util.Set;

/**
 * A user who has logged in to the chat service on this device, kept by user name and app key.
 */
public class UserEntry {
    private static final String TABLE = "jchat_users";

    public final String username;
    public final String appKey;

    public UserEntry(String username, String appKey) {
        this.username = username;
        this.appKey = appKey;
    }

    /**
     * The saved user with this name and app key, or null if none was saved.
     */
    public static UserEntry getUser(String username, String appKey) {
        // All users share one string set, stored in the jchat_users file under a key of the same
        // name. Each entry is "name@appKey", e.g. "li@k1".
        return table().getStringSet(TABLE, new HashSet<>()).contains(username + "@" + appKey)
                ? new UserEntry(username, appKey) : null;
    }

    public void save() {
        // The set from getStringSet must not be changed in place, so it is copied first. Saving
        // the same user twice leaves a single entry.
        Set<String> users = new HashSet<>(table().getStringSet(TABLE, new HashSet<>()));
        users.add(username + "@" + appKey);
        table().edit().putStringSet(TABLE, users).apply();
    }

    private static SharedPreferences table() {
        return BaseApplication.getAppContext().getSharedPreferences(TABLE, Context.MODE_PRIVATE);
    }
}
