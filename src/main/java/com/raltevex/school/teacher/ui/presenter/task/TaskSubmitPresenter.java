/*
 * Loads punctual-submission data for a task, choosing the online or the offline endpoint by
 * isOnline. Both endpoints take the same request and return the same response type, so a single
 * startTask call handles either one.
 */
package com.raltevex.school.teacher.ui.presenter.task;

import com.raltevex.school.teacher.biz.TaskBiz;
import com.raltevex.school.teacher.common.data.entity.DataResponseExt;
import com.raltevex.school.teacher.data.entity.PunctualSubmitEntity;
import com.raltevex.school.teacher.data.entity.request.PunctualitySubmitRequest;
import com.raltevex.school.teacher.ui.contract.task.TaskSubmitContract;

import io.reactivex.Single;

public class TaskSubmitPresenter extends TaskSubmitContract.Presenter {

    @Override
    public void getSubmitConditionList(String taskId, int mode, boolean isOnline) {
        mvpView.showLoading();
        PunctualitySubmitRequest request = new PunctualitySubmitRequest();
        request.setid(taskId);
        // mode is passed through unchanged as the request's type.
        request.setType(mode);
        Single<DataResponseExt<PunctualSubmitEntity, Object>> single;
        if (isOnline) {
            single = TaskBiz.getInstance().getOnlineTaskSubmit(request);
        } else {
            single = TaskBiz.getInstance().getOfflineTaskSubmit(request);
        }
        startTask(single, dataResponseExt -> {
            mvpView.hideLoading();
            // isOnline is passed back with the data; it is the same flag that chose the endpoint.
            mvpView.doSuc(dataResponseExt.data, isOnline);
        }, throwable -> {
            mvpView.hideLoading();
            mvpView.doFail(throwable);
        });
    }
}
