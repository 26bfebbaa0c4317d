/*
 * Describes one warning record: a description, who resolved it and its status, creation and
 * capture times, and the captured person's group, user type, description, name, sex, avatar
 * address and captured image. Every value is a string, so times and statuses arrive unparsed, and
 * callers must parse or compare them as text.
 */
package com.raltevex.school.teacher.data.entity;

import java.io.Serializable;

public class WarningEntity implements Serializable {
    private String description;
    private String resolverName;
    private String resolveStatus;
    private String createTime;
    private String groupName;
    private String capturedTime;
    private String userType;
    private String userDesc;
    private String name;
    private String sex;
    private String prsnAvtrUrlAddr;
    private String capturedImage;

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    /**
     * No getter exists for this field, so nothing in this class reads the value set here.
     */
    public void setResolverName(String resolverName) {
        this.resolverName = resolverName;
    }

    public String getResolveStatus() {
        return resolveStatus;
    }

    public void setResolveStatus(String resolveStatus) {
        this.resolveStatus = resolveStatus;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getGroupName() {
        return groupName;
    }

    public String getCapturedTime() {
        return capturedTime;
    }

    public String getUserType() {
        return userType;
    }

    public String getUserDesc() {
        return userDesc;
    }

    public String getName() {
        return name;
    }

    public String getSex() {
        return sex;
    }

    public String getPrsnAvtrUrlAddr() {
        return prsnAvtrUrlAddr;
    }

    public String getCapturedImage() {
        return capturedImage;
    }
}
