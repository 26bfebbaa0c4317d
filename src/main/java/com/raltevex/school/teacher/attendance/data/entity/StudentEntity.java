/*
 * A UserEntity with a photo, a seat number and a selection flag, used when picking a student for a
 * leave request.
 */
package com.raltevex.school.teacher.attendance.data.entity;

import com.raltevex.school.teacher.common.data.UserEntity;

/**
 * 班级学生（请假选择学生）
 */
public class StudentEntity extends UserEntity {
    private String imgUrl;
    private String seatNumber;
    private boolean select;

    public String getImgUrl() {
        return imgUrl;
    }

    public String getSeatNumber() {
        return seatNumber;
    }

    public boolean isSelect() {
        return select;
    }
}
