/*
 * One day's attendance summary: the kqDate, an AttendanceClockEntity detail, five daily counts
 * (late, early, miss, absence, fill-miss), and time and status strings. Each count is an int that
 * starts at 0, so an unfilled count reads the same as zero events. Java serialization of the
 * object succeeds only if the runtime value of detail is itself serializable.
 */
package com.raltevex.school.teacher.data.entity;

import java.io.Serializable;

public class TheManLeaveDetailListEntity implements Serializable {
    private String kqDate;
    private AttendanceClockEntity detail;
    private int todayLateNum;
    private int todayEarlyNum;
    private int todayMissNum;
    private int todayAbsenceNum;
    private int todayFillMissNum;
    private String createTime;
    private String beginTime;
    private String endTime;
    private String statusType;

    public String getKqDate() {
        return kqDate;
    }

    public AttendanceClockEntity getDetail() {
        return detail;
    }

    public int getTodayLateNum() {
        return todayLateNum;
    }

    public int getTodayEarlyNum() {
        return todayEarlyNum;
    }

    public int getTodayMissNum() {
        return todayMissNum;
    }

    public int getTodayAbsenceNum() {
        return todayAbsenceNum;
    }

    public int getTodayFillMissNum() {
        return todayFillMissNum;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getBeginTime() {
        return beginTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public String getStatusType() {
        return statusType;
    }
}
