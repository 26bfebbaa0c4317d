package jiguang.chat.event;

/**
 * 办公列表刷新
 */
public class OfficeListRefreshEvent {
}
