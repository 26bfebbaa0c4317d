/*
 * Carries one date string for filtering entry/exit records, fixed at construction.
 */
package com.raltevex.school.teacher.attendance.data.event;

/**
 * 出入校记录的筛选日期（yyyy-MM-dd）变更
 */
public class SchoolAttendanceEvent {
    private String time;

    public SchoolAttendanceEvent(String time) {
        this.time = time;
    }

    public String getTime() {
        return time;
    }
}
