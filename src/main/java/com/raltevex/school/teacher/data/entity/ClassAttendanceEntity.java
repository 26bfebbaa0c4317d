package com.raltevex.school.teacher.data.entity;

public class ClassAttendanceEntity {
    private String all;
    private String checked;
    private String miss;
    private String late;
    private String early;
    private String normal;

    public String getAll() {
        return all;
    }

    public String getChecked() {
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
