package com.raltevex.school.teacher.data.entity;

import java.io.Serializable;

public class TheManLeaveDetailListEntity implements Serializable {
    private String kqDate;
    private AttendanceClockEntity detail;
    private String todayLateNum;
    private String todayEarlyNum;
    private String todayMissNum;
    private String todayAbsenceNum;
    private String todayFillMissNum;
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

    public String getTodayLateNum() {
        return todayLateNum;
    }

    public String getTodayEarlyNum() {
        return todayEarlyNum;
    }

    public String getTodayMissNum() {
        return todayMissNum;
    }

    public String getTodayAbsenceNum() {
        return todayAbsenceNum;
    }

    public String getTodayFillMissNum() {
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
