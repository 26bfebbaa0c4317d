/*
 * Carries a grade filter and a class filter for entry/exit records; both are fixed when the event
 * is constructed.
 */
package com.raltevex.school.teacher.attendance.data.event;

/**
 * 出入校记录的年级、班级筛选（"" 为全部）
 */
public class EnterSchoolFiltrateEvent {
    private String gradeId;
    private String classId;

    public EnterSchoolFiltrateEvent(String gradeId, String classId) {
        this.gradeId = gradeId;
        this.classId = classId;
    }

    public String getGradeId() {
        return gradeId;
    }

    public String getClassId() {
        return classId;
    }
}
