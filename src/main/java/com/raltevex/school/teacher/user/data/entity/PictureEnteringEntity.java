/*
 * Status is a string, so compare it with equals rather than as a number.
 */
package com.raltevex.school.teacher.user.data.entity;

/**
 * 教师已录入的照片；status "1" 为已录入
 */
public class PictureEnteringEntity {
    private String img;
    private String status;

    public String getImg() {
        return img;
    }

    public String getStatus() {
        return status;
    }
}
