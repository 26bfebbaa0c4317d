package com.raltevex.school.teacher.data.entity;

import java.io.Serializable;

public class LocalDatasourceEntity implements Serializable {
    private String name;
    private String id;
    private boolean select;

    public String getName() {
        return name;
    }

    public String getId() {
        return id;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
