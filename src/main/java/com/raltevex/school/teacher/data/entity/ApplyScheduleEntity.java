/*
 * Public-field row for an application list; status is a boxed Integer, so it can be null.
 */
package com.raltevex.school.teacher.data.entity;

/**
 * 申请列表
 */
public class ApplyScheduleEntity {
    public String id;
    public String name;
    public String time;
    public Integer status;
    public String cancelReason;
    public String reason;
}
