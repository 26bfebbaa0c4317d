/*
 * Submits a new student leave request through VisitorBiz on a task run by startTask, then calls
 * the view's doSuc on success or doFail with the error.
 */
package com.raltevex.school.teacher.attendance.ui.presenter;

import com.raltevex.school.teacher.attendance.biz.VisitorBiz;
import com.raltevex.school.teacher.attendance.data.entity.request.LeaveAddReq;
import com.raltevex.school.teacher.attendance.ui.contract.LeaveAddContract;

public class LeaveAddPresenter extends LeaveAddContract.Presenter {

    @Override
    public void saveStuLeave(LeaveAddReq req) {
        startTask(VisitorBiz.getInstance().saveStuLeave(req),
                dataResponseExt -> mvpView.doSuc(),
                throwable -> mvpView.doFail(throwable));
    }
}
