/*
 * One application entry. Id, type, image, initiator and creation time are exposed through getters.
 * Status, cancel reason, clear-leave flag and time, and initiator id are public fields with no
 * getters.
 */
package com.raltevex.school.teacher.data.entity;

import java.io.Serializable;
import java.util.List;

public class MyApplyEntity implements Serializable {
    private String id;
    /**
     * This list is public and of the same type, so entries can nest. processBusinessDataId is a
     * separate string field and is not read from this list.
     */
    public List<MyApplyEntity> processBusinessData;
    private String processBusinessDataId;
    private String type;
    private String imgUrl;
    public String initiatorId;
    private String initiator;
    private String createTime;
    public String cancelReason;
    public int status;
    public boolean clearLeave;
    public String clearLeaveTime;

    public String getId() {
        return id;
    }

    public String getProcessBusinessDataId() {
        return processBusinessDataId;
    }

    public String getType() {
        return type;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public String getInitiator() {
        return initiator;
    }

    public String getCreateTime() {
        return createTime;
    }
}
