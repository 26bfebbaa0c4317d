/*
 * One recipient row for a notice: the recipient's department name, a row id, a read state and the
 * notice itself as a nested SchoolNotifyBean. All parts other than readState are read-only.
 */
package com.raltevex.school.teacher.data.entity;

import java.io.Serializable;

public class NoticeSendObjectEntity implements Serializable {
    private NoticeSendObjectEntity.SchoolNotifyBean schoolNotify;
    private String departmentName;
    private String id;
    private String readState;

    public NoticeSendObjectEntity.SchoolNotifyBean getSchoolNotify() {
        return schoolNotify;
    }

    public String getDepartmentName() {
        return departmentName;
    }

    public String getId() {
        return id;
    }

    public String getReadState() {
        return readState;
    }

    /**
     * readState is the only field with a setter. A row's read state can therefore change in memory
     * while its notice stays fixed.
     */
    public void setReadState(String readState) {
        this.readState = readState;
    }

    /**
     * Static nested copy of the notice data: title, urgent marker, creation time, content, id, the
     * two counts and send type. Unlike NoticeEntity, it has no sender fields. Both counts read 0
     * when unset.
     */
    public static class SchoolNotifyBean implements Serializable {
        private String title;
        private String urgent;
        private String createTime;
        private String content;
        private String id;
        private int totalNum;
        private int alreadyNum;
        private String sendType;

        public String getTitle() {
            return title;
        }

        public String getUrgent() {
            return urgent;
        }

        public String getCreateTime() {
            return createTime;
        }

        public String getContent() {
            return content;
        }

        public String getId() {
            return id;
        }

        public int getTotalNum() {
            return totalNum;
        }

        public int getAlreadyNum() {
            return alreadyNum;
        }

        public String getSendType() {
            return sendType;
        }
    }
}
