/*
 * A student as shown in task lists, with name, imgUrl, id, createTime and seatNumber. The remark
 * records in PunctualitySubmitEntity pair it with a TaskEntity.
 */
package com.raltevex.school.teacher.data.entity;

import java.io.Serializable;

public class TaskStudentEntity implements Serializable {
    private String name;
    private String imgUrl;
    private String id;
    private String createTime;
    private String seatNumber;

    public String getName() {
        return name;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public String getId() {
        return id;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getSeatNumber() {
        return seatNumber;
    }
}
