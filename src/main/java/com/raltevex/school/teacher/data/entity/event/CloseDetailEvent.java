package com.raltevex.school.teacher.data.entity.event;

/**
 * 上一页面 收到该事件 直接关闭
 */

public class CloseDetailEvent {
}
