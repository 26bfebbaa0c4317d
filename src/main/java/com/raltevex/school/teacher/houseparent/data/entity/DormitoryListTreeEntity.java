package com.raltevex.school.teacher.houseparent.data.entity;

import com.chad.library.adapter.base.entity.AbstractExpandableItem;
import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

/**
 * Node below a dormitory building: a floor whose children are its rooms (dormId names the room).
 * type 0 marks a floor row and 1 a room row when the tree is shown expandable.
 */
public class DormitoryListTreeEntity extends AbstractExpandableItem<DormitoryListTreeEntity> implements MultiItemEntity {
    public String id;
    public String name;
    public String dormId;
    public String parentId;
    public List<DormitoryListTreeEntity> children;
    private int type;

    public String getName() {
        return name;
    }

    public String getDormId() {
        return dormId;
    }

    public List<DormitoryListTreeEntity> getChildren() {
        return children;
    }

    /**
     * Must be set before the list is shown, because the value serves as both the row layout type
     * and the tree level.
     */
    public void setType(int type) {
        this.type = type;
    }

    @Override
    public int getItemType() {
        return type;
    }

    /**
     * Equals the item type, so a floor (0) sits one level above its rooms (1).
     */
    @Override
    public int getLevel() {
        return type;
    }
}
