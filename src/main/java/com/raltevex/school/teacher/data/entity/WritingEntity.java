package com.raltevex.school.teacher.data.entity;

public class WritingEntity {
    private String subject;
    private String documentNumber;
    private String serviceUnit;
    private String remarks;
    private String leaderId;
    private String leaderName;
    private int writingType;
    private String writingManagementList;
    private String fileUrl;
    private String fileName;
    private String id;
    private String readNum;
    private String unReadNum;
    private String writingNumberType;
    private String leaderImg;

    public String getSubject() {
        return subject;
    }

    public String getDocumentNumber() {
        return documentNumber;
    }

    public String getServiceUnit() {
        return serviceUnit;
    }

    public String getRemarks() {
        return remarks;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }

    public String getLeaderId() {
        return leaderId;
    }

    public String getLeaderName() {
        return leaderName;
    }

    public int getWritingType() {
        return writingType;
    }

    public void setWritingType(int writingType) {
        this.writingType = writingType;
    }

    public String getWritingManagementList() {
        return writingManagementList;
    }

    public String getFileUrl() {
        return fileUrl;
    }

    public String getFileName() {
        return fileName;
    }

    public String getId() {
        return id;
    }

    public String getReadNum() {
        return readNum;
    }

    public String getUnReadNum() {
        return unReadNum;
    }

    public String getWritingNumberType() {
        return writingNumberType;
    }

    public String getLeaderImg() {
        return leaderImg;
    }
}
