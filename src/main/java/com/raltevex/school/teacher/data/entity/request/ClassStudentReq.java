/*
 * Request holding a class id and a title through plain getters and setters; neither value is
 * checked.
 */
package com.raltevex.school.teacher.data.entity.request;

public class ClassStudentReq {
    private String classesId;
    private String title;

    public String getClassesId() {
        return classesId;
    }

    public void setClassesId(String classesId) {
        this.classesId = classesId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
