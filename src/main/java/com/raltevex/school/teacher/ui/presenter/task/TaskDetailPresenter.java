/*
 * Loads one homework by id and passes the response data to doSuc. Unlike the other presenters
 * here, it gives the view the data before hiding the loading indicator.
 */
package com.raltevex.school.teacher.ui.presenter.task;

import com.raltevex.school.teacher.biz.TaskBiz;
import com.raltevex.school.teacher.ui.contract.task.TaskDetailContract;

public class TaskDetailPresenter extends TaskDetailContract.Presenter {

    @Override
    public void findHomeworkById(String id) {
        mvpView.showLoading();
        startTask(TaskBiz.getInstance().findHomeworkById(id), dataResponseExt -> {
            mvpView.doSuc(dataResponseExt.data);
            mvpView.hideLoading();
        }, throwable -> {
            mvpView.hideLoading();
            mvpView.doFail(throwable);
        });
    }
}
