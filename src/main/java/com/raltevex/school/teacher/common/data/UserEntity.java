/*
 * Contact record for one person, filled from response data and read through getters; only key and
 * job can be changed afterwards. Serializable lets a record be put whole into an Intent or Bundle,
 * and as a MultiItemEntity it reports view type 1 to multi-type list adapters.
 */
package com.raltevex.school.teacher.common.data;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;

/**
 * 通讯录中的人（老师、学生）
 */
public class UserEntity implements Serializable, MultiItemEntity {
    private String id;
    private String name;
    private String sex;
    private String tel;
    private String email;
    private String qq;
    private String weixin;
    private String type;
    private String key;
    /**
     * Primitive int, so a record without this value reads as 0.
     */
    private int job;
    private String registerStatus;
    /**
     * Primitive boolean, false unless the data sets it.
     */
    private boolean registerIm;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getSex() {
        return sex;
    }

    public String getTel() {
        return tel;
    }

    public String getEmail() {
        return email;
    }

    public String getQq() {
        return qq;
    }

    public String getWeixin() {
        return weixin;
    }

    public String getType() {
        return type;
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public int getJob() {
        return job;
    }

    public void setJob(int job) {
        this.job = job;
    }

    public String getRegisterStatus() {
        return registerStatus;
    }

    public boolean isRegisterIm() {
        return registerIm;
    }

    /**
     * A person is a member row (type 1) under a class or colleague group in the contacts lists.
     */
    @Override
    public int getItemType() {
        return 1;
    }
}
