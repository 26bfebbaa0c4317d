/*
 * Top-level knowledge node for an expandable list, holding an id, a name and a list of Level1Item
 * children.
 */
package com.raltevex.school.teacher.data.entity;

import com.chad.library.adapter.base.entity.AbstractExpandableItem;
import com.raltevex.school.teacher.common.data.entity.ItemEntity;
import java.io.Serializable;
import java.util.List;

public class KnowledgeEntity extends AbstractExpandableItem<ItemEntity> implements Serializable {
    private String id;
    private String name;
    private List<Level1Item> children;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public List<Level1Item> getChildren() {
        return children;
    }

    /**
     * Level 0 places this node at the top. The children list is kept apart from the ItemEntity
     * sub-items that the base class holds.
     */
    @Override
    public int getLevel() {
        return 0;
    }
}
