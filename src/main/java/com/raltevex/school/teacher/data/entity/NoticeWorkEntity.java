package com.raltevex.school.teacher.data.entity;

public class NoticeWorkEntity {
    private String sendDate;
    private OBJ content;
    private int type;

    public String getSendDate() {
        return sendDate;
    }

    public OBJ getContent() {
        return content;
    }

    public int getType() {
        return type;
    }
}
