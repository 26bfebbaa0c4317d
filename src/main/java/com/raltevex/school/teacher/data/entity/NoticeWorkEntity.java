/*
 * One work-notice item with an id, a send date, an int type and a nested ContentBean. ContentBean
 * holds a title and content plus leave-style fields: status, leave type name, begin and end times,
 * a clear-leave flag and time, and a cancel reason. Nothing in either class writes its fields.
 */
package com.raltevex.school.teacher.data.entity;

import java.io.Serializable;

public class NoticeWorkEntity implements Serializable {
    private String id;
    private String sendDate;
    private ContentBean content;
    private int type;

    public String getId() {
        return id;
    }

    public String getSendDate() {
        return sendDate;
    }

    public ContentBean getContent() {
        return content;
    }

    public int getType() {
        return type;
    }

    /**
     * Static, nested and Serializable, so it is written along with its NoticeWorkEntity when the
     * outer object is serialized. status reads 0 and clearLeave reads false when unset. All times
     * are plain strings with no ordering check.
     */
    public static class ContentBean implements Serializable {
        private String title;
        private int status;
        private String leaveTypeName;
        private String beginTime;
        private String endTime;
        private boolean clearLeave;
        private String clearLeaveTime;
        private String content;
        private String cancelReason;

        public String getTitle() {
            return title;
        }

        public int getStatus() {
            return status;
        }

        public String getLeaveTypeName() {
            return leaveTypeName;
        }

        public String getBeginTime() {
            return beginTime;
        }

        public String getEndTime() {
            return endTime;
        }

        public boolean isClearLeave() {
            return clearLeave;
        }

        public String getClearLeaveTime() {
            return clearLeaveTime;
        }

        public String getContent() {
            return content;
        }

        public String getCancelReason() {
            return cancelReason;
        }
    }
}
