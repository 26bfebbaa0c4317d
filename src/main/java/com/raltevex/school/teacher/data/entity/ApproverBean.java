/*
 * A Serializable record of one approver: status, id, name, image URL, approval time and reason.
 * Only id, name and image URL have setters; the rest are read-only here.
 */
package com.raltevex.school.teacher.data.entity;

import java.io.Serializable;

public class ApproverBean implements Serializable {
    /**
     * Boxed, so getStatus() returns null when no value was set, and unboxing that null to int
     * throws.
     */
    private Integer status;
    private String id;
    private String name;
    private String imgUrl;
    private String approveTime;
    private String reason;

    public Integer getStatus() {
        return status;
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

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public String getApproveTime() {
        return approveTime;
    }

    public String getReason() {
        return reason;
    }
}
