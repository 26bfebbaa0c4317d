/*
 * Request that names one homework item and one student, each held as a private string with a plain
 * getter and setter.
 */
package com.raltevex.school.teacher.data.entity.request;

public class TaskReportRequest {

    private String homeworkSqId;

    private String studentId;

    public String getHomeworkSqId() {
        return homeworkSqId;
    }

    public void setHomeworkSqId(String homeworkSqId) {
        this.homeworkSqId = homeworkSqId;
    }

    public String getStudentId() {
        return studentId;
    }

    public void setStudentId(String studentId) {
        this.studentId = studentId;
    }
}
