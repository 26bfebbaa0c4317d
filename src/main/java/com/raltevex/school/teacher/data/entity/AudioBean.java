package com.raltevex.school.teacher.data.entity;

public class AudioBean {
    private String fileUrl;
    private String time;

    public String getFileUrl() {
        return fileUrl;
    }

    public String getTime() {
        return time;
    }
}
