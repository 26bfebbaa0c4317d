/*
 * Loads the check-in details of one duty arrangement on one record date and hands the single
 * DutyInfoEntity to the view. Loading is shown before the request and hidden on both outcomes,
 * ahead of doSuc or doFail.
 */
package com.raltevex.school.teacher.ui.presenter.watch;

import com.raltevex.school.teacher.biz.DutyBiz;
import com.raltevex.school.teacher.common.data.entity.DataResponseExt;
import com.raltevex.school.teacher.data.entity.DutyInfoEntity;
import com.raltevex.school.teacher.data.entity.request.DutyDetailReq;
import com.raltevex.school.teacher.ui.contract.watch.SingInInfoContract;

public class SingInInfoPresenter extends SingInInfoContract.Presenter {

    @Override
    public void findDutyInfoById(String dutyArrmentId, String recordDate) {
        mvpView.showLoading();
        
        DutyDetailReq  req=new DutyDetailReq();
        req.dutyArrmentId=dutyArrmentId;
        req.recordDate=recordDate;
        
        startTask(DutyBiz.getInstance().findCheckDetail(req),
                (DataResponseExt<DutyInfoEntity, Object> result) -> {mvpView.hideLoading();mvpView.doSuc(result.data); },
                (throwable) -> {
                    mvpView.hideLoading();
                    mvpView.doFail(throwable);
                });
    }
}
