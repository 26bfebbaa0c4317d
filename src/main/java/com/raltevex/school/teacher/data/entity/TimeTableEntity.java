/*
 * Holds three read-only strings for one lesson. Unlike the other entities here, it does not
 * implement Serializable, so it can't be passed where a Serializable is required.
 */
package com.raltevex.school.teacher.data.entity;

/**
 * One lesson of a day's timetable.
 */
public class TimeTableEntity {
    private String courseName;
    private String gradeNameClassName;    //年级加班级名称
    private String numberName;            //课程节数

    public String getCourseName() {
        return courseName;
    }

    public String getGradeNameClassName() {
        return gradeNameClassName;
    }

    public String getNumberName() {
        return numberName;
    }
}
