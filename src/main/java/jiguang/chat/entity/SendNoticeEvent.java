package jiguang.chat.entity;

/**
 * 发送通知事件
 */
public class SendNoticeEvent {
}
