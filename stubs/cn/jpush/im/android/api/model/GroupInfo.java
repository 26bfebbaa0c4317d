// Stand-in for the chat SDK's cn.jpush.im.android.api.model.GroupInfo: a copy of a group as the
// in-memory JMessageClient holds it when asked (id, name, members).
package cn.jpush.im.android.api.model;

import android.graphics.Bitmap;

import java.util.ArrayList;
import java.util.List;

import cn.jpush.im.android.api.callback.GetAvatarBitmapCallback;

public class GroupInfo {
    private final long groupID;
    private final String groupName;
    private final List<UserInfo> members;

    public GroupInfo(long groupID, String groupName, List<UserInfo> members) {
        this.groupID = groupID;
        this.groupName = groupName;
        this.members = new ArrayList<>(members);
    }

    public long getGroupID() {
        return groupID;
    }

    public String getGroupName() {
        return groupName;
    }

    /** The members when this copy was made, the current user among them. */
    public List<UserInfo> getGroupMembers() {
        return new ArrayList<>(members);
    }

    /** No group has an avatar in this stand-in: answers failure with no bitmap. */
    public void getAvatarBitmap(GetAvatarBitmapCallback callback) {
        callback.gotResult(-1, "group " + groupID + " has no avatar", (Bitmap) null);
    }
}
