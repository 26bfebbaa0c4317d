package com.raltevex.school.teacher.data.entity.event;

public class ClassAttendanceEvent {

    //请假 迟到 缺勤 旷课 早退
    public String type;
    /**
     * Count for the category named by type.
     */
    public int num;

    public ClassAttendanceEvent(String type, int num) {
        this.type = type;
        this.num = num;
    }
}
