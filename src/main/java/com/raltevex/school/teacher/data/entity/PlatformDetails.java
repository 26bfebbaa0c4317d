package com.raltevex.school.teacher.data.entity;

public class PlatformDetails {
    private String id;
    private String classifyName;

    public String getId() {
        return id;
    }

    public String getClassifyName() {
        return classifyName;
    }
}
