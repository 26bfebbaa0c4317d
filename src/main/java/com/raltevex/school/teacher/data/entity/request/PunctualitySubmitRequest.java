package com.raltevex.school.teacher.data.entity.request;

public class PunctualitySubmitRequest {
    private int type;

    public void setType(int type) {
        this.type = type;
    }
}
