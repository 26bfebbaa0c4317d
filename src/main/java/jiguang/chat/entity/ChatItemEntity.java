package jiguang.chat.entity;

/**
 * 品牌消息: one message of the class card (brand) list, as the platform answers it; no field of it
 * is read in the app.
 */
public class ChatItemEntity {
}
