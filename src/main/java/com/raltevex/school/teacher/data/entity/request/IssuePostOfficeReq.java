/*
 * Request that sends out a document. It records who sends it, the subject, the document number and
 * its numbering type, the service unit, the leader's id, image and name, the file's name and URL,
 * an id, and a list of recipients as nested SendObj values. Every outer field is write-only
 * through setters.
 */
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
    private List<SendObj> sendObject;
    private String id;
    private String fileUrl;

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

    public void setSendObject(List<SendObj> sendObject) {
        this.sendObject = sendObject;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setFileUrl(String fileUrl) {
        this.fileUrl = fileUrl;
    }

    /**
     * Unlike the SendObj of the received-document request, this one has no type or teacherId. Its
     * constructor also takes name before imgUrl, so arguments must come in that order.
     */
    public static class SendObj {
        private String id;
        private String name;
        private String imgUrl;
        private String parentId;
        private String schoolId;

        /**
         * All five values are fixed here, and there are no setters or getters to change or read
         * them.
         */
        public SendObj(String id, String name, String imgUrl, String parentId, String schoolId) {
            this.id = id;
            this.name = name;
            this.imgUrl = imgUrl;
            this.parentId = parentId;
            this.schoolId = schoolId;
        }
    }
}
