package com.raltevex.school.teacher.data.entity;

public class Level1Item {
    private String name;
    private String id;

    public String getName() {
        return name;
    }

    public String getId() {
        return id;
    }
}
