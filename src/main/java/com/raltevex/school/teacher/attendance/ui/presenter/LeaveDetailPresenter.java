/*
 * Sends an edited LeaveEntity to VisitorBiz.updateStuLeave via startTask; the response body is
 * ignored, so the view only hears doSuc on success or doFail with the throwable.
 */
package com.raltevex.school.teacher.attendance.ui.presenter;

import com.raltevex.school.teacher.attendance.biz.VisitorBiz;
import com.raltevex.school.teacher.attendance.data.entity.LeaveEntity;
import com.raltevex.school.teacher.attendance.ui.contract.LeaveDetailContract;

public class LeaveDetailPresenter extends LeaveDetailContract.Presenter {
    @Override
    public void updateStuLeave(LeaveEntity req) {
        startTask(VisitorBiz.getInstance().updateStuLeave(req),
                dataResponseExt -> mvpView.doSuc(),
                throwable -> mvpView.doFail(throwable));
    }


}
