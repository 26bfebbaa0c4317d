/*
 * Loads teacher evaluation data through UserBiz: a paged evaluation list and the content of one
 * evaluation by survey id. Both calls show the loading indicator, hide it on success or failure,
 * and pass errors to doFail.
 */
package com.raltevex.school.teacher.user.ui.presenter;

import com.raltevex.school.teacher.common.data.entity.Pager;
import com.raltevex.school.teacher.user.biz.UserBiz;
import com.raltevex.school.teacher.user.data.entity.request.EvaluateReq;
import com.raltevex.school.teacher.user.ui.contract.TeacherEvaluateContract;

public class TeacherEvaluatePresenter extends TeacherEvaluateContract.Presenter {

    @Override
    public void getTeacherEvaluateContentList(Pager pager) {
        mvpView.showLoading();
        EvaluateReq teacherEvaluateReq = new EvaluateReq();
        teacherEvaluateReq.pager = pager;
        startTask(UserBiz.getInstance().getTeacherEvaluateList(teacherEvaluateReq), ext -> {
            mvpView.hideLoading();
            // Pages go to setTeacherEvaluateContentList while single content goes to doSuc,
            // keeping the two results apart in the view.
            mvpView.setTeacherEvaluateContentList(ext.data);
        }, e -> {
            mvpView.hideLoading();
            mvpView.doFail(e);
        });
    }

    @Override
    public void getTeacherEvaluateContent(String surveyId) {
        mvpView.showLoading();
        EvaluateReq evaluateReq = new EvaluateReq();
        evaluateReq.surveyId = surveyId;
        startTask(UserBiz.getInstance().getTeacherEvaluate(evaluateReq), ext -> {
            mvpView.hideLoading();
            mvpView.doSuc(ext.data);
        }, e -> {
            mvpView.hideLoading();
            mvpView.doFail(e);
        });
    }

}
