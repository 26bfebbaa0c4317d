/*
 * Loads the paged feedback list for one duty arrangement on one record date and passes it to the
 * view.
 */
package com.raltevex.school.teacher.ui.presenter.watch;

import com.raltevex.school.teacher.biz.DutyBiz;
import com.raltevex.school.teacher.common.data.entity.Pager;
import com.raltevex.school.teacher.data.entity.request.DutyDetailReq;
import com.raltevex.school.teacher.ui.contract.watch.DetailsOfDutyFeedbackContract;

import java.util.List;

public class DetailsOfDutyFeedbackPresenter extends DetailsOfDutyFeedbackContract.Presenter {

    @Override
    public void getDutyFeedbackList(Pager pager, String dutyArrmentId, String recordDate) {
        // Loading is shown before the request and hidden first on both outcomes, so the indicator
        // is down before doSuc or doFail runs.
        mvpView.showLoading();

        DutyDetailReq  req=new DutyDetailReq();
        req.dutyArrmentId=dutyArrmentId;
        req.recordDate=recordDate;
        req.pager=pager;
        startTask(DutyBiz.getInstance().findDutyFeedbackList(req),
                result -> {
                    // The data is cast to a raw List, so its element type is not checked here.
                    mvpView.hideLoading();mvpView.doSuc((List) result.data); 
                },
                (throwable) -> {
                    mvpView.hideLoading();
                    mvpView.doFail(throwable);
                });
    }
}
