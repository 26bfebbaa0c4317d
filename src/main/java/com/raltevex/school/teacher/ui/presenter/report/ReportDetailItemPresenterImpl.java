/*
 * Makes three independent report requests for a class screen, and each passes its result or error
 * straight to the view. Only the class lookup shows and hides the loading indicator; the two score
 * requests never touch it.
 */
package com.raltevex.school.teacher.ui.presenter.report;

import android.content.Context;

import com.raltevex.school.teacher.biz.ReportBiz;
import com.raltevex.school.teacher.data.entity.request.ClassScoreAvgReq;
import com.raltevex.school.teacher.ui.contract.report.detailitem.ReportDetailItemPresenter;

/**
 * The class head's class, the grade's class averages and the class's total scores of one exam.
 */
public class ReportDetailItemPresenterImpl extends ReportDetailItemPresenter {
    @Override
    public void loadClassInfo(Context context) {
        mvpView.showLoading();
        startTask(ReportBiz.getInstance().findTeacherClassByHead(), ext -> {
            mvpView.hideLoading();
            mvpView.showClassInfo(ext.data);
        }, e -> {
            mvpView.hideLoading();
            mvpView.showError(e);
        });
    }

    @Override
    public void loadAvgScores(Context context, String examinationId) {
        // Each call builds a new request object, so calls never share state; showAll is set true
        // here just as in the total-score request.
        ClassScoreAvgReq req = new ClassScoreAvgReq();
        req.examinationId = examinationId;
        req.showAll = true;
        startTask(ReportBiz.getInstance().findAnalyseClassScoreAvg(req), ext -> mvpView.showAvgScores(ext.data), e -> mvpView.showError(e));
    }

    @Override
    public void loadTotalScores(Context context, String examinationId, String classId) {
        ClassScoreAvgReq req = new ClassScoreAvgReq();
        req.examinationId = examinationId;
        // Unlike the average request, this one also carries the class id beside the exam id.
        req.classId = classId;
        req.showAll = true;
        startTask(ReportBiz.getInstance().findTotalScoreList4Student(req), ext -> mvpView.showTotalScores(ext.data), e -> mvpView.showError(e));
    }
}
