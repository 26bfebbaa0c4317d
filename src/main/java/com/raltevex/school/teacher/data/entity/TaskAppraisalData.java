/*
 * One row of an expandable, multi-type list, holding name, num, studentId, completeTime and level.
 * Unlike TaskBookData, getItemType returns the stored itemType field instead of deriving it from
 * level, so the two can vary independently.
 */
package com.raltevex.school.teacher.data.entity;

import com.chad.library.adapter.base.entity.AbstractExpandableItem;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import java.io.Serializable;

public class TaskAppraisalData extends AbstractExpandableItem<TaskAppraisalData> implements MultiItemEntity, Serializable {
    private int itemType;
    private String name;
    private String num;
    private String studentId;
    private String completeTime;
    private int level;

    public int getItemType() {
        return itemType;
    }

    public String getName() {
        return name;
    }

    public String getNum() {
        return num;
    }

    public String getStudentId() {
        return studentId;
    }

    public String getCompleteTime() {
        return completeTime;
    }

    public int getLevel() {
        return level;
    }
}
