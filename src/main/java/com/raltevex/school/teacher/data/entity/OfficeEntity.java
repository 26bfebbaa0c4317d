/*
 * One official document record: subject, document number, receipt, create and update times, a file
 * URL and name, a user name, read and unread counts, several int codes and a flag. Two static
 * nested types hold its lists: DocManagement entries each carry an object id, name, image and
 * type, and LeaderEntity entries form the leader trail. On the outer object only leaderId and
 * leaderName have setters. leaderName has no getter, so a value set there cannot be read back
 * through any shown method.
 */
package com.raltevex.school.teacher.data.entity;

import java.io.Serializable;
import java.util.List;

public class OfficeEntity implements Serializable {
    private String subject;
    private String documentNumber;
    private String receiptTime;
    private String fileUrl;
    private String fileName;
    private String userName;
    private String createTime;
    private List<OfficeEntity.LeaderEntity> leaderList;
    private int documentType;
    private boolean flag;
    private String leaderId;
    private List<OfficeEntity.DocManagement> docManagement;
    private String id;
    /**
     * readNum and unReadNum are stored separately. The class does not add them into a total or
     * check either one.
     */
    private int readNum;
    private int unReadNum;
    private String leaderName;
    /**
     * type, writingType, documentType and reject are bare int codes that read 0 when unset; the
     * class gives them no meaning.
     */
    private int type;
    private int writingType;
    private int reject;
    private String updateTime;

    public String getSubject() {
        return subject;
    }

    public String getDocumentNumber() {
        return documentNumber;
    }

    public String getReceiptTime() {
        return receiptTime;
    }

    public String getFileUrl() {
        return fileUrl;
    }

    public String getFileName() {
        return fileName;
    }

    public String getUserName() {
        return userName;
    }

    public String getCreateTime() {
        return createTime;
    }

    public List<OfficeEntity.LeaderEntity> getLeaderList() {
        return leaderList;
    }

    public int getDocumentType() {
        return documentType;
    }

    public boolean isFlag() {
        return flag;
    }

    public String getLeaderId() {
        return leaderId;
    }

    public void setLeaderId(String leaderId) {
        this.leaderId = leaderId;
    }

    public List<OfficeEntity.DocManagement> getDocManagement() {
        return docManagement;
    }

    public String getId() {
        return id;
    }

    public int getReadNum() {
        return readNum;
    }

    public int getUnReadNum() {
        return unReadNum;
    }

    public void setLeaderName(String leaderName) {
        this.leaderName = leaderName;
    }

    public int getType() {
        return type;
    }

    public int getWritingType() {
        return writingType;
    }

    public int getReject() {
        return reject;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public static class DocManagement implements Serializable {
        private String docObjectId;
        private String docObjectName;
        private String imgUrl;
        private int type;

        public String getDocObjectId() {
            return docObjectId;
        }

        public String getDocObjectName() {
            return docObjectName;
        }

        public String getImgUrl() {
            return imgUrl;
        }

        public int getType() {
            return type;
        }
    }

    /**
     * One leader step. Each constructor sets a different subset of fields. None of them sets
     * leaderId, so it stays null unless filled by reflection or deserialization.
     */
    public static class LeaderEntity implements Serializable {
        private int type;
        private String leaderName;
        private String remarks;
        private String updateTime;
        private String leaderId;

        public LeaderEntity() {
        }

        /**
         * updateTime comes before leaderName. For example, new LeaderEntity("t1", "A", 2) sets
         * updateTime to "t1" and leaderName to "A". In the two-argument form, the single string is
         * leaderName.
         */
        public LeaderEntity(String updateTime, String leaderName, int type) {
            this.updateTime = updateTime;
            this.leaderName = leaderName;
            this.type = type;
        }

        /**
         * Like the three-argument form, with remarks placed between leaderName and type.
         */
        public LeaderEntity(String updateTime, String leaderName, String remarks, int type) {
            this.updateTime = updateTime;
            this.leaderName = leaderName;
            this.remarks = remarks;
            this.type = type;
        }

        public LeaderEntity(String leaderName, int type) {
            this.leaderName = leaderName;
            this.type = type;
        }

        public int getType() {
            return type;
        }

        /**
         * type and remarks are the only fields that can change after construction.
         */
        public void setType(int type) {
            this.type = type;
        }

        public String getLeaderName() {
            return leaderName;
        }

        public String getRemarks() {
            return remarks;
        }

        public void setRemarks(String remarks) {
            this.remarks = remarks;
        }

        public String getUpdateTime() {
            return updateTime;
        }

        public String getLeaderId() {
            return leaderId;
        }
    }
}
