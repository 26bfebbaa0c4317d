package com.raltevex.school.teacher.data.entity;

public class SelectListEntity {
    private String id;
    private String receiveTime;
    private String studyTitle;

    public String getId() {
        return id;
    }

    public String getReceiveTime() {
        return receiveTime;
    }

    public String getStudyTitle() {
        return studyTitle;
    }
}
