package com.raltevex.school.teacher.data.entity;

import java.util.List;

public class ContactsGroupEntity {
    private String title;
    private String classesId;
    private List<UserEntity> subItems;
    private int count;
    private boolean expanded;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getClassesId() {
        return classesId;
    }

    public void setSubItems(List<UserEntity> subItems) {
        this.subItems = subItems;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public boolean isExpanded() {
        return expanded;
    }
}
