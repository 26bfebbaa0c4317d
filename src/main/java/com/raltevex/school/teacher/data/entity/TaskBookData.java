/*
 * A node of a chapter tree: id, name, level and its own children list, plus a public isSelect flag
 * for selection. A node's item type follows its level, so calling setLevel changes which type the
 * node reports.
 */
package com.raltevex.school.teacher.data.entity;

import com.chad.library.adapter.base.entity.AbstractExpandableItem;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import java.io.Serializable;
import java.util.List;

public class TaskBookData extends AbstractExpandableItem<TaskBookData> implements MultiItemEntity, Serializable {
    public boolean isSelect;
    private String id;
    private List<TaskBookData> children;
    private int level;
    private String name;

    public String getId() {
        return id;
    }

    public List<TaskBookData> getChildren() {
        return children;
    }

    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public String getName() {
        return name;
    }

    /**
     * Top chapters (level 1) are type 0, everything below them type 1.
     */
    @Override
    public int getItemType() {
        // For example, level 1 gives 0, while level 0 (the default if never set), 2 or 3 all give
        // 1.
        return level == 1 ? 0 : 1;
    }
}
