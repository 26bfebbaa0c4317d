package com.raltevex.school.teacher.data.entity.event;

public class TaskEvent {
    private String gradeId;
    private String grade;
    private String course;
    private String courseId;

    public String getGradeId() {
        return gradeId;
    }

    public void setGradeId(String gradeId) {
        this.gradeId = gradeId;
    }

    public String getGrade() {
        return grade;
    }

    public String getCourse() {
        return course;
    }

    public String getCourseId() {
        return courseId;
    }
}
