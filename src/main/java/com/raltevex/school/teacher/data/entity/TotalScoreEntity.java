package com.raltevex.school.teacher.data.entity;

import java.io.Serializable;

public class TotalScoreEntity implements Serializable {
    private TaskStudentEntity student;
    private boolean missing;
    private String score;
    private String totalRanking;
    private String classRanking;

    public TaskStudentEntity getStudent() {
        return student;
    }

    public boolean isMissing() {
        return missing;
    }

    public String getScore() {
        return score;
    }

    public String getTotalRanking() {
        return totalRanking;
    }

    public String getClassRanking() {
        return classRanking;
    }
}
