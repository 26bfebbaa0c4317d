/*
 * Declares the requests of the class head's report of one exam: the class itself, the grade's
 * class averages and the class's student totals.
 */
package com.raltevex.school.teacher.ui.contract.report.detailitem;

import android.content.Context;

import com.raltevex.school.teacher.common.base.BasePresenter;

public abstract class ReportDetailItemPresenter extends BasePresenter<ReportDetailItemView> {
    /** The class head's class, through showClassInfo. */
    public abstract void loadClassInfo(Context context);
    public abstract void loadAvgScores(Context context, String examinationId);
    /**
     * Unlike loadAvgScores, this also needs a class id, because totals are listed per student of
     * one class.
     */
    public abstract void loadTotalScores(Context context, String examinationId, String classId);
}
