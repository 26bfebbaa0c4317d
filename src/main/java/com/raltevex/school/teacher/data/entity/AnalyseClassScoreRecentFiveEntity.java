package com.raltevex.school.teacher.data.entity;

public class AnalyseClassScoreRecentFiveEntity {
    private String examObj;
    private String gradeSort;

    public String getExamObj() {
        return examObj;
    }

    public String getGradeSort() {
        return gradeSort;
    }
}
