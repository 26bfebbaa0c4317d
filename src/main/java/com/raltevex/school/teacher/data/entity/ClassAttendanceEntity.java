package com.raltevex.school.teacher.data.entity;

import java.io.Serializable;

public class ClassAttendanceEntity implements Serializable {
    private int all;
    private int checked;
    private String miss;
    private String late;
    private String early;
    private String normal;

    public int getAll() {
        return all;
    }

    public int getChecked() {
        return checked;
    }

    public String getMiss() {
        return miss;
    }

    public String getLate() {
        return late;
    }

    public String getEarly() {
        return early;
    }

    public String getNormal() {
        return normal;
    }
}
