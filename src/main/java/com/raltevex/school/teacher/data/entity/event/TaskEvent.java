/*
 * Event holding a grade and a course, each as an id plus a display name, with all four fields
 * mutable through setters.
 */
package com.raltevex.school.teacher.data.entity.event;

public class TaskEvent {
    /**
     * Each id and its name are set independently, and nothing keeps gradeId with grade or courseId
     * with course in step.
     */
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

    public void setGrade(String grade) {
        this.grade = grade;
    }

    public String getCourse() {
        return course;
    }

    public void setCourse(String course) {
        this.course = course;
    }

    public String getCourseId() {
        return courseId;
    }

    public void setCourseId(String courseId) {
        this.courseId = courseId;
    }
}
