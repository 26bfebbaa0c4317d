/*
 * Wraps a payload of any type with an int item type so the MultiItemEntity-based adapter can read
 * getItemType to pick a row view; the four constants name codes 1 to 4.
 */
package com.raltevex.school.teacher.data.entity;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * Description: 教学资源类型：视频，文件，音频，图片
 */
public class ResourceHomeMultiItemEntity<T> implements MultiItemEntity {

    public static final int TYPE_VIDEO = 1;

    public static final int TYPE_FILE = 2;

    public static final int TYPE_AUDIO = 3;

    public static final int TYPE_PICTURE = 4;


    private int itemType;

    private T entity;

    /**
     * Leaves entity null, and neither constructor checks that itemType is one of the four
     * constants.
     */
    public ResourceHomeMultiItemEntity(int itemType) {
        this.itemType = itemType;
    }

    public ResourceHomeMultiItemEntity(int itemType, T entity) {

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
