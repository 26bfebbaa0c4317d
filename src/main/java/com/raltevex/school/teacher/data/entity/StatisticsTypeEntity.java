package com.raltevex.school.teacher.data.entity;

public class StatisticsTypeEntity {
    private String type;
    public boolean isSelected;

    public String getType() {
        return type;
    }
}
