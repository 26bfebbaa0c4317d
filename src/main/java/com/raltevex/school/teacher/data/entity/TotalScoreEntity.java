package com.raltevex.school.teacher.data.entity;

public class TotalScoreEntity {
    private OBJ student;
    private boolean missing;
    private String score;
    private String totalRanking;
    private String classRanking;

    public OBJ getStudent() {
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
