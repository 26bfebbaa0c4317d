/*
 * Loads the detail of a single weak knowledge point for one student, subject and examination, and
 * hands the result list or the error to the view, with loading shown while the request runs.
 */
package com.raltevex.school.teacher.ui.presenter.learning_report;

import com.raltevex.school.teacher.biz.ReportBiz;
import com.raltevex.school.teacher.data.entity.request.ReportReq;
import com.raltevex.school.teacher.ui.contract.learning_report.KnowledgeListContract;

import java.util.List;

public class KnowledgeListPresenter extends KnowledgeListContract.Presenter {
    @Override
    public void getDetailByKnowledgeId(String studentId,String subjectId,String examinationId,String knowledgeId) {
        ReportReq reportReq=new ReportReq(studentId,subjectId,examinationId);
        // The constructor call above takes no knowledge id, so it is set afterwards to narrow the
        // request to one point.
        reportReq.setKnowledgeId(knowledgeId);
        mvpView.showLoading();
        startTask(ReportBiz.getInstance().findWeakKnowledgeDetail(reportReq), ext -> {
            mvpView.hideLoading();
            mvpView.doSuc((List) ext.data);
        },e->{
            mvpView.hideLoading();
            mvpView.doFail(e);
        });
    }
}
