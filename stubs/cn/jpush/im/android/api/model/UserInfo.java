// Stand-in for the chat SDK's cn.jpush.im.android.api.model.UserInfo: a chat account, known by
// its user name within an app key. The in-memory JMessageClient makes one per account.
package cn.jpush.im.android.api.model;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

public class UserInfo {
    private final long userID;
    private final String userName;
    private final String appKey;
    private final Map<String, String> extras = new HashMap<>();

    public UserInfo(long userID, String userName, String appKey) {
        this.userID = userID;
        this.userName = userName;
        this.appKey = appKey;
    }

    public long getUserID() {
        return userID;
    }

    public String getUserName() {
        return userName;
    }

    public String getAppKey() {
        return appKey;
    }

    /** No nickname is set in this stand-in: the empty string. */
    public String getNickname() {
        return "";
    }

    /** The account's extra fields (e.g. "userType", "defaultImage"); none is set here. */
    public Map<String, String> getExtras() {
        return extras;
    }

    /** The avatar kept on this device; no avatar is ever loaded here, so null. */
    public File getAvatarFile() {
        return null;
    }
}
