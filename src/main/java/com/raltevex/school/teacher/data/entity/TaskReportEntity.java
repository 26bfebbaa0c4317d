package com.raltevex.school.teacher.data.entity;

public class TaskReportEntity {
    private int correct;
    private String topicsObj;
    private String answer;

    public int getCorrect() {
        return correct;
    }

    public String getTopicsObj() {
        return topicsObj;
    }

    public String getAnswer() {
        return answer;
    }
}
