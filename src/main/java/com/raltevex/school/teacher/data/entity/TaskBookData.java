package com.raltevex.school.teacher.data.entity;

public class TaskBookData {
    public boolean isSelect;
    private String id;
    private boolean children;
    private int level;
    private boolean expanded;
    private String itemType;
    private String name;
    private boolean subItems;

    public String getId() {
        return id;
    }

    public boolean getChildren() {
        return children;
    }

    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public boolean isExpanded() {
        return expanded;
    }

    public String getItemType() {
        return itemType;
    }

    public String getName() {
        return name;
    }

    public void setSubItems(boolean subItems) {
        this.subItems = subItems;
    }
}
