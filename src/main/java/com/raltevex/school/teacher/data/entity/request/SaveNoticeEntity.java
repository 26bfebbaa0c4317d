/*
 * Request that saves a notice with a title, content, urgent flag, sender name, send type and a
 * list of recipients as nested SchoolNotifySendObjectListBean values. Every value is a string,
 * even urgent and type, and every field is write-only through setters.
 */
package com.raltevex.school.teacher.data.entity.request;

import java.util.List;

public class SaveNoticeEntity {
    private String title;
    private String content;
    private String urgent;
    private String senderName;
    private String sendType;
    /**
     * Stored by reference as given, and stays null until the setter is called.
     */
    private List<SchoolNotifySendObjectListBean> schoolNotifySendObjectList;

    public void setTitle(String title) {
        this.title = title;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setUrgent(String urgent) {
        this.urgent = urgent;
    }

    public void setSenderName(String senderName) {
        this.senderName = senderName;
    }

    public void setSendType(String sendType) {
        this.sendType = sendType;
    }

    public void setSchoolNotifySendObjectList(List<SchoolNotifySendObjectListBean> schoolNotifySendObjectList) {
        this.schoolNotifySendObjectList = schoolNotifySendObjectList;
    }

    /**
     * Each entry names one recipient by object id, with its type, image URL, department name and
     * parent department id. The class is static, so entries are built without an outer notice.
     */
    public static class SchoolNotifySendObjectListBean {
        private String departmentName;
        private String departmentParentId;
        private String objectId;
        private String type;
        private String imgUrl;

        public void setDepartmentName(String departmentName) {
            this.departmentName = departmentName;
        }

        public void setDepartmentParentId(String departmentParentId) {
            this.departmentParentId = departmentParentId;
        }

        public void setObjectId(String objectId) {
            this.objectId = objectId;
        }

        public void setType(String type) {
            this.type = type;
        }

        public void setImgUrl(String imgUrl) {
            this.imgUrl = imgUrl;
        }
    }
}
