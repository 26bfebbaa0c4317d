package com.raltevex.school.teacher.data.entity.event;

/**
 * 值班反馈刷新事件
 */

public class FeedbackRefreshEvent {
}
