/*
 * Fetches pages of student leave records through two VisitorBiz queries that differ only in the
 * endpoint called. Each wraps the pager in a fresh LeaveReq and forwards the result list to doSuc
 * or the error to doFail.
 */
package com.raltevex.school.teacher.attendance.ui.presenter;

import com.raltevex.school.teacher.attendance.biz.VisitorBiz;
import com.raltevex.school.teacher.attendance.data.entity.request.LeaveReq;
import com.raltevex.school.teacher.attendance.ui.contract.LeaveListContract;
import com.raltevex.school.teacher.common.data.entity.Pager;

import java.util.List;

public class LeaveListPresenter extends LeaveListContract.Presenter {
    @Override
    public void findStuLeavesByCondition(Pager pager) {
        LeaveReq req = new LeaveReq();
        req.pager = pager;
        // The response data is cast to a raw List, so the element type is not checked here.
        startTask(VisitorBiz.getInstance().findStuLeavesByCondition(req),
                dataResponseExt -> mvpView.doSuc((List) dataResponseExt.data),
                (throwable -> mvpView.doFail(throwable)));
    }

    @Override
    public void findStuLeavesByCondition4(Pager pager) {
        LeaveReq req = new LeaveReq();
        req.pager = pager;
        startTask(VisitorBiz.getInstance().findStuLeavesByCondition4(req),
                dataResponseExt -> mvpView.doSuc((List) dataResponseExt.data),
                (throwable -> mvpView.doFail(throwable)));
    }
}
