package com.raltevex.school.teacher.data.entity;

public class OABigEntity {
    private boolean value;
    private String key;

    public boolean getValue() {
        return value;
    }

    public String getKey() {
        return key;
    }
}
