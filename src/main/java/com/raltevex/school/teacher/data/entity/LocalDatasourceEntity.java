package com.raltevex.school.teacher.data.entity;

public class LocalDatasourceEntity {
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
