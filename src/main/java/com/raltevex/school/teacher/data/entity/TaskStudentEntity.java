package com.raltevex.school.teacher.data.entity;

public class TaskStudentEntity {
    private String name;
    private String imgUrl;
    private String id;

    public String getName() {
        return name;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public String getId() {
        return id;
    }
}
