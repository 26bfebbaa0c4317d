// Stand-in for the chat SDK's cn.jpush.im.android.api.model.Conversation: a conversation kept in
// memory on this device, with a user (by user name and app key) or a group, and the messages sent in
// it from this device.
package cn.jpush.im.android.api.model;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import cn.jpush.im.android.api.JMessageClient;
import cn.jpush.im.android.api.callback.GetGroupInfoCallback;
import cn.jpush.im.android.api.content.TextContent;
import cn.jpush.im.android.api.enums.ConversationType;

public class Conversation {
    private static final Map<Long, Conversation> GROUP_CONVERSATIONS = new ConcurrentHashMap<>();
    private static final Map<String, Conversation> SINGLE_CONVERSATIONS = new ConcurrentHashMap<>();

    private final ConversationType type;
    private final long groupId;
    private final String userName;
    private final String appKey;
    private final long createTime = System.currentTimeMillis();
    private final List<Message> messages = new ArrayList<>();

    private Conversation(ConversationType type, long groupId, String userName, String appKey) {
        this.type = type;
        this.groupId = groupId;
        this.userName = userName;
        this.appKey = appKey;
    }

    /** Makes (or returns the existing) local conversation of the group. */
    public static Conversation createGroupConversation(long groupId) {
        return GROUP_CONVERSATIONS.computeIfAbsent(groupId,
                id -> new Conversation(ConversationType.group, id, null, null));
    }

    /** Makes (or returns the existing) local conversation with the user of the app key. */
    public static Conversation createSingleConversation(String userName, String appKey) {
        return SINGLE_CONVERSATIONS.computeIfAbsent(userName + "@" + appKey,
                id -> new Conversation(ConversationType.single, 0, userName, appKey));
    }

    /** The local conversation of the group, or null; read by JMessageClient.getGroupConversation. */
    public static Conversation findGroupConversation(long groupId) {
        return GROUP_CONVERSATIONS.get(groupId);
    }

    /** The local conversation with the user, or null; read by JMessageClient.getSingleConversation. */
    public static Conversation findSingleConversation(String userName, String appKey) {
        return SINGLE_CONVERSATIONS.get(userName + "@" + appKey);
    }

    /** Every local conversation; read by JMessageClient.getConversationList. */
    public static List<Conversation> findAll() {
        List<Conversation> list = new ArrayList<>(SINGLE_CONVERSATIONS.values());
        list.addAll(GROUP_CONVERSATIONS.values());
        return list;
    }

    public ConversationType getType() {
        return type;
    }

    /** The user name, or the group id as text. */
    public String getTargetId() {
        return type == ConversationType.group ? String.valueOf(groupId) : userName;
    }

    public String getTargetAppKey() {
        return appKey;
    }

    /** The group's name as JMessageClient holds it (its id when there is none), or the user name. */
    public String getTitle() {
        if (type == ConversationType.single) {
            return userName;
        }
        final String[] title = {String.valueOf(groupId)};
        JMessageClient.getGroupInfo(groupId, new GetGroupInfoCallback() {
            @Override
            public void gotResult(int responseCode, String responseMessage, GroupInfo groupInfo) {
                if (responseCode == 0 && groupInfo.getGroupName() != null) {
                    title[0] = groupInfo.getGroupName();
                }
            }
        });
        return title[0];
    }

    /** A text message of the current user in this conversation; JMessageClient.sendMessage sends it. */
    public Message createSendTextMessage(String text) {
        return new Message(this, new TextContent(text));
    }

    /** Called by JMessageClient.sendMessage. */
    public synchronized void addMessage(Message message) {
        messages.add(message);
    }

    /** The messages sent in this conversation, oldest first. */
    public synchronized List<Message> getAllMessage() {
        return new ArrayList<>(messages);
    }

    /** The newest message, or null. */
    public synchronized Message getLatestMessage() {
        return messages.isEmpty() ? null : messages.get(messages.size() - 1);
    }

    /** The time of the newest message, or when the conversation was made. */
    public long getLastMsgDate() {
        Message latest = getLatestMessage();
        return latest == null ? createTime : latest.getCreateTime();
    }
}
