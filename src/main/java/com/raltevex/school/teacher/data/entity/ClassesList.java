/*
 * Holds an id, an enroll year and a number. Only id can be read back; enrollYear and number have
 * setters but no getters.
 */
package com.raltevex.school.teacher.data.entity;

import java.io.Serializable;

public class ClassesList implements Serializable {
    private String id;
    private String enrollYear;
    private String number;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setEnrollYear(String enrollYear) {
        this.enrollYear = enrollYear;
    }

    public void setNumber(String number) {
        this.number = number;
    }
}
