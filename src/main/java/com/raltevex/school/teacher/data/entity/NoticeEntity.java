/*
 * Read-only notice: id, title, content, creation time, an urgent marker, sender id and name, send
 * type, and two counts. urgent and sendType are strings, not booleans or enums.
 */
package com.raltevex.school.teacher.data.entity;

import java.io.Serializable;

public class NoticeEntity implements Serializable {
    private String id;
    private String urgent;
    private String title;
    private String createTime;
    private String content;
    /**
     * alreadyNum and totalNum are stored separately. The class neither computes a ratio nor checks
     * alreadyNum against totalNum.
     */
    private int alreadyNum;
    private int totalNum;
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

    public int getAlreadyNum() {
        return alreadyNum;
    }

    public int getTotalNum() {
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
