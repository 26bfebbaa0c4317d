/*
 * Fetches the classes and courses the teacher has in one examination and gives the view the
 * response cast to a raw Map. Loading wraps the request on both outcomes.
 */
package com.raltevex.school.teacher.ui.presenter.learning_report;

import android.content.Context;

import com.raltevex.school.teacher.biz.ReportBiz;
import com.raltevex.school.teacher.ui.contract.learning_report.PerformanceReportTeacherContract;

import java.util.Map;

public class PerformanceReportTeacherPresenter extends PerformanceReportTeacherContract.Presenter {
    @Override
    public void findTeacherClassCourseByExamId(Context context, String examinationId) {
        mvpView.showLoading();
        startTask(ReportBiz.getInstance().findTeacherClassCourseByExamId(examinationId), ext -> {
            mvpView.hideLoading();
            mvpView.doSuc((Map)ext.data);
        },e->{
            mvpView.hideLoading();
            mvpView.doFail(e);
        });
    }
}
