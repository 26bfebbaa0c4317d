package com.raltevex.school.teacher.data.entity;

import java.io.Serializable;

/**
 * One abnormal clock-in (late, early or missed) of a student, taken from the month's check-in
 * record.
 */
public class StudentAbnormalCardEntity implements Serializable {
    private String date;
    private String checkInTime;
    private int checkInStatus;

    /**
     * record is dereferenced at once, so a null record throws NullPointerException. Only its time
     * and status are copied, not the record itself.
     */
    public StudentAbnormalCardEntity(String date, StudentAttendanceEntity.ResultDataBean.ListBean record) {
        this.date = date;
        this.checkInTime = record.getCheckInTime();
        this.checkInStatus = record.getCheckInStatus();
    }

    public String getDate() {
        return date;
    }

    public String getCheckInTime() {
        return checkInTime;
    }

    public int getCheckInStatus() {
        return checkInStatus;
    }
}
