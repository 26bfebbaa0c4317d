package com.raltevex.school.teacher.data.entity;

public class TaskAppraisalData {
    private String itemType;
    private boolean expanded;
    private String name;
    private String num;
    private String studentId;
    private String completeTime;

    public String getItemType() {
        return itemType;
    }

    public boolean isExpanded() {
        return expanded;
    }

    public String getName() {
        return name;
    }

    public String getNum() {
        return num;
    }

    public String getStudentId() {
        return studentId;
    }

    public String getCompleteTime() {
        return completeTime;
    }
}
