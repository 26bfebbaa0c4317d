/*
 * Loads two views of one examination's class scores: the class averages and the class ranking.
 * Both methods build the same request, with the examination id set and showAll true. They differ
 * only in the ReportBiz query they call and the view callback that receives the list,
 * doSucAvgScore or doSucClassRankEntity.
 */
package com.raltevex.school.teacher.ui.presenter.learning_report;

import android.content.Context;

import com.raltevex.school.teacher.biz.ReportBiz;
import com.raltevex.school.teacher.data.entity.request.ClassScoreAvgReq;
import com.raltevex.school.teacher.ui.contract.learning_report.ReportDetailContract;

import java.util.List;

public class ReportDetailPresenter extends ReportDetailContract.Presenter {
    @Override
    public void findAnalyseClassScoreAvg(Context context, String examinationId) {
        ClassScoreAvgReq req = new ClassScoreAvgReq();
        req.examinationId = examinationId;
        req.showAll = true;
        mvpView.showLoading();
        startTask(ReportBiz.getInstance().findAnalyseClassScoreAvg(req), ext -> {
            mvpView.hideLoading();
            mvpView.doSucAvgScore((List)ext.data);
        },e->{
            mvpView.hideLoading();
            mvpView.doFail(e);
        });
    }

    @Override
    public void findAnalyseClassScoreGradeSort(Context context, String examinationId) {
        ClassScoreAvgReq req = new ClassScoreAvgReq();
        req.examinationId = examinationId;
        // The request here is identical to the averages request above; only the query called next
        // differs.
        req.showAll = true;
        mvpView.showLoading();
        startTask(ReportBiz.getInstance().findAnalyseClassScoreGradeSort(req), ext -> {
            mvpView.hideLoading();
            mvpView.doSucClassRankEntity((List)ext.data);
        },e->{
            mvpView.hideLoading();
            mvpView.doFail(e);
        });
    }
}
