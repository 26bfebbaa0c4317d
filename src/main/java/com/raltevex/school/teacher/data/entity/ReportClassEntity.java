/*
 * Identifies a class by id, enrollYear and className. id and enrollYear can be replaced through
 * setters; className is only readable here.
 */
package com.raltevex.school.teacher.data.entity;

import java.io.Serializable;

public class ReportClassEntity implements Serializable {
    private String id;
    private String enrollYear;
    private String className;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getEnrollYear() {
        return enrollYear;
    }

    public void setEnrollYear(String enrollYear) {
        this.enrollYear = enrollYear;
    }

    public String getClassName() {
        return className;
    }
}
