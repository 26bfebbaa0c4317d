package com.raltevex.school.teacher.data.entity.request;

import java.util.List;

public class IssuePostOfficeReq {
    private String userName;
    private String subject;
    private String documentNumber;
    private int writingNumberType;
    private String serviceUnit;
    private String leaderId;
    private String leaderImg;
    private String leaderName;
    private String fileName;
    private String id;
    private String fileUrl;
    private List<SendObj> sendObject;

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setSubject(String subject) {
        this.subject = subject;
    }

    public void setDocumentNumber(String documentNumber) {
        this.documentNumber = documentNumber;
    }

    public void setWritingNumberType(int writingNumberType) {
        this.writingNumberType = writingNumberType;
    }

    public void setServiceUnit(String serviceUnit) {
        this.serviceUnit = serviceUnit;
    }

    public void setLeaderId(String leaderId) {
        this.leaderId = leaderId;
    }

    public void setLeaderImg(String leaderImg) {
        this.leaderImg = leaderImg;
    }

    public void setLeaderName(String leaderName) {
        this.leaderName = leaderName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setFileUrl(String fileUrl) {
        this.fileUrl = fileUrl;
    }

    public void setSendObject(List<SendObj> sendObject) {
        this.sendObject = sendObject;
    }

    public static class SendObj {
    }
}
