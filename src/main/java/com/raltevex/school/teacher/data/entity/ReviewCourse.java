/*
 * Public-field course record; totalScore is an int that defaults to zero, and the rest are
 * nullable strings.
 */
package com.raltevex.school.teacher.data.entity;

/**
 * Description: 科目 对象bean
 */

public class ReviewCourse {
    public String alias;
    public String id;
    public String name;
    public String nameId;
    public String schoolId;
    public int totalScore;
}
