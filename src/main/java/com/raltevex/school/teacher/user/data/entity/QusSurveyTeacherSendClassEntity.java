/*
 * Carries the score statistics for one questionnaire handout record: the average, the highest and
 * lowest scores, and the number of submissions counted. Values are stored only as the setters give
 * them, and nothing computes them locally.
 */
package com.raltevex.school.teacher.user.data.entity;

import java.io.Serializable;

/**
 * Implements Serializable without a serialVersionUID, so Java derives one from the class's shape.
 * Any change to the fields then rejects copies serialized earlier.
 */
public class QusSurveyTeacherSendClassEntity implements Serializable {

    /**
     * id : 问卷发放记录id
     * topAvg : 平均分
     * topHighScore : 最高分
     * topLowScore : 最低分
     * topTotalSubmit : 总提交数
     */

    private String id;
    private double topAvg;
    private int topHighScore;
    private int topLowScore;
    private int topTotalSubmit;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public double getTopAvg() {
        return topAvg;
    }

    public void setTopAvg(int topAvg) {
        this.topAvg = topAvg;
    }

    public int getTopHighScore() {
        return topHighScore;
    }

    public void setTopHighScore(int topHighScore) {
        this.topHighScore = topHighScore;
    }

    public int getTopLowScore() {
        return topLowScore;
    }

    public void setTopLowScore(int topLowScore) {
        this.topLowScore = topLowScore;
    }

    public int getTopTotalSubmit() {
        return topTotalSubmit;
    }

    public void setTopTotalSubmit(int topTotalSubmit) {
        this.topTotalSubmit = topTotalSubmit;
    }
}
