package com.raltevex.school.teacher.data.entity.request;

import java.util.List;

public class IssueGetOfficeReq {
    private String userName;
    private String subject;
    private String documentNumber;
    private int docNumberType;
    private String receiptTime;
    private String leaderId;
    private String leaderName;
    private String fileName;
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

    public void setDocNumberType(int docNumberType) {
        this.docNumberType = docNumberType;
    }

    public void setReceiptTime(String receiptTime) {
        this.receiptTime = receiptTime;
    }

    public void setLeaderId(String leaderId) {
        this.leaderId = leaderId;
    }

    public void setLeaderName(String leaderName) {
        this.leaderName = leaderName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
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
