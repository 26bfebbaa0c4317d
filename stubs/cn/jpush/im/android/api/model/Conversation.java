// Stand-in for the chat SDK's cn.jpush.im.android.api.model.Conversation: a conversation kept in
// memory on this device; only group conversations are made by the code.
package cn.jpush.im.android.api.model;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class Conversation {
    private static final Map<Long, Conversation> GROUP_CONVERSATIONS = new ConcurrentHashMap<>();

    private final long groupId;

    private Conversation(long groupId) {
        this.groupId = groupId;
    }

    /** Makes (or returns the existing) local conversation of the group. */
    public static Conversation createGroupConversation(long groupId) {
        return GROUP_CONVERSATIONS.computeIfAbsent(groupId, Conversation::new);
    }

    /** The local conversation of the group, or null; read by JMessageClient.getGroupConversation. */
    public static Conversation findGroupConversation(long groupId) {
        return GROUP_CONVERSATIONS.get(groupId);
    }
}
