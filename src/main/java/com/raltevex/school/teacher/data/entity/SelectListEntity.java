/*
 * Holds one study item as four strings: id, receiveTime, studyTitle and studyType. Every field has
 * a setter, so the item can be built and edited in code. studyType is the only field without a
 * getter.
 */
package com.raltevex.school.teacher.data.entity;

import java.io.Serializable;

public class SelectListEntity implements Serializable {
    private String id;
    private String receiveTime;
    private String studyTitle;
    private String studyType;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getReceiveTime() {
        return receiveTime;
    }

    public void setReceiveTime(String receiveTime) {
        this.receiveTime = receiveTime;
    }

    public String getStudyTitle() {
        return studyTitle;
    }

    public void setStudyTitle(String studyTitle) {
        this.studyTitle = studyTitle;
    }

    public void setStudyType(String studyType) {
        this.studyType = studyType;
    }
}
