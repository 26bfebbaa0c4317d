/*
 * Request body for unread counts: read flag and receiver id.
 */
package jiguang.chat.entity.req;

/**
 * 未读数量 请求参数
 */
public class NoticeWorkRequest {

    public boolean isRead;

    public String receiverId;
}
