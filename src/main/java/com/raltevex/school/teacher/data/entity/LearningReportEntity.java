/*
 * One learning report: a name, an id, a type code, an exam time, an exam type name and the
 * CourseEntity list of its courses. type reads 0 and the other fields read null when never filled.
 */
package com.raltevex.school.teacher.data.entity;

import java.io.Serializable;
import java.util.List;

public class LearningReportEntity implements Serializable {
    private List<CourseEntity> courses;
    private String name;
    private String id;
    private int type;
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

    public int getType() {
        return type;
    }

    public String getExamTime() {
        return examTime;
    }

    public String getExamTypeName() {
        return examTypeName;
    }
}
