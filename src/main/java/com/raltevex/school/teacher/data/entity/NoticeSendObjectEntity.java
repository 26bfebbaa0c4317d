package com.raltevex.school.teacher.data.entity;

public class NoticeSendObjectEntity {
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

    public void setReadState(String readState) {
        this.readState = readState;
    }

    public static class SchoolNotifyBean {
    }
}
