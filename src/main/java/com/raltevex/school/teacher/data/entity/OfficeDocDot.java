/*
 * Holds three badge flags for document reading: leader, management and the red dot. Each is false
 * until set, and the accessors only read or write them.
 */
package com.raltevex.school.teacher.data.entity;

/**
 * 公文阅办 小红点
 */
public class OfficeDocDot {

    private boolean docLeader;               // 是否显示领导
    private boolean docManagement;          // 是否显示管理
    private boolean doc;                    // 是否显示小红点


    public boolean isDocLeader() {
        return docLeader;
    }

    public void setDocLeader(boolean docLeader) {
        this.docLeader = docLeader;
    }

    public boolean isDocManagement() {
        return docManagement;
    }

    public void setDocManagement(boolean docManagement) {
        this.docManagement = docManagement;
    }

    public boolean isDoc() {
        return doc;
    }

    public void setDoc(boolean doc) {
        this.doc = doc;
    }
}
