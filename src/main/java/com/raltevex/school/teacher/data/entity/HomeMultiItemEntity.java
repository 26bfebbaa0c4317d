/*
 * Wraps any payload with an integer row type for a multi-type list. getItemType reports exactly
 * the value passed to the constructor. The constants are grouped by home module: the empty-layout
 * codes 31 and 71 sit beside the content codes 3 and 7. Any new code must not repeat one of these
 * values, or two layouts would share a type.
 */
package com.raltevex.school.teacher.data.entity;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class HomeMultiItemEntity<T> implements MultiItemEntity {

    public static final int TITLE = 1;                  //所有模块的 标题
    public static final int TIMETABLE_CONTENT = 3;      //课表显示的每日课程信息
    public static final int TIMETABLE_BOTTOM = 4;       //课表显示的 查看课程详情
    public static final int TIMETABLE_EMPTY = 31;       //课表显示的空布局
    public static final int TIMETABLE_ALL=5;    //一体的
    public static final int ASSIGNMENT_CONTENT = 7;     //作业列表内容布局
    public static final int ASSIGNMENT_BOTTOM = 8;      //作业列表查看全部
    public static final int ASSIGNMENT_EMPTY = 71;      //作业列表空布局

    private int    itemType;    //唯一标识
    private T entity;

    /**
     * Leaves entity null, for rows that need only their type. setEntity can fill it in later.
     */
    public HomeMultiItemEntity(int itemType) {
        this.itemType = itemType;
    }

    public HomeMultiItemEntity(int itemType, T entity) {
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
