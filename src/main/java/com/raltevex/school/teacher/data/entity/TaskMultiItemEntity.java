/*
 * Adapter item pairing a type code with an optional payload of any type; getItemType returns TITLE
 * 1, TASK_CONTENT 2 or TASK_BOTTOM 3 so the adapter can pick a row view.
 */
package com.raltevex.school.teacher.data.entity;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class TaskMultiItemEntity<T> implements MultiItemEntity {

    public static final int TITLE = 1;
    public static final int TASK_CONTENT = 2;
    public static final int TASK_BOTTOM = 3;

    private int itemType;

    private T entity;

    /**
     * Leaves the payload null, so getEntity returns null for items built this way.
     */
    public TaskMultiItemEntity(int itemType) {
        this.itemType = itemType;
    }

    public TaskMultiItemEntity(int itemType, T entity) {

        this.itemType = itemType;
        this.entity = entity;
    }

    @Override
    public int getItemType()
    {
        return itemType;
    }

    public T getEntity()
    {
        return entity;
    }

    public void setEntity(T entity)
    {
        this.entity = entity;
    }

}
