/*
 * Describes one class: two ids, grade and class names, a number, a class number string, a student
 * count, a master teacher and a place name. Only gradeName, id and number have setters, so only
 * those three can change after loading. studentNum reads 0 when unset.
 */
package com.raltevex.school.teacher.data.entity;

import java.io.Serializable;

public class ClassesEntity implements Serializable {
    private String classesId;
    private String gradeName;
    private String classesName;
    /**
     * Kept apart from classesId. The two ids are read and written separately, and neither is
     * derived from the other.
     */
    private String id;
    private String number;
    private String classNum;
    private int studentNum;
    private String masterTeacher;
    private String placeName;

    public String getClassesId() {
        return classesId;
    }

    public String getGradeName() {
        return gradeName;
    }

    public void setGradeName(String gradeName) {
        this.gradeName = gradeName;
    }

    public String getClassesName() {
        return classesName;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getNumber() {
        return number;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public String getClassNum() {
        return classNum;
    }

    public int getStudentNum() {
        return studentNum;
    }

    public String getMasterTeacher() {
        return masterTeacher;
    }

    public String getPlaceName() {
        return placeName;
    }
}
