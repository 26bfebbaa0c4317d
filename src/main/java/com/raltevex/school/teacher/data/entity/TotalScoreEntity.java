/*
 * Holds one student's total score, a missing flag, and rankings over everyone and within the
 * class; every field is read-only here, and the defaults are 0 and false.
 */
package com.raltevex.school.teacher.data.entity;

import java.io.Serializable;

public class TotalScoreEntity implements Serializable {
    private TaskStudentEntity student;
    private boolean missing;
    private double score;
    private int totalRanking;
    private int classRanking;

    public TaskStudentEntity getStudent() {
        return student;
    }

    public boolean isMissing() {
        return missing;
    }

    public double getScore() {
        return score;
    }

    public int getTotalRanking() {
        return totalRanking;
    }

    public int getClassRanking() {
        return classRanking;
    }
}
