/*
 * Fetches one page of per-student subject scores for an examination, class and subject. The
 * caller's pager is placed on the request unchanged, and the list goes to doSuc. The class is
 * marked @Deprecated, so any use of it draws a compile-time warning.
 */
package com.raltevex.school.teacher.ui.presenter.learning_report;

import com.raltevex.school.teacher.biz.ReportBiz;
import com.raltevex.school.teacher.common.data.entity.Pager;
import com.raltevex.school.teacher.data.entity.request.SchoolReportReq;
import com.raltevex.school.teacher.ui.contract.learning_report.SchoolReportContract;

import java.util.List;

@Deprecated
public class SchoolReportPresenter extends SchoolReportContract.Presenter {
    @Override
    public void getSchoolReportContract(String examinationId, String classId, String subjectId, Pager pager) {
        // Loading is shown before the request object is built, and it is hidden again on both
        // outcomes.
        mvpView.showLoading();
        SchoolReportReq schoolReportReq = new SchoolReportReq();
        schoolReportReq.setPager(pager);
        schoolReportReq.setExaminationId(examinationId);
        schoolReportReq.setSubjectId(subjectId);
        schoolReportReq.setClassId(classId);
        startTask(ReportBiz.getInstance().findSubjectScoreList4Student(schoolReportReq), ext -> {
            mvpView.hideLoading();
            mvpView.doSuc((List) ext.data);
        },e->{
            mvpView.hideLoading();
            mvpView.doFail(e);
        });
    }
}
