/*
 * Saves a teacher's remark on one student's homework and reports the server's message back to the
 * view. The note and the homework-student id are packed into a RemarkRequest. On success the
 * response's getMsg text goes to doSuc, and errors go to doFail.
 */
package com.raltevex.school.teacher.ui.presenter.task;

import com.raltevex.school.teacher.biz.TaskBiz;
import com.raltevex.school.teacher.data.entity.request.RemarkRequest;
import com.raltevex.school.teacher.ui.contract.task.RemarkTaskContract;

public class RemarkTaskPresenter extends RemarkTaskContract.Presenter {

    @Override
    public void getRemarkTaskData(String homeworkStudentId, String remarkNote) {
        RemarkRequest request = new RemarkRequest();
        request.setHomewordStudentId(homeworkStudentId);
        request.setRemarkNote(remarkNote);
        startTask(TaskBiz.getInstance().saveRemark(request), bean -> {
            mvpView.hideLoading();
            mvpView.doSuc(bean.getMsg());
        }, throwable -> {
            mvpView.hideLoading();
            mvpView.doFail(throwable);
        });
    }
}
