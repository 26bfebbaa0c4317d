/*
 * Describes a class that can be picked for a task: id, name, enrollYear, a check flag for
 * selection, and stutotal. Every field except stutotal has a setter. stutotal is a String, so
 * arithmetic on it needs parsing, which throws NumberFormatException on non-numeric text.
 */
package com.raltevex.school.teacher.data.entity;

import java.io.Serializable;

public class TaskClassEntity implements Serializable {
    private String classesId;
    private boolean check;
    private String enrollYear;
    private String classesName;
    private String stutotal;

    public String getClassesId() {
        return classesId;
    }

    public void setClassesId(String classesId) {
        this.classesId = classesId;
    }

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }

    public String getEnrollYear() {
        return enrollYear;
    }

    public void setEnrollYear(String enrollYear) {
        this.enrollYear = enrollYear;
    }

    public String getClassesName() {
        return classesName;
    }

    public void setClassesName(String classesName) {
        this.classesName = classesName;
    }

    public String getStutotal() {
        return stutotal;
    }
}
