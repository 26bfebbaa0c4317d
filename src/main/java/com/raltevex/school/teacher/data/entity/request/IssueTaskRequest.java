/*
 * Request naming grade, course and subject ids. materialItemId is public and has no setter, so
 * callers assign it directly.
 */
package com.raltevex.school.teacher.data.entity.request;

public class IssueTaskRequest {
    private String gradeId;
    private String courseId;
    public String materialItemId;
    private String subjectId;

    public void setGradeId(String gradeId) {
        this.gradeId = gradeId;
    }

    public void setCourseId(String courseId) {
        this.courseId = courseId;
    }

    public void setSubjectId(String subjectId) {
        this.subjectId = subjectId;
    }
}
