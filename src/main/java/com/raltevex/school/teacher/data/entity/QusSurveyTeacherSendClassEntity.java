/*
 * Serializable per-class survey summary holding an id, the average, the highest and lowest scores,
 * and the submission count.
 */
package com.raltevex.school.teacher.data.entity;

import java.io.Serializable;

public class QusSurveyTeacherSendClassEntity implements Serializable {
    private String id;
    private double topAvg;
    private int topHighScore;
    private int topLowScore;
    /**
     * Count of submissions; it is zero when never set.
     */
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

    /**
     * The setter takes an int that widens into the double field: passing 7 stores 7.0, and
     * getTopAvg returns 7.0.
     */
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
