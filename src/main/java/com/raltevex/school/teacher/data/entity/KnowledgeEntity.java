package com.raltevex.school.teacher.data.entity;

import com.chad.library.adapter.base.entity.AbstractExpandableItem;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.raltevex.school.teacher.common.data.entity.ItemEntity;
import java.io.Serializable;
import java.util.List;

public class KnowledgeEntity extends AbstractExpandableItem<ItemEntity> implements MultiItemEntity, Serializable {
    private String id;
    private String name;
    private List<Level1Item> children;
    private int itemType;
    private int level;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public List<Level1Item> getChildren() {
        return children;
    }

    public int getItemType() {
        return itemType;
    }

    public int getLevel() {
        return level;
    }
}
