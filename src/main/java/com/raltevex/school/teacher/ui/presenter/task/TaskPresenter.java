/*
 * Lists tasks for the task screen and deletes a task. getTaskList picks the published or the
 * unpublished query by isUpload; both return the same response type, so one startTask call serves
 * either. In both methods the view is updated only when the response result reports success, and
 * errors go to doFail.
 */
package com.raltevex.school.teacher.ui.presenter.task;

import com.raltevex.school.teacher.biz.TaskBiz;
import com.raltevex.school.teacher.common.data.entity.DataResponseExt;
import com.raltevex.school.teacher.common.data.entity.Pager;
import com.raltevex.school.teacher.data.entity.TaskEntity;
import com.raltevex.school.teacher.data.entity.request.NotIssueTaskReq;
import com.raltevex.school.teacher.ui.contract.task.TaskContract;

import io.reactivex.Single;

import java.util.List;

public class TaskPresenter extends TaskContract.Presenter {

    @Override
    public void getTaskList(Pager pager, boolean isUpload) {
        mvpView.showLoading();
        Single<DataResponseExt<List<TaskEntity>, Object>> single;
        if (isUpload) {
            // Published tasks are sorted newest first by publishTime. This writes the sort
            // settings onto the caller's Pager object.
            pager.sortField = "publishTime";
            pager.sortOrder = "desc";//降序
            single = TaskBiz.getInstance().getTask(pager);
        } else {
            // Unpublished tasks are wrapped in NotIssueTaskReq and sent without any sort settings.
            NotIssueTaskReq req = new NotIssueTaskReq();
            req.pager = pager;
            single = TaskBiz.getInstance().getNotIssueTask(req);
        }
        startTask(single, dataResponseExt -> {
            mvpView.hideLoading();
            // An unsuccessful result only hides the loading indicator, and the view gets neither a
            // list nor a doFail call.
            if (dataResponseExt.result.isSuccess()) {
                mvpView.setTaskList(dataResponseExt.data);
            }
        }, throwable -> {
            mvpView.hideLoading();
            mvpView.doFail(throwable);
        });
    }

    @Override
    public void deleteTask(String taskId) {
        mvpView.showLoading();
        startTask(TaskBiz.getInstance().deleteTask(taskId), bean -> {
            mvpView.hideLoading();
            if (bean.result.isSuccess()) {
                mvpView.doSuc("删除成功");
            }
        }, throwable -> {
            mvpView.hideLoading();
            mvpView.doFail(throwable);
        });
    }
}
