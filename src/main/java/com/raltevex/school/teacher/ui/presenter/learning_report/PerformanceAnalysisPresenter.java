/*
 * Runs four separate analyses of one student's result in one subject and examination: weak
 * knowledge points, problem analysis, topic analysis and knowledge-point analysis. Each method
 * builds its own ReportReq from the same three ids, shows loading, and sends its list to its own
 * view callback, so the view can tell the four results apart. Every failure goes to the shared
 * doFail. The presenter keeps no fields, so the calls can be made in any order. Each call shows
 * and hides loading on its own, so when several run at once, the first to finish calls hideLoading
 * while the others are still pending.
 */
package com.raltevex.school.teacher.ui.presenter.learning_report;

import com.raltevex.school.teacher.biz.ReportBiz;
import com.raltevex.school.teacher.data.entity.request.ReportReq;
import com.raltevex.school.teacher.ui.contract.learning_report.PerformanceAnalysisContract;

import java.util.List;

public class PerformanceAnalysisPresenter extends PerformanceAnalysisContract.Presenter {
    @Override
    public void findWeakKnowledgePoint(String studentId,String subjectId,String examinationId) {
        ReportReq reportReq=new ReportReq(studentId,subjectId,examinationId);
        mvpView.showLoading();
        startTask(ReportBiz.getInstance().findWeakKnowledgePoint(reportReq), ext -> {
            mvpView.hideLoading();
            // The raw List cast leaves the element type to the view callback; every method in this
            // class follows the same pattern.
            mvpView.doKnowledge((List) ext.data);
        },e->{
            mvpView.hideLoading();
            mvpView.doFail(e);
        });
    }

    @Override
    public void problemAnalysis(String studentId,String subjectId,String examinationId) {
        ReportReq reportReq=new ReportReq(studentId,subjectId,examinationId);
        mvpView.showLoading();
        startTask(ReportBiz.getInstance().problemAnalysis(reportReq), ext -> {
            mvpView.hideLoading();
            mvpView.doProblemAnalysis((List) ext.data);
        },e->{
            mvpView.hideLoading();
            mvpView.doFail(e);
        });
    }

    @Override
    public void topicAnalysis(String studentId,String subjectId,String examinationId) {
        ReportReq reportReq=new ReportReq(studentId,subjectId,examinationId);
        mvpView.showLoading();
        // The query used here is findTopicAnalyseByCondition. Its result still goes to
        // doTopicAnalysis, which keeps it apart from the knowledge-point analysis below.
        startTask(ReportBiz.getInstance().findTopicAnalyseByCondition(reportReq), ext -> {
            mvpView.hideLoading();
            mvpView.doTopicAnalysis((List) ext.data);
        },e->{
            mvpView.hideLoading();
            mvpView.doFail(e);
        });
    }

    @Override
    public void knowledgePointAnalysis(String studentId,String subjectId,String examinationId) {
        ReportReq reportReq=new ReportReq(studentId,subjectId,examinationId);
        mvpView.showLoading();
        startTask(ReportBiz.getInstance().knowledgePointAnalysis(reportReq), ext -> {
            mvpView.hideLoading();
            mvpView.doKnowledgeAnalysis((List) ext.data);
        },e->{
            mvpView.hideLoading();
            mvpView.doFail(e);
        });
    }
}
