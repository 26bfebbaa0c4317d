/*
 * Carries the values of an application form as an event object. It covers leave type, department,
 * minute, remark, start and end time, travel address, reason, compensation type and money, room,
 * office and repair items, people to follow, a contact person and number, a car reason and
 * overtime content. Coded values sit beside their display names as pairs, for example leaveType
 * and leaveTypeName. Every field is a String with only a getter; no constructor or setter here
 * fills them, so each starts as null.
 */
package com.raltevex.school.teacher.data.entity.event;

public class ApplyEvent {
    private String leaveType;
    private String leaveTypeName;
    private String department;
    private String departmentName;
    private String minute;
    private String remark;
    /**
     * Start and end times are plain strings, and this class checks neither their format nor their
     * order.
     */
    private String startTime;
    private String endTime;
    private String travelAddress;
    private String reason;
    private String compensateType;
    private String compensateTypeName;
    /**
     * The amount is kept as text, so any arithmetic on it needs parsing first.
     */
    private String compensateMoney;
    private String room;
    private String roomName;
    private String officeItems;
    private String repairItems;
    private String followPeople;
    private String linkPeople;
    private String linkNumber;
    private String carReason;
    private String overtimeContent;

    public String getLeaveType() {
        return leaveType;
    }

    public String getLeaveTypeName() {
        return leaveTypeName;
    }

    public String getDepartment() {
        return department;
    }

    public String getDepartmentName() {
        return departmentName;
    }

    public String getMinute() {
        return minute;
    }

    public String getRemark() {
        return remark;
    }

    public String getStartTime() {
        return startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public String getTravelAddress() {
        return travelAddress;
    }

    public String getReason() {
        return reason;
    }

    public String getCompensateType() {
        return compensateType;
    }

    public String getCompensateTypeName() {
        return compensateTypeName;
    }

    public String getCompensateMoney() {
        return compensateMoney;
    }

    public String getRoom() {
        return room;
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

    public String getFollowPeople() {
        return followPeople;
    }

    public String getLinkPeople() {
        return linkPeople;
    }

    public String getLinkNumber() {
        return linkNumber;
    }

    public String getCarReason() {
        return carReason;
    }

    public String getOvertimeContent() {
        return overtimeContent;
    }
}
