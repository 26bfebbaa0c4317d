/*
 * Declares the requests of the grade-wide report of one exam. Both take the exam id and answer on
 * ReportDetailView.
 */
package com.raltevex.school.teacher.ui.contract.report.detail;

import android.content.Context;

import com.raltevex.school.teacher.common.base.BasePresenter;

public abstract class ReportDetailPresenter extends BasePresenter<ReportDetailView> {
    /** Answers through showAvgScores. */
    public abstract void loadAvgScores(Context context, String examinationId);
    /** Answers through showClassScores. */
    public abstract void loadClassScores(Context context, String examinationId);
}
