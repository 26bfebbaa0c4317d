/*
 * Selectable list item with id and name, and every field is mutable. The no-argument constructor
 * leaves id and name null, and select starts false in both constructors until setSelect changes
 * it.
 */
package com.raltevex.school.teacher.common.data.entity;

/**
 * 可选的一项：id、名称、是否选中
 */
public class ItemEntity {
    private String id;
    private String name;
    private boolean select;

    public ItemEntity() {
    }

    public ItemEntity(String id, String name) {
        this.id = id;
        this.name = name;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
