package com.raltevex.school.teacher.ui.contract.report.detail;

import com.raltevex.school.teacher.common.base.BaseView;
import com.raltevex.school.teacher.data.entity.ClassScoreAvgEntity;
import com.raltevex.school.teacher.data.entity.ClassScoreEntity;

import java.util.List;

/**
 * The report of one exam for a grade: class averages and class ranking.
 */
public interface ReportDetailView extends BaseView {
    /**
     * One showError serves both loads, so only the Throwable tells which of them failed.
     */
    void showError(Throwable e);
    void showAvgScores(List<ClassScoreAvgEntity> list);
    void showClassScores(List<ClassScoreEntity> list);
}
