/*
 * A Serializable pair of a user's name and image URL, with getters only; both are null until set.
 */
package com.raltevex.school.teacher.data.entity;

import java.io.Serializable;

public class AttendanceRemindEntity implements Serializable {
    private String userImgUrl;
    private String userName;

    public String getUserImgUrl() {
        return userImgUrl;
    }

    public String getUserName() {
        return userName;
    }
}
