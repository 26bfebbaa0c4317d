/*
 * Holds three red-dot flags for document writing: drafts, management and leader-read. Each is
 * false until set, and the accessors only read or write its field.
 */
package com.raltevex.school.teacher.data.entity;

/**
 * 公文撰写小红点
 */
public class OfficeWritingDot {

    private boolean writing;            // 草稿列表，小红点
    private boolean writingManagement;  // 公文管理，小红点
    private boolean writingLeader;      // 领导已阅，小红点

    public boolean isWriting() {
        return writing;
    }

    public void setWriting(boolean writing) {
        this.writing = writing;
    }

    public boolean isWritingManagement() {
        return writingManagement;
    }

    public void setWritingManagement(boolean writingManagement) {
        this.writingManagement = writingManagement;
    }

    public boolean isWritingLeader() {
        return writingLeader;
    }

    public void setWritingLeader(boolean writingLeader) {
        this.writingLeader = writingLeader;
    }
}
