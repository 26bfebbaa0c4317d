/*
 * Row wrapper for a multi-type list adapter. getItemType returns one of the six type codes so the
 * adapter can choose a layout, and the item may carry a payload of any type.
 */
package com.raltevex.school.teacher.data.entity;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class ApplyDetailsMultiItemEntity<T> implements MultiItemEntity {
    public static final int TITLE = 1;
    public static final int COMMON_TYPE = 2;
    public static final int INPUT_TYPE = 3;
    public static final int UPLOAD_TYPE = 4;
    public static final int COPY_TYPE = 5;
    public static final int COPY_PROGRESS_TYPE = 6;

    private int itemType;
    private T entity;

    /**
     * Leaves entity null; setEntity can fill it later.
     */
    public ApplyDetailsMultiItemEntity(int itemType){
        this.itemType = itemType;
    }

    public ApplyDetailsMultiItemEntity(int itemType,T entity){
        this.itemType = itemType;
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
