/*
 * Loads class score analyses for a subject and class, either for one examination or through the
 * recent-five query. Both results go to the same doSuc callback, so the view gets both through one
 * entry point. Each method builds a fresh ClassScoreAvgReq, shows loading and hides it before
 * reporting success or failure.
 */
package com.raltevex.school.teacher.ui.presenter.learning_report;

import android.content.Context;

import com.raltevex.school.teacher.biz.ReportBiz;
import com.raltevex.school.teacher.data.entity.AnalyseClassScoreEntity;
import com.raltevex.school.teacher.data.entity.request.ClassScoreAvgReq;
import com.raltevex.school.teacher.ui.contract.learning_report.PerformanceReportContract;

import java.util.List;

public class PerformanceReportPresenter extends PerformanceReportContract.Presenter {
    @Override
    public void findAnalyseClassScoreListByCondition(Context context, String examinationId, String subjectId, String classId) {
        // The request carries all three filters, so the result is scoped to one examination,
        // subject and class.
        ClassScoreAvgReq req = new ClassScoreAvgReq();
        req.examinationId = examinationId;
        req.subjectId = subjectId;
        req.classId = classId;
        mvpView.showLoading();
        startTask(ReportBiz.getInstance().findAnalyseClassScoreListByCondition(req), ext -> {
            mvpView.hideLoading();
            mvpView.doSuc(ext.data);
        },e->{
            mvpView.hideLoading();
            mvpView.doFail(e);
        });
    }

    @Override
    public void findAnalyseClassScoreListByConditionRecentFive(Context context, String examinationId, String subjectId, String classId) {
        // Only subject and class are placed on the request here. The examination id passed in is
        // not sent, so the recent-five query is not limited to that examination.
        ClassScoreAvgReq req = new ClassScoreAvgReq();
        req.subjectId = subjectId;
        req.classId = classId;
        mvpView.showLoading();
        startTask(ReportBiz.getInstance().findAnalyseClassScoreListByConditionRecentFive(req), ext -> {
            mvpView.hideLoading();
            mvpView.doSuc((List)ext.data);
        },e->{
            mvpView.hideLoading();
            mvpView.doFail(e);
        });
    }
}
