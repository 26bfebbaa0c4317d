/*
 * Loads two views of one exam for the report detail screen: class averages and the class grade
 * ranking, both through the same request shape. Each call shows loading, and both of its callbacks
 * hide it before passing on the data or the error.
 */
package com.raltevex.school.teacher.ui.presenter.report;

import android.content.Context;

import com.raltevex.school.teacher.biz.ReportBiz;
import com.raltevex.school.teacher.data.entity.request.ClassScoreAvgReq;
import com.raltevex.school.teacher.ui.contract.report.detail.ReportDetailPresenter;

/**
 * Class averages and class ranking of one exam, over all classes (showAll).
 */
public class ReportDetailPresenterImpl extends ReportDetailPresenter {
    @Override
    public void loadAvgScores(Context context, String examinationId) {
        mvpView.showLoading();
        startTask(ReportBiz.getInstance().findAnalyseClassScoreAvg(request(examinationId)), ext -> {
            mvpView.hideLoading();
            mvpView.showAvgScores(ext.data);
        }, e -> {
            mvpView.hideLoading();
            mvpView.showError(e);
        });
    }

    @Override
    public void loadClassScores(Context context, String examinationId) {
        mvpView.showLoading();
        startTask(ReportBiz.getInstance().findAnalyseClassScoreGradeSort(request(examinationId)), ext -> {
            mvpView.hideLoading();
            mvpView.showClassScores(ext.data);
        }, e -> {
            mvpView.hideLoading();
            mvpView.showError(e);
        });
    }

    /**
     * Builds a new request on every call with the exam id and showAll true, so the two loads send
     * identical parameters and never share one object.
     */
    private static ClassScoreAvgReq request(String examinationId) {
        ClassScoreAvgReq req = new ClassScoreAvgReq();
        req.examinationId = examinationId;
        req.showAll = true;
        return req;
    }
}
