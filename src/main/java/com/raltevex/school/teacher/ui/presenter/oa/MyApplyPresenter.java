/*
 * Fetches one page of the user's own applications: the caller's Pager is wrapped in a new
 * ApplyReq, sent through OABiz, and the raw-cast List payload goes to setMyApply, or the error to
 * doFail.
 */
package com.raltevex.school.teacher.ui.presenter.oa;

import com.raltevex.school.teacher.biz.OABiz;
import com.raltevex.school.teacher.common.data.entity.Pager;
import com.raltevex.school.teacher.data.entity.request.ApplyReq;
import com.raltevex.school.teacher.ui.contract.oa.MyApplyContract;

import java.util.List;

public class MyApplyPresenter extends MyApplyContract.Presenter {

    @Override
    public void getMyApply(Pager pager) {
        ApplyReq req = new ApplyReq();
        req.setPager(pager);
        startTask(OABiz.getInstance().getMyApply(req), response -> {
            mvpView.hideLoading();
            mvpView.setMyApply((List) response.data);
        }, error -> {
            mvpView.hideLoading();
            mvpView.doFail(error);
        });
    }

}
