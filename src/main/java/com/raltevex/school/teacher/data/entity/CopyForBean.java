package com.raltevex.school.teacher.data.entity;

public class CopyForBean {
    private String name;

    public String getName() {
        return name;
    }
}
