// Stand-in for the chat SDK's cn.jpush.im.android.api.JMessageClient: accounts, the logged-in user,
// groups and event receivers kept in memory on this device; nothing is sent anywhere.
package cn.jpush.im.android.api;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import cn.jpush.im.android.api.callback.CreateGroupCallback;
import cn.jpush.im.android.api.callback.GetGroupIDListCallback;
import cn.jpush.im.android.api.callback.GetGroupInfoCallback;
import cn.jpush.im.android.api.callback.GetUserInfoCallback;
import cn.jpush.im.android.api.model.Conversation;
import cn.jpush.im.android.api.model.GroupInfo;
import cn.jpush.im.android.api.model.Message;
import cn.jpush.im.android.api.model.UserInfo;
import cn.jpush.im.android.eventbus.EventBus;
import cn.jpush.im.api.BasicCallback;

/**
 * Every user name counts as an account (the platform registers them, not this client): an account
 * is made the first time a name is used. Calls answer at once, on the caller's thread.
 */
public class JMessageClient {
    private static final int FAILED = -1;
    /** The answer when a user adds themselves to a group. */
    private static final int ADD_SELF = 810007;

    /** This app's key, from the manifest's JPUSH_APPKEY meta-data when there is one. */
    private static String appKey;
    private static final Map<String, UserInfo> users = new HashMap<>();
    private static final Map<Long, Group> groups = new LinkedHashMap<>();
    private static long lastUserId;
    private static long lastGroupId;
    private static UserInfo myInfo;

    private static class Group {
        final String name;
        final List<UserInfo> members = new ArrayList<>();

        Group(String name) {
            this.name = name;
        }
    }

    public static synchronized void init(Context context, boolean flag) {
        try {
            ApplicationInfo info = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            appKey = info.metaData == null ? null : info.metaData.getString("JPUSH_APPKEY");
        } catch (PackageManager.NameNotFoundException e) {
            appKey = null;
        }
    }

    /**
     * The password is never checked, unlike the SDK, whose login fails for a wrong one.
     */
    public static synchronized void login(String userName, String password, BasicCallback callback) {
        myInfo = user(userName, null);
        callback.gotResult(0, "Success");
    }

    public static synchronized void logout() {
        myInfo = null;
    }

    public static synchronized UserInfo getMyInfo() {
        return myInfo;
    }

    public static synchronized void getUserInfo(String userName, String appKey, GetUserInfoCallback callback) {
        callback.gotResult(0, "Success", user(userName, appKey));
    }

    public static void registerEventReceiver(Object receiver) {
        EventBus.getDefault().register(receiver);
    }

    public static void unRegisterEventReceiver(Object receiver) {
        EventBus.getDefault().unregister(receiver);
    }

    /** The ids of the groups the current user is in, oldest first. */
    public static synchronized void getGroupIDList(GetGroupIDListCallback callback) {
        if (myInfo == null) {
            callback.gotResult(FAILED, "not logged in", null);
            return;
        }
        List<Long> ids = new ArrayList<>();
        for (Map.Entry<Long, Group> entry : groups.entrySet()) {
            if (entry.getValue().members.contains(myInfo)) {
                ids.add(entry.getKey());
            }
        }
        callback.gotResult(0, "Success", ids);
    }

    public static synchronized void getGroupInfo(long groupId, GetGroupInfoCallback callback) {
        Group group = groups.get(groupId);
        if (group == null) {
            callback.gotResult(FAILED, "no group " + groupId, null);
        } else {
            callback.gotResult(0, "Success", new GroupInfo(groupId, group.name, group.members));
        }
    }

    /** Makes a group whose only member is the current user. */
    public static synchronized void createGroup(String name, String desc, CreateGroupCallback callback) {
        if (myInfo == null) {
            callback.gotResult(FAILED, "not logged in", 0);
            return;
        }
        Group group = new Group(name);
        group.members.add(myInfo);
        groups.put(++lastGroupId, group);
        callback.gotResult(0, "Success", lastGroupId);
    }

    /** Adds the named users of the app key (this app's when empty); none is added if one is the current user. */
    public static synchronized void addGroupMembers(long groupId, String appKey, List<String> userNames, BasicCallback callback) {
        Group group = groups.get(groupId);
        if (group == null) {
            callback.gotResult(FAILED, "no group " + groupId);
            return;
        }
        List<UserInfo> added = new ArrayList<>();
        for (String userName : userNames) {
            UserInfo user = user(userName, appKey);
            if (user == myInfo) {
                callback.gotResult(ADD_SELF, "can't add yourself to a group");
                return;
            }
            if (!group.members.contains(user) && !added.contains(user)) {
                added.add(user);
            }
        }
        group.members.addAll(added);
        callback.gotResult(0, "Success");
    }

    /** The local conversation of the group, or null when none was made. */
    public static Conversation getGroupConversation(long groupId) {
        return Conversation.findGroupConversation(groupId);
    }

    /** The local conversation with the user of the app key, or null when none was made. */
    public static Conversation getSingleConversation(String userName, String appKey) {
        return Conversation.findSingleConversation(userName, appKey);
    }

    /** Every conversation made on this device. */
    public static List<Conversation> getConversationList() {
        return Conversation.findAll();
    }

    /** Keeps the message in its conversation; nothing is sent anywhere. */
    public static void sendMessage(Message message) {
        message.getConversation().addMessage(message);
    }

    /** The account of the name under the app key (this app's when empty), made on first use. */
    private static UserInfo user(String userName, String key) {
        if (key == null || key.isEmpty()) {
            key = appKey;
        }
        String id = userName + "@" + key;
        UserInfo user = users.get(id);
        if (user == null) {
            user = new UserInfo(++lastUserId, userName, key);
            users.put(id, user);
        }
        return user;
    }
}
