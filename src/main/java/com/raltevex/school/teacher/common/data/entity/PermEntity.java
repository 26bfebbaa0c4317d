/*
 * Holds one permission identify string, read-only and Serializable so it can travel inside
 * TeacherEntity.
 */
package com.raltevex.school.teacher.common.data.entity;

import java.io.Serializable;

/**
 * 老师的权限（角色）标识
 */
public class PermEntity implements Serializable {
    private String identify;

    public String getIdentify() {
        return identify;
    }
}
