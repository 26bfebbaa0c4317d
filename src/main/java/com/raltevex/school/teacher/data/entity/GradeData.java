/*
 * A general item whose content depends on the constructor used. It carries either a course
 * (courseId, typeId, courseName), a single issue text, or nothing at all. Grade id and name, plus
 * id and name, are filled later through setters. Any field a constructor does not set stays null.
 */
package com.raltevex.school.teacher.data.entity;

import java.io.Serializable;

public class GradeData implements Serializable {
    private String courseId;
    private String courseName;
    private String typeId;
    private String gradeId;
    private String gradeName;
    private String id;
    private String name;
    private String issue;

    /**
     * Leaves every field null. Callers then fill the grade and the id or name through setters.
     */
    public GradeData() {
    }

    /**
     * A choice of a fixed list (publish or hand-in way), shown through getIssue.
     */
    public GradeData(String issue) {
        this.issue = issue;
    }

    /**
     * The argument order is courseId, typeId, courseName, which differs from the field order. For
     * example, new GradeData("c1", "t2", "Math") gives getTypeId "t2" and getCourseName "Math".
     */
    public GradeData(String courseId, String typeId, String courseName) {
        this.courseId = courseId;
        this.typeId = typeId;
        this.courseName = courseName;
    }

    public String getCourseId() {
        return courseId;
    }

    public String getCourseName() {
        return courseName;
    }

    public String getTypeId() {
        return typeId;
    }

    public String getGradeId() {
        return gradeId;
    }

    public void setGradeId(String gradeId) {
        this.gradeId = gradeId;
    }

    public String getGradeName() {
        return gradeName;
    }

    public void setGradeName(String gradeName) {
        this.gradeName = gradeName;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getIssue() {
        return issue;
    }
}
