/*
 * A Serializable holder of an exam report object and a grade sort number, with getters only; both
 * are null until something sets them.
 */
package com.raltevex.school.teacher.data.entity;

import java.io.Serializable;

public class AnalyseClassScoreRecentFiveEntity implements Serializable {
    private LearningReportEntity examObj;
    private Integer gradeSort;

    public LearningReportEntity getExamObj() {
        return examObj;
    }

    public Integer getGradeSort() {
        return gradeSort;
    }
}
