package com.raltevex.school.teacher.data.entity.request;

public class FindSchoolNotifySendObjectListByConditionReq {
    private String departmentParentId;
    private String readState;
    private String id;
    private SchoolNotifyBean schoolNotify;

    public void setDepartmentParentId(String departmentParentId) {
        this.departmentParentId = departmentParentId;
    }

    public void setReadState(String readState) {
        this.readState = readState;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setSchoolNotify(SchoolNotifyBean schoolNotify) {
        this.schoolNotify = schoolNotify;
    }

    public static class SchoolNotifyBean {
        private String title;
        private String urgent;
        private String createTime;
        private String content;
        private String id;
        private String totalNum;
        private String alreadyNum;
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

        public void setId(String id) {
            this.id = id;
        }

        public String getTotalNum() {
            return totalNum;
        }

        public String getAlreadyNum() {
            return alreadyNum;
        }

        public String getSendType() {
            return sendType;
        }
    }
}
