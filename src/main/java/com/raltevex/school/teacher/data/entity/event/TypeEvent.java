package com.raltevex.school.teacher.data.entity.event;

public class TypeEvent {
    private String type;
    private String name;

    public String getType() {
        return type;
    }

    public String getName() {
        return name;
    }
}
