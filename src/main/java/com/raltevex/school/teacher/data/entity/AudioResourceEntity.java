package com.raltevex.school.teacher.data.entity;

public class AudioResourceEntity {
    private String path;

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }
}
