/*
 * Carries a single pushId string; callers assign it directly.
 */
package jiguang.chat.entity;

/**
 * 阅读更新事件
 */
public class Update2ReadEvent {
    public String pushId;
}
