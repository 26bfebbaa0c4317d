/*
 * Row wrapper for a multi-type list adapter, with ten numbered type codes and an optional payload
 * of any type returned by getEntity.
 */
package com.raltevex.school.teacher.data.entity;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class ApplyMultiItemEntity<T> implements MultiItemEntity {
    /**
     * Codes run from 1 to 10, but the constructors accept any int, so other values pass to the
     * adapter unchanged.
     */
    public static final int APPLY_TYPE_1=1;
    public static final int APPLY_TYPE_2=2;
    public static final int APPLY_TYPE_3=3;
    public static final int APPLY_TYPE_4=4;
    public static final int APPLY_TYPE_5=5;
    public static final int APPLY_TYPE_6=6;
    public static final int APPLY_TYPE_7=7;
    public static final int APPLY_TYPE_8=8;
    public static final int APPLY_TYPE_9=9;
    public static final int APPLY_TYPE_10=10;
    private int itemType;
    private T entity;

    /**
     * Leaves entity null until setEntity is called.
     */
    public ApplyMultiItemEntity(int itemType){
        this.itemType = itemType;
    }

    public ApplyMultiItemEntity(int itemType,T entity){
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
