/*
 * Read-only bag of form values covering leave, travel, overtime, compensation, contact, car, room,
 * office-item and repair fields, plus times, an attachment, a teacher, a department and remarks.
 * Every field is a String, including duration and compensateMoney, so numbers and times arrive as
 * text. The class does no parsing or checking. No method writes any field, so unset ones read
 * null.
 */
package com.raltevex.school.teacher.data.entity;

import java.io.Serializable;

public class FormDataBean implements Serializable {
    /**
     * beginTime and endTime are independent strings. Nothing here checks that one comes before the
     * other.
     */
    private String beginTime;
    private String endTime;
    /**
     * A single string for the attachment; the class neither splits nor validates it.
     */
    private String attachment;
    private String teacherName;
    private String departmentName;
    private String leaveTypeName;
    private String duration;
    private String remark;
    private String travelAddress;
    private String reason;
    private String overtimeContent;
    private String compensateTypeName;
    /**
     * Held as text, so a caller that needs arithmetic must parse it and deal with blank or
     * non-numeric values.
     */
    private String compensateMoney;
    private String linkNumber;
    private String linkPeople;
    private String carReason;
    private String followPeople;
    private String roomName;
    private String officeItems;
    private String repairItems;

    public String getBeginTime() {
        return beginTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public String getAttachment() {
        return attachment;
    }

    public String getTeacherName() {
        return teacherName;
    }

    public String getDepartmentName() {
        return departmentName;
    }

    public String getLeaveTypeName() {
        return leaveTypeName;
    }

    public String getDuration() {
        return duration;
    }

    public String getRemark() {
        return remark;
    }

    public String getTravelAddress() {
        return travelAddress;
    }

    public String getReason() {
        return reason;
    }

    public String getOvertimeContent() {
        return overtimeContent;
    }

    public String getCompensateTypeName() {
        return compensateTypeName;
    }

    public String getCompensateMoney() {
        return compensateMoney;
    }

    public String getLinkNumber() {
        return linkNumber;
    }

    public String getLinkPeople() {
        return linkPeople;
    }

    public String getCarReason() {
        return carReason;
    }

    public String getFollowPeople() {
        return followPeople;
    }

    public String getRoomName() {
        return roomName;
    }

    public String getOfficeItems() {
        return officeItems;
    }

    public String getRepairItems() {
        return repairItems;
    }
}
