/*
 * A node of a textbook chapter tree, shown in an expandable multi-type list. Its children, held in
 * materialItem, double as the list's sub items, and its level serves both as depth and as row
 * type.
 */
package com.raltevex.school.teacher.minilesson.data.entity;

import com.chad.library.adapter.base.entity.AbstractExpandableItem;
import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

/**
 * 教材章节树的一个节点：level 1~4 即列表的行类型；leaf "1" 为末级章节，"2" 有下级（materialItem）；
 * 一级章节的 parentId 为 "-1"。
 */
public class MiniLessonChapterEntity extends AbstractExpandableItem<MiniLessonChapterEntity> implements MultiItemEntity {
    private String id;
    private String name;
    private String parentId;
    private int level;
    private String leaf;
    private List<MiniLessonChapterEntity> materialItem;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getParentId() {
        return parentId;
    }

    @Override
    public int getLevel() {
        return level;
    }

    public String getLeaf() {
        return leaf;
    }

    public List<MiniLessonChapterEntity> getMaterialItem() {
        return materialItem;
    }

    /**
     * Same list as getMaterialItem, so expanding a node shows its materialItem children.
     */
    @Override
    public List<MiniLessonChapterEntity> getSubItems() {
        return materialItem;
    }

    @Override
    public boolean hasSubItem() {
        // A node with a null or empty materialItem counts as having no children, whatever its leaf
        // value says.
        return materialItem != null && materialItem.size() > 0;
    }

    @Override
    public int getItemType() {
        return level;
    }
}
