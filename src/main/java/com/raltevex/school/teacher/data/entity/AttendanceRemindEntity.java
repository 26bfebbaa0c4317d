package com.raltevex.school.teacher.data.entity;

public class AttendanceRemindEntity {
    private String userImgUrl;
    private String userName;

    public String getUserImgUrl() {
        return userImgUrl;
    }

    public String getUserName() {
        return userName;
    }
}
