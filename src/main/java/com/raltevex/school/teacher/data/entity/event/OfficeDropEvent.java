package com.raltevex.school.teacher.data.entity.event;

public class OfficeDropEvent {
    private String type;

    public String getType() {
        return type;
    }
}
