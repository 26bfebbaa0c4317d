package com.raltevex.school.teacher.data.entity.event;

/**
 * 值班发布任务刷新事件
 */

public class DutyRefreshEvent {
}
