/*
 * Describes one official document. It holds a subject, document number, service unit and remarks,
 * the leader's id, name and image, an attached file's name and URL, read and unread counts, and
 * the recipients as nested WritingManagement entries. Only remarks and writingType have setters;
 * every other field is read-only here. Each WritingManagement names one recipient by id and name,
 * with an image URL, parent department id, school id and department type.
 */
package com.raltevex.school.teacher.data.entity;

import java.io.Serializable;
import java.util.List;

public class WritingEntity implements Serializable {
    private String subject;
    private String documentNumber;
    private String serviceUnit;
    private String remarks;
    private String leaderId;
    private String leaderName;
    /**
     * writingType and writingNumberType are separate ints that both default to 0; the setter
     * changes only writingType.
     */
    private int writingType;
    private List<WritingManagement> writingManagementList;
    private String fileUrl;
    private String fileName;
    private String id;
    /**
     * The read and unread counts are stored apart from writingManagementList, and nothing in this
     * class derives one from the other.
     */
    private int readNum;
    private int unReadNum;
    private int writingNumberType;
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

    public List<WritingManagement> getWritingManagementList() {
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

    public int getReadNum() {
        return readNum;
    }

    public int getUnReadNum() {
        return unReadNum;
    }

    public int getWritingNumberType() {
        return writingNumberType;
    }

    public String getLeaderImg() {
        return leaderImg;
    }

    /**
     * Static, so entries exist without an enclosing WritingEntity. All six of its fields are
     * strings with getters only, departmentType included.
     */
    public static class WritingManagement implements Serializable {
        private String writingObjectId;
        private String writingObjectName;
        private String imgUrl;
        private String departmentParentId;
        private String schoolId;
        private String departmentType;

        public String getWritingObjectId() {
            return writingObjectId;
        }

        public String getWritingObjectName() {
            return writingObjectName;
        }

        public String getImgUrl() {
            return imgUrl;
        }

        public String getDepartmentParentId() {
            return departmentParentId;
        }

        public String getSchoolId() {
            return schoolId;
        }

        public String getDepartmentType() {
            return departmentType;
        }
    }
}
