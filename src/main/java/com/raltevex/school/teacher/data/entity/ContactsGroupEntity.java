/*
 * Group header for an expandable contacts list, with a title, a class id and a member count. Its
 * UserEntity members are held by the AbstractExpandableItem base class.
 */
package com.raltevex.school.teacher.data.entity;

import com.chad.library.adapter.base.entity.AbstractExpandableItem;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.raltevex.school.teacher.common.data.UserEntity;
import java.io.Serializable;

public class ContactsGroupEntity extends AbstractExpandableItem<UserEntity> implements MultiItemEntity, Serializable {
    private String title;
    private String classesId;
    private int count;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getClassesId() {
        return classesId;
    }

    public int getCount() {
        return count;
    }

    /**
     * count is set apart from the sub-item list. It is not derived from how many UserEntity
     * members the base class holds.
     */
    public void setCount(int count) {
        this.count = count;
    }

    /**
     * A group header row; its members are the rows of type 1 below it.
     */
    @Override
    public int getItemType() {
        return 0;
    }

    /**
     * Level 0 marks this group as a top-level item in the adapter library's expand tree.
     */
    @Override
    public int getLevel() {
        return 0;
    }
}
