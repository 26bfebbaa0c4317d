/*
 * Supplies a class report page with three loads: the classes the teacher heads, the class score
 * averages for an examination, and each student's total scores for an examination and class. The
 * first two both report through doSuc, so the same callback receives different kinds of data. The
 * student totals go through doSucTotalScoreEntity after being sorted.
 */
package com.raltevex.school.teacher.ui.presenter.learning_report;

import android.content.Context;

import com.raltevex.school.teacher.biz.ReportBiz;
import com.raltevex.school.teacher.data.entity.ClassesEntity;
import com.raltevex.school.teacher.data.entity.TotalScoreEntity;
import com.raltevex.school.teacher.data.entity.request.ClassScoreAvgReq;
import com.raltevex.school.teacher.ui.contract.learning_report.ReportDetailItemContract;

import java.util.Collections;
import java.util.List;

public class ReportDetailItemPresenter extends ReportDetailItemContract.Presenter {
    @Override
    public void findTeacherClassByHead(Context context) {
        mvpView.showLoading();
        startTask(ReportBiz.getInstance().findTeacherClassByHead(), ext -> {
            mvpView.hideLoading();
            mvpView.doSuc(ext.data);
        },e->{
            mvpView.hideLoading();
            mvpView.doFail(e);
        });
    }

    @Override
    public void findAnalyseClassScoreAvg(Context context, String examinationId) {
        ClassScoreAvgReq req = new ClassScoreAvgReq();
        req.examinationId = examinationId;
        // The showAll flag is set to true on this request and on the student totals request below.
        req.showAll = true;
        mvpView.showLoading();
        startTask(ReportBiz.getInstance().findAnalyseClassScoreAvg(req), ext -> {
            mvpView.hideLoading();
            mvpView.doSuc((List)ext.data);
        },e->{
            mvpView.hideLoading();
            mvpView.doFail(e);
        });
    }

    @Override
    public void findTotalScoreList4Student(Context context, String examinationId, String classId) {
        ClassScoreAvgReq req = new ClassScoreAvgReq();
        req.examinationId = examinationId;
        req.classId = classId;
        req.showAll = true;
        mvpView.showLoading();
        startTask(ReportBiz.getInstance().findTotalScoreList4Student(req), ext -> {
            // Loading is hidden before the sort. The response list is then sorted in place,
            // ascending by the natural order of each student's seat number, so the view receives
            // the same list object already ordered. A null student or null seat number makes the
            // comparator throw inside this success callback.
            mvpView.hideLoading();
            // order students by seat number
            Collections.sort(ext.data, (o1, o2) -> o1.getStudent().getSeatNumber().compareTo(o2.getStudent().getSeatNumber()));
            mvpView.doSucTotalScoreEntity(ext.data);
        },e->{
            mvpView.hideLoading();
            mvpView.doFail(e);
        });
    }

}
