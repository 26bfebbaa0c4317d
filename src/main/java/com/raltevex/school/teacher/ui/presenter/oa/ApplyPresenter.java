/*
 * Loads three approval lists (stay-approval, already-approval and copy) and submits an approval
 * decision, each as one OABiz request started by startTask. Every list method wraps the caller's
 * Pager in a fresh ApplyReq and sends the raw-cast List payload to the same doSuc callback, so the
 * view can only tell which list answered by which method it called.
 */
package com.raltevex.school.teacher.ui.presenter.oa;

import com.raltevex.school.teacher.biz.OABiz;
import com.raltevex.school.teacher.common.data.entity.DataResponseExt;
import com.raltevex.school.teacher.common.data.entity.Pager;
import com.raltevex.school.teacher.data.entity.request.ApplyReq;
import com.raltevex.school.teacher.data.entity.request.OASubmitReq;
import com.raltevex.school.teacher.ui.contract.oa.ApplyContract;

import java.util.List;

public class ApplyPresenter extends ApplyContract.Presenter {

    @Override
    public void getStayApprovalList(Pager pager) {
        ApplyReq req = new ApplyReq();
        req.setPager(pager);
        // A new request object is built on each call, so paging state lives only in the caller's
        // Pager and nothing is kept between calls.
        startTask(OABiz.getInstance().getStayApproval(req), response -> {
            mvpView.hideLoading();
            mvpView.doSuc((List) response.data);
        }, error -> {
            mvpView.hideLoading();
            mvpView.doFail(error);
        });
    }

    @Override
    public void getAlreadyApprovalList(Pager pager) {
        ApplyReq req = new ApplyReq();
        req.setPager(pager);
        startTask(OABiz.getInstance().getAlreadyApproval(req), response -> {
            mvpView.hideLoading();
            mvpView.doSuc((List) response.data);
        }, error -> {
            mvpView.hideLoading();
            mvpView.doFail(error);
        });
    }

    @Override
    public void getCopyList(Pager pager) {
        ApplyReq req = new ApplyReq();
        req.setPager(pager);
        startTask(OABiz.getInstance().getCopy(req), response -> {
            mvpView.hideLoading();
            mvpView.doSuc((List) response.data);
        }, error -> {
            mvpView.hideLoading();
            mvpView.doFail(error);
        });
    }

    @Override
    public void getApprovalSubmit(String processInstanceId, OASubmitReq req) {
        // Same submit flow as the detail screen's getApprovalSubmit: success passes a fixed
        // completion message to setSubmit, failure passes the error to doFail.
        startTask(OABiz.getInstance().saveApproval(processInstanceId, req), (DataResponseExt response) -> {
            mvpView.hideLoading();
            mvpView.setSubmit("提交完成");
        }, err -> {
            mvpView.hideLoading();
            mvpView.doFail(err);
        });
    }


}
