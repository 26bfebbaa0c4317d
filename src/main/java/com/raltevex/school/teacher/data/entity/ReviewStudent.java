/*
 * Public-field student record with class, grade and school ids; seatNumber is an int that defaults
 * to zero, and every other field is a nullable string.
 */
package com.raltevex.school.teacher.data.entity;

/**
 * Description: 学生 对象bean
 */

public class ReviewStudent {
    public String classesId;
    public String classesNumber;
    public String enrollYear;
    public String examNo;
    public String gradeId;
    public String gradeName;
    public String id;
    public String name;
    public String schoolId;
    public int seatNumber;
    public String studentCode;
}
