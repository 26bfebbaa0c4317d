/*
 * Adapter item that carries no data and whose getItemType always returns -1, so all instances
 * share one view type.
 */
package com.raltevex.school.teacher.data.entity;

import com.chad.library.adapter.base.entity.MultiItemEntity;

// blank designator class
public class BottomFillEntity implements MultiItemEntity {
    @Override
    public int getItemType() {
        return -1;
    }
}
