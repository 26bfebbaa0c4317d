/*
 * Read-only board record with a lock status, plus a local selection flag that is its only settable
 * field.
 */
package com.raltevex.school.teacher.user.data.entity;

/**
 * 电子班牌（锁屏管理）
 */
public class ClassItemEntity {
    private String id;
    private String name;
    /**
     * 班牌账号，批量锁屏时作为 id 提交
     */
    private String userName;
    /**
     * Numeric lock state kept as received; its codes are not interpreted here.
     */
    private int lockStatus;
    private boolean select;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getUserName() {
        return userName;
    }

    public int getLockStatus() {
        return lockStatus;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
