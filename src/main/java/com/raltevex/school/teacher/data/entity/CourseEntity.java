/*
 * One course record: id, alias, total score, a paper id and the paper's image strings. Only id and
 * alias have setters. totalScore reads 0.0 and the other fields read null when never filled.
 */
package com.raltevex.school.teacher.data.entity;

import java.io.Serializable;
import java.util.ArrayList;

public class CourseEntity implements Serializable {
    private String id;
    private String alias;
    private double totalScore;
    private String paperId;
    private ArrayList<String> paperImgs;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getAlias() {
        return alias;
    }

    public void setAlias(String alias) {
        this.alias = alias;
    }

    public double getTotalScore() {
        return totalScore;
    }

    public String getPaperId() {
        return paperId;
    }

    /**
     * Returns the stored ArrayList itself, so a caller's edits change this entity's list.
     */
    public ArrayList<String> getPaperImgs() {
        return paperImgs;
    }
}
