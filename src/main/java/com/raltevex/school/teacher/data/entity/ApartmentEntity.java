package com.raltevex.school.teacher.data.entity;

public class ApartmentEntity {
    private boolean select;
    private String subItems;
    private boolean hasDuplicates;
    private int type;
    private String id;
    private String imgUrl;
    private String name;

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

    public String getSubItems() {
        return subItems;
    }

    public boolean isHasDuplicates() {
        return hasDuplicates;
    }

    public void setHasDuplicates(boolean hasDuplicates) {
        this.hasDuplicates = hasDuplicates;
    }

    public int getType() {
        return type;
    }

    public String getId() {
        return id;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public String getName() {
        return name;
    }
}
