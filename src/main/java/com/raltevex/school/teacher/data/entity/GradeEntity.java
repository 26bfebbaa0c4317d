/*
 * Plain holder pairing a grade's id with its display name. Both fields are public and null until
 * assigned.
 */
package com.raltevex.school.teacher.data.entity;

/**
 * Description:年级
 */

public class GradeEntity {
    public String gradeId;
    public String gradeName;
}
