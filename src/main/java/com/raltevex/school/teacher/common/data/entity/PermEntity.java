package com.raltevex.school.teacher.common.data.entity;

/**
 * 老师的权限（角色）标识
 */
public class PermEntity {
    private String identify;

    public String getIdentify() {
        return identify;
    }
}
