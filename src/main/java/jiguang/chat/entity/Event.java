package jiguang.chat.entity;

import cn.jpush.im.android.api.model.Conversation;

/**
 * 会话事件: posted on the chat service's event bus (JMessageClient's receivers) when the app
 * itself changes the conversations, e.g. after making a group's conversation.
 */
public class Event {
    private final EventType type;
    private final Conversation conversation;

    /**
     * Private, so an Event is made only through Builder.build.
     */
    private Event(EventType type, Conversation conversation) {
        this.type = type;
        this.conversation = conversation;
    }

    public EventType getType() {
        return type;
    }

    public Conversation getConversation() {
        return conversation;
    }

    public static class Builder {
        private EventType type;
        private Conversation conversation;

        public Builder setType(EventType type) {
            this.type = type;
            return this;
        }

        public Builder setConversation(Conversation conversation) {
            this.conversation = conversation;
            return this;
        }

        /**
         * Fields never set stay null, as build checks neither. A builder can be reused, and each
         * build takes the fields as they are then.
         */
        public Event build() {
            return new Event(type, conversation);
        }
    }
}
