/*
 * Top-level group row for an expandable multi-type list. It holds a name and a count and has
 * DutyStatisticsObj children. Its item type and level are both fixed at 0, while its children
 * report item type 1.
 */
package com.raltevex.school.teacher.data.entity;

import com.chad.library.adapter.base.entity.AbstractExpandableItem;
import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * Description:一级实体类
 */

public class DutyStatisticsEntity extends AbstractExpandableItem<DutyStatisticsObj> implements MultiItemEntity {
    public String name;
    public int count;

    @Override
    public int getItemType() {
        return 0;
    }

    @Override
    public int getLevel() {
        return 0;
    }
}
