/*
 * Loads one page of student leave records with the fifth condition query and hands the result list
 * to the view.
 */
package com.raltevex.school.teacher.attendance.ui.presenter;

import com.raltevex.school.teacher.attendance.biz.VisitorBiz;
import com.raltevex.school.teacher.attendance.data.entity.request.LeaveReq;
import com.raltevex.school.teacher.attendance.ui.contract.LeaveInfoListContract;
import com.raltevex.school.teacher.common.data.entity.Pager;

import java.util.List;

public class LeaveInfoLIstPresenter extends LeaveInfoListContract.Presenter {
    @Override
    public void findStuLeavesByCondition5(Pager pager) {
        LeaveReq req = new LeaveReq();
        req.pager = pager;
        // Failures go to an empty handler, so the view gets no callback when this query fails. The
        // data is cast to a raw List without checking its element type.
        startTask(VisitorBiz.getInstance().findStuLeavesByCondition5(req),
                dataResponseExt -> mvpView.doSuc((List) dataResponseExt.data),
                (throwable -> {}));
    }
}
