/*
 * Request that files a received document. It records who files it, the subject, the document
 * number and its numbering type, the receipt time, the assigned leader, the attached file's name
 * and URL, and a list of recipients as nested SendObj values. Every outer field is write-only
 * through setters. Each SendObj is built whole by a constructor and has no accessors, so its
 * values cannot change after creation.
 */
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
    /**
     * setSendObject stores the list by reference, so adding to that list afterwards changes what
     * this request holds.
     */
    private List<SendObj> sendObject;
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

    public void setSendObject(List<SendObj> sendObject) {
        this.sendObject = sendObject;
    }

    public void setFileUrl(String fileUrl) {
        this.fileUrl = fileUrl;
    }

    public static class SendObj {
        private String id;
        private int type;
        private String imgUrl;
        private String name;
        private String parentId;
        private String schoolId;
        private String teacherId;

        /**
         * Leaves teacherId null; the seven-argument form below sets it as well.
         */
        public SendObj(String id, int type, String imgUrl, String name, String parentId, String schoolId) {
            this.id = id;
            this.type = type;
            this.imgUrl = imgUrl;
            this.name = name;
            this.parentId = parentId;
            this.schoolId = schoolId;
        }

        /**
         * Does the same as the six-argument form plus teacherId. The shared assignments are
         * repeated, so a new field must be added to both constructors.
         */
        public SendObj(String id, int type, String imgUrl, String name, String parentId, String schoolId, String teacherId) {
            this.id = id;
            this.type = type;
            this.imgUrl = imgUrl;
            this.name = name;
            this.parentId = parentId;
            this.schoolId = schoolId;
            this.teacherId = teacherId;
        }
    }
}
