/*
 * Tags a list row with an int view type and an optional payload of any type. An adapter that works
 * with the imported MultiItemEntity interface can then choose a row layout from getItemType().
 */
package com.raltevex.school.teacher.attendance.data.entity;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class SchoolAttendanceMultiItemEntity<T> implements MultiItemEntity {

    /**
     * TITLE and CONTENT are just int keys. The constructors accept any int and do not check it.
     */
    public static final int TITLE = 1;
    public static final int CONTENT = 2;

    private int itemType;
    private T entity;

    /**
     * This constructor leaves the payload null until setEntity is called.
     */
    public SchoolAttendanceMultiItemEntity(int type) {
        itemType = type;
    }

    public SchoolAttendanceMultiItemEntity(int type, T entity) {
        itemType = type;
        this.entity = entity;
    }

    @Override
    public int getItemType() {
        return itemType;
    }

    public T getEntity() {
        return entity;
    }

    public void setEntity(T entity) {
        this.entity = entity;
    }
}
