/*
 * Holds two red-dot flags for sending and receiving documents; both are false until set, and the
 * accessors only read or write them.
 */
package com.raltevex.school.teacher.data.entity;

/**
 * 公文收发 小红点
 */
public class OfficeTitleDot {

    private boolean receiver;               // 是否显示 全部 小红点
    private boolean sendGL;                 // 是否显示 公文管理 小红点

    public boolean isReceiver() {
        return receiver;
    }

    public void setReceiver(boolean receiver) {
        this.receiver = receiver;
    }

    public boolean isSendGL() {
        return sendGL;
    }

    public void setSendGL(boolean sendGL) {
        this.sendGL = sendGL;
    }
}
