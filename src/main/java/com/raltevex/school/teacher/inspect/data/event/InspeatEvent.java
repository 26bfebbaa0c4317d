package com.raltevex.school.teacher.inspect.data.event;

/**
 * Event object carrying a notice status change.
 */
public class InspeatEvent {
    /**
     * 节点状态确认通知 1通知，
     * 2已申诉
     * 3申诉驳回
     */
    public String miaStatus;

}
