// Stand-in for the chat SDK's cn.jpush.im.android.api.model.Message: a message made on this device
// in a conversation, by the current user, at the time it was made.
package cn.jpush.im.android.api.model;

import cn.jpush.im.android.api.content.MessageContent;

public class Message {
    private final Conversation conversation;
    private final MessageContent content;
    private final long createTime = System.currentTimeMillis();

    Message(Conversation conversation, MessageContent content) {
        this.conversation = conversation;
        this.content = content;
    }

    public MessageContent getContent() {
        return content;
    }

    public long getCreateTime() {
        return createTime;
    }

    /** The conversation the message was made in; read by JMessageClient.sendMessage. */
    public Conversation getConversation() {
        return conversation;
    }
}
