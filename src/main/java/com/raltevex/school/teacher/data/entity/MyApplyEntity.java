package com.raltevex.school.teacher.data.entity;

public class MyApplyEntity {
    private String id;
    public String processBusinessData;
    private String processBusinessDataId;
    private String type;
    private String imgUrl;
    public String initiatorId;
    private String initiator;
    private String createTime;
    public String cancelReason;
    public String status;
    public String clearLeave;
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
