package com.raltevex.school.teacher.data.entity;

import java.util.List;

public class LearningReportEntity {
    private List<CourseEntity> courses;
    private String name;
    private String id;
    private String type;
    private String examTime;
    private String examTypeName;

    public List<CourseEntity> getCourses() {
        return courses;
    }

    public String getName() {
        return name;
    }

    public String getId() {
        return id;
    }

    public String getType() {
        return type;
    }

    public String getExamTime() {
        return examTime;
    }

    public String getExamTypeName() {
        return examTypeName;
    }
}
