/*
 * Deprecated, serializable pair of a class name and its score, both strings.
 */
package com.raltevex.school.teacher.data.entity;

import java.io.Serializable;

@Deprecated
public class ReportDetaislEntity implements Serializable {

    private String class_name;
    private String fraction;
    /**
     * The only constructor needs both values, and setters can change them afterwards.
     */
    public ReportDetaislEntity(String class_name, String fraction) {
        this.class_name = class_name;
        this.fraction = fraction;
    }

    public String getClass_name() {
        return class_name;
    }

    public void setClass_name(String class_name) {
        this.class_name = class_name;
    }

    /**
     * fraction is text, so the caller must parse it for numeric use.
     */
    public String getFraction() {
        return fraction;
    }

    public void setFraction(String fraction) {
        this.fraction = fraction;
    }

}
