/*
 * Request body for arrival and entry/exit queries and for a student status update. It has setters
 * only, so callers fill just the fields one request needs and the rest stay null.
 */
package com.raltevex.school.teacher.attendance.data.entity.request;

import com.raltevex.school.teacher.common.data.entity.Pager;

import java.util.List;

/*
 *用于到校情况、出入校记录的查询与学生状态更新
 */
public class AttendanceReq {
    /*
     * 学生id（更新状态）
     */
    private String id;
    private String nowStatus;
    /**
     * classesId and classId are separate fields with separate setters, so a caller must set the
     * one its request reads.
     */
    private String classesId;
    private String classId;
    private String gradeId;
    /*
     * 0入校 1离校
     */
    private String derectionFlag;
    /*
     * 时间区间（起止）
     */
    private List<String> timeZone;
    /**
     * Stays null unless setPager is called.
     */
    private Pager pager;

    public void setId(String id) {
        this.id = id;
    }

    public void setNowStatus(String nowStatus) {
        this.nowStatus = nowStatus;
    }

    public void setClassesId(String classesId) {
        this.classesId = classesId;
    }

    public void setClassId(String classId) {
        this.classId = classId;
    }

    public void setGradeId(String gradeId) {
        this.gradeId = gradeId;
    }

    public void setDerectionFlag(String derectionFlag) {
        this.derectionFlag = derectionFlag;
    }

    public void setTimeZone(List<String> timeZone) {
        this.timeZone = timeZone;
    }

    public void setPager(Pager pager) {
        this.pager = pager;
    }
}
