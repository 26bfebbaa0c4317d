/*
 * Fetches the task report for one homework and one student and hands the response data to doSuc,
 * with errors going to doFail. The request object is built before the loading indicator appears,
 * and the indicator is hidden on both outcomes.
 */
package com.raltevex.school.teacher.ui.presenter.task;

import com.raltevex.school.teacher.biz.TaskBiz;
import com.raltevex.school.teacher.data.entity.request.TaskReportRequest;
import com.raltevex.school.teacher.ui.contract.task.TaskReportContract;

public class TaskReportPresenter extends TaskReportContract.Presenter {

    @Override
    public void getTaskReportData(String homeworkSqId, String studentSqId) {
        TaskReportRequest request = new TaskReportRequest();
        request.setHomeworkSqId(homeworkSqId);
        // The studentSqId argument is stored through setStudentId, so the request field name
        // differs from the parameter name.
        request.setStudentId(studentSqId);
        mvpView.showLoading();
        startTask(TaskBiz.getInstance().getTaskReportData(request), dataResponseExt -> {
            mvpView.hideLoading();
            mvpView.doSuc(dataResponseExt.data);
        }, throwable -> {
            mvpView.hideLoading();
            mvpView.doFail(throwable);
        });
    }
}
