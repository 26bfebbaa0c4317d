/*
 * Loads two transcript views for one student: the weak knowledge points in a subject and
 * examination, and the five-item ranking in a subject. Each method fills a ReportReq through
 * setters, shows loading, and routes its list to its own callback, doKnowledgeList or
 * doRankingData. Failures share doFail.
 */
package com.raltevex.school.teacher.ui.presenter.learning_report;

import com.raltevex.school.teacher.biz.ReportBiz;
import com.raltevex.school.teacher.data.entity.request.ReportReq;
import com.raltevex.school.teacher.ui.contract.learning_report.TranscriptContract;

import java.util.List;

public class TranscriptPresenter extends TranscriptContract.Presenter {
    @Override
    public void findWeakKnowledgeList(String studentId, String subjectId, String examinationId) {
        // All three ids are set, so this query is tied to one examination.
        ReportReq reportReq = new ReportReq();
        reportReq.setStudentId(studentId);
        reportReq.setSubjectId(subjectId);
        reportReq.setExaminationId(examinationId);
        mvpView.showLoading();
        startTask(ReportBiz.getInstance().findWeakKnowledgePointByStudent(reportReq), ext -> {
            mvpView.hideLoading();
            mvpView.doKnowledgeList((List)ext.data);
        },e->{
            mvpView.hideLoading();
            mvpView.doFail(e);
        });

    }

    @Override
    public void findFiveRankingByStudent(String studentId, String subjectId) {
        // Only student and subject are set, so the ranking request carries no examination id.
        ReportReq reportReq = new ReportReq();
        reportReq.setStudentId(studentId);
        reportReq.setSubjectId(subjectId);
        mvpView.showLoading();
        startTask(ReportBiz.getInstance().findFiveRankingByStudent(reportReq), ext -> {
            mvpView.hideLoading();
            mvpView.doRankingData((List)ext.data);
        },e->{
            mvpView.hideLoading();
            mvpView.doFail(e);
        });
    }
}
