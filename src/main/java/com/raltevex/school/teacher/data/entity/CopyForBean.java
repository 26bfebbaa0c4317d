package com.raltevex.school.teacher.data.entity;

import java.io.Serializable;

public class CopyForBean implements Serializable {
    private String name;

    public String getName() {
        return name;
    }
}
