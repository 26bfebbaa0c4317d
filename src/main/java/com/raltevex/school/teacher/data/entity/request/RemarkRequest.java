/*
 * Request body that pairs a remark note with homewordStudentId; both fields are plain strings with
 * no checks.
 */
package com.raltevex.school.teacher.data.entity.request;

public class RemarkRequest {

    private String remarkNote;

    /**
     * Getter and setter pass values through unchanged, so a null or empty id is stored and
     * returned as given.
     */
    public String getHomewordStudentId() {
        return homewordStudentId;
    }

    public void setHomewordStudentId(String homewordStudentId) {
        this.homewordStudentId = homewordStudentId;
    }

    private String homewordStudentId;

    public String getRemarkNote() {
        return remarkNote;
    }

    public void setRemarkNote(String remarkNote) {
        this.remarkNote = remarkNote;
    }
}
