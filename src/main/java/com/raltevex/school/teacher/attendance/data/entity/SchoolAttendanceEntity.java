/*
 * Holds one raw entry or exit capture for a student, with the captured image, the capture time and
 * a pass status, all Strings behind read-only getters.
 */
package com.raltevex.school.teacher.attendance.data.entity;

/**
 * 学生出入校原始记录
 * passStatus：0异常 1正常 2请假
 */
public class SchoolAttendanceEntity {
    private String name;
    private String gradeName;
    private String classesNumber;
    private String capturedImage;
    /*
     * yyyy-MM-dd HH:mm:ss
     */
    private String capturedTime;
    private String passStatus;

    public String getName() {
        return name;
    }

    public String getGradeName() {
        return gradeName;
    }

    public String getClassesNumber() {
        return classesNumber;
    }

    public String getCapturedImage() {
        return capturedImage;
    }

    public String getCapturedTime() {
        return capturedTime;
    }

    public String getPassStatus() {
        return passStatus;
    }
}
