package jiguang.chat.entity;

/**
 * Kinds of Event posted on the chat service's event bus.
 */
public enum EventType {
    /**
     * The only kind; getType is null when the builder set none.
     */
    createConversation
}
