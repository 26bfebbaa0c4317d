/*
 * Fetches one student's homework status for the offline task detail screen and deletes a remark,
 * both using the same show-loading, request and hide-loading pattern. On success the status lookup
 * sends the response data to doSuc, and the delete sends a fixed message; any error goes to
 * doFail.
 */
package com.raltevex.school.teacher.ui.presenter.task;

import com.raltevex.school.teacher.biz.TaskBiz;
import com.raltevex.school.teacher.data.entity.request.HomeworkStudentRequest;
import com.raltevex.school.teacher.ui.contract.task.OfflineTaskDetailContract;

public class OfflineTaskDetailPresenter extends OfflineTaskDetailContract.Presenter {

    @Override
    public void getRemarkData(String homeworkSqId, String studentSqId) {
        mvpView.showLoading();
        // Both ids travel in one request object rather than as separate call arguments.
        HomeworkStudentRequest request = new HomeworkStudentRequest();
        request.homeworkSqId = homeworkSqId;
        request.studentSqId = studentSqId;
        startTask(TaskBiz.getInstance().getHomeworkStatus(request), dataResponseExt -> {
            mvpView.hideLoading();
            mvpView.doSuc(dataResponseExt.data);
        }, throwable -> {
            mvpView.hideLoading();
            mvpView.doFail(throwable);
        });
    }

    @Override
    public void deleteRemark(String homeworkStudentId) {
        mvpView.showLoading();
        // The response body is not inspected; reaching this callback alone is treated as a
        // successful delete.
        startTask(TaskBiz.getInstance().deleteRemark(homeworkStudentId), bean -> {
            mvpView.hideLoading();
            mvpView.doSuc("删除成功");
        }, throwable -> {
            mvpView.hideLoading();
            mvpView.doFail(throwable);
        });
    }
}
