package com.raltevex.school.teacher.data.entity;

public class ClassCourseEntity {
    private String classId;
    private String gradeName;
    private String className;
    private String courseList;

    public String getClassId() {
        return classId;
    }

    public String getGradeName() {
        return gradeName;
    }

    public String getClassName() {
        return className;
    }

    public String getCourseList() {
        return courseList;
    }
}
