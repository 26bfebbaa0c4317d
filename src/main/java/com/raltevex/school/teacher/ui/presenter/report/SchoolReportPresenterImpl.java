/*
 * Requests one page of students' subject scores for an exam and hands it to the view. Loading is
 * shown before the request and hidden in both callbacks.
 */
package com.raltevex.school.teacher.ui.presenter.report;

import com.raltevex.school.teacher.biz.ReportBiz;
import com.raltevex.school.teacher.common.data.entity.Pager;
import com.raltevex.school.teacher.data.entity.request.SchoolReportReq;
import com.raltevex.school.teacher.ui.contract.report.schoolreport.SchoolReportPresenter;

/**
 * One page of the students' scores of an exam and subject.
 */
public class SchoolReportPresenterImpl extends SchoolReportPresenter {
    @Override
    public void getTotalScores(String examinationId, String subjectId, Pager pager) {
        SchoolReportReq req = new SchoolReportReq();
        // The pager is passed through unchanged, so the caller decides which page is fetched.
        req.setPager(pager);
        req.setExaminationId(examinationId);
        req.setSubjectId(subjectId);
        mvpView.showLoading();
        startTask(ReportBiz.getInstance().findSubjectScoreList4Student(req), ext -> {
            mvpView.hideLoading();
            mvpView.showTotalScores(ext.data);
        }, e -> {
            mvpView.hideLoading();
            mvpView.showError(e);
        });
    }
}
