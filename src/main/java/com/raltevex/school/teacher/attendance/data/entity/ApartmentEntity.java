/*
 * One node of a department tree, Serializable so it can be passed whole, with its child nodes held
 * as a list of the same type.
 */
package com.raltevex.school.teacher.attendance.data.entity;

import java.io.Serializable;
import java.util.List;

/**
 * 部门树的节点（学部/年级，children 为其下班级）
 */
public class ApartmentEntity implements Serializable {
    private String id;
    private String name;
    /**
     * Has no default value, so children is null until it is set; code walking the tree must allow
     * for that.
     */
    private List<ApartmentEntity> children;

    public ApartmentEntity() {
    }

    public ApartmentEntity(String id, String name) {
        this.id = id;
        this.name = name;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public List<ApartmentEntity> getChildren() {
        return children;
    }

    public void setChildren(List<ApartmentEntity> children) {
        this.children = children;
    }
}
