package jiguang.chat.event;

/**
 * 公告刷新
 */
public class NoticeRefreshEvent {

}
