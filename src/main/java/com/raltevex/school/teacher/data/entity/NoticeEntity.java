package com.raltevex.school.teacher.data.entity;

public class NoticeEntity {
    private String id;
    private String urgent;
    private String title;
    private String createTime;
    private String content;
    private String alreadyNum;
    private String totalNum;
    private String sendType;
    private String senderId;
    private String senderName;

    public String getId() {
        return id;
    }

    public String getUrgent() {
        return urgent;
    }

    public String getTitle() {
        return title;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getContent() {
        return content;
    }

    public String getAlreadyNum() {
        return alreadyNum;
    }

    public String getTotalNum() {
        return totalNum;
    }

    public String getSendType() {
        return sendType;
    }

    public String getSenderId() {
        return senderId;
    }

    public String getSenderName() {
        return senderName;
    }
}
