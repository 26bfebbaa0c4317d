package com.raltevex.school.teacher.ui.contract.report.schoolreport;

import com.raltevex.school.teacher.common.base.BaseView;
import com.raltevex.school.teacher.data.entity.TotalScoreEntity;

import java.util.List;

/**
 * The students' transcript of one exam and subject, one page at a time.
 */
public interface SchoolReportView extends BaseView {
    /**
     * Each call brings one page, and the view decides whether to append it or replace the list.
     */
    void showTotalScores(List<TotalScoreEntity> totalScoreEntities);
    void showError(Throwable e);
}
