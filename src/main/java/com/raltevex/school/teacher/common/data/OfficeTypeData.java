/*
 * Holds one menu entry's int type id and name; both are fixed at construction and have no setters.
 */
package com.raltevex.school.teacher.common.data;

/**
 * 弹出菜单的一项：类型id（或图标）与名称
 */
public class OfficeTypeData {
    private int typeId;
    private String typeName;

    public OfficeTypeData(int typeId, String typeName) {
        this.typeId = typeId;
        this.typeName = typeName;
    }

    public int getTypeId() {
        return typeId;
    }

    public String getTypeName() {
        return typeName;
    }
}
