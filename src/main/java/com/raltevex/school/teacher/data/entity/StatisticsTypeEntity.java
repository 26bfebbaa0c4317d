package com.raltevex.school.teacher.data.entity;

import java.io.Serializable;

public class StatisticsTypeEntity implements Serializable {
    private String type;
    public boolean isSelected;

    public String getType() {
        return type;
    }
}
