/*
 * One answer entry: the TopicObj it answers, the answer text, and correct as an int. correct reads
 * 0 if it was never filled.
 */
package com.raltevex.school.teacher.data.entity;

import java.io.Serializable;

public class TaskReportEntity implements Serializable {
    private int correct;
    private TopicObj topicsObj;
    private String answer;

    public int getCorrect() {
        return correct;
    }

    public TopicObj getTopicsObj() {
        return topicsObj;
    }

    public String getAnswer() {
        return answer;
    }
}
