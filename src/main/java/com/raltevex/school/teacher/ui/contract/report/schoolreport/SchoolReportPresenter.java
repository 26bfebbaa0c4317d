/*
 * Declares the one transcript request: totals for one exam and subject, a single Pager page per
 * call.
 */
package com.raltevex.school.teacher.ui.contract.report.schoolreport;

import com.raltevex.school.teacher.common.base.BasePresenter;
import com.raltevex.school.teacher.common.data.entity.Pager;

public abstract class SchoolReportPresenter extends BasePresenter<SchoolReportView> {
    public abstract void getTotalScores(String examinationId, String subjectId, Pager pager);
}
