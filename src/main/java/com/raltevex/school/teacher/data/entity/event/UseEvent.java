package com.raltevex.school.teacher.data.entity.event;

/**
 * 在用/已用的空间更新事件
 */

public class UseEvent {
}
