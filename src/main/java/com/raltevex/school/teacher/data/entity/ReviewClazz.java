/*
 * Public-field class record holding ids for itself, its grade and its school, plus grade name,
 * enroll year and number.
 */
package com.raltevex.school.teacher.data.entity;

/**
 * Description: 班级 对象bean
 */
public class ReviewClazz {
    public String enrollYear;
    public String gradeId;
    public String gradeName;
    public String id;
    public String number;
    public String schoolId;
}
