/*
 * Drives student evaluation screens through UserBiz: a paged list of evaluations for a teacher,
 * the student entries under one evaluation, and saving a filled-in evaluation. Each call shows the
 * loading indicator first and hides it in both callbacks, then routes results to a different view
 * method so the view can tell which request finished: doSuc for the page, setStudentEvaluateList
 * for the details, doSubmit for a save.
 */
package com.raltevex.school.teacher.user.ui.presenter;

import com.raltevex.school.teacher.common.data.entity.Pager;
import com.raltevex.school.teacher.user.biz.UserBiz;
import com.raltevex.school.teacher.user.data.entity.request.EvaluateReq;
import com.raltevex.school.teacher.user.data.entity.request.StudentEvaluateReq;
import com.raltevex.school.teacher.user.ui.contract.StudentEvaluateContract;

public class StudentEvaluatePresenter extends StudentEvaluateContract.Presenter {

    @Override
    public void getStudentEvaluateContent(Pager pager, String teacherId) {
        mvpView.showLoading();
        EvaluateReq evaluateReq = new EvaluateReq();
        evaluateReq.pager = pager;
        evaluateReq.teacherId = teacherId;
        startTask(UserBiz.getInstance().getStudentEvaluateList(evaluateReq), ext -> {
            mvpView.hideLoading();
            mvpView.doSuc(ext.data);
        }, e -> {
            mvpView.hideLoading();
            mvpView.doFail(e);
        });
    }

    @Override
    public void getStudentEvaluateList(String evaluateId, String classId, String evaluateTitle, String endTime) {
        mvpView.showLoading();
        // The detail query is keyed by evaluation id and class id, and also carries the title and
        // end time given by the caller.
        EvaluateReq evaluateReq = new EvaluateReq();
        evaluateReq.evaluateId = evaluateId;
        evaluateReq.classId = classId;
        evaluateReq.evaluateTitle = evaluateTitle;
        evaluateReq.endTime = endTime;
        startTask(UserBiz.getInstance().getStudentEvaluateDetails(evaluateReq), ext -> {
            mvpView.hideLoading();
            mvpView.setStudentEvaluateList(ext.data);
        }, e -> {
            mvpView.hideLoading();
            mvpView.doFail(e);
        });
    }

    @Override
    public void saveStudentEvaluate(StudentEvaluateReq studentEvaluateReq) {
        mvpView.showLoading();
        startTask(UserBiz.getInstance().saveStudentEvaluate(studentEvaluateReq), ext -> {
            mvpView.hideLoading();
            // A save hands no response data to the view, only a fixed completion message.
            mvpView.doSubmit("评价完成");
        }, e -> {
            mvpView.hideLoading();
            mvpView.doFail(e);
        });
    }
}
