/*
 * Fetches homework data for a class and reports it to the view, with loading shown around each
 * call: the number of students in each status, and the student list that matches a request.
 */
package com.raltevex.school.teacher.ui.presenter.classes;

import android.content.Context;

import com.raltevex.school.teacher.biz.ClassBiz;
import com.raltevex.school.teacher.data.entity.request.HomeworkStudentReq;
import com.raltevex.school.teacher.ui.contract.classes.ClassTaskContract;

public class ClassTaskPresenter extends ClassTaskContract.Presenter {
    @Override
    public void stuHomeworkStatusNum(Context context, String classesId) {
        mvpView.showLoading();
        startTask(ClassBiz.getInstance().stuHomeworkStatusNum(classesId), ext -> {
            mvpView.hideLoading();
            mvpView.doSuc(ext.data);
        }, e -> {
            mvpView.hideLoading();
            mvpView.doFail(e);
        });
    }

    @Override
    public void getClassTaskList(Context context, int status, HomeworkStudentReq req) {
        mvpView.showLoading();
        startTask(ClassBiz.getInstance().findHomeworkStudentsByCondition(req), ext -> {
            mvpView.hideLoading();
            // The status argument is never sent to the server; it is only passed back to doSuc
            // with the data, so the view learns which status the list was asked for.
            mvpView.doSuc(ext.data, status);
        }, e -> {
            mvpView.hideLoading();
            mvpView.doFail(e);
        });
    }
}
