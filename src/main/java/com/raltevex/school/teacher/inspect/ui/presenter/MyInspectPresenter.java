/*
 * Requests inspection records filtered by object type, with loading shown until the reply reaches
 * doSuccess or doFail.
 */
package com.raltevex.school.teacher.inspect.ui.presenter;

import com.raltevex.school.teacher.inspect.biz.InspectBiz;
import com.raltevex.school.teacher.inspect.data.entity.MyInspectReq;
import com.raltevex.school.teacher.inspect.ui.contract.MyInspectContract;

public class MyInspectPresenter extends MyInspectContract.Presenter {

    /**
     * Only objectType comes from the caller. objectId is fixed to an empty string and the pager is
     * a new default instance, so every call sends the same paging values.
     */
    @Override
    public void getMyInspectContract(int s) {
        MyInspectReq req = new MyInspectReq();
        req.objectType = s;
        req.objectId = "";
        req.pager = new MyInspectReq.Pager();
        mvpView.showLoading();
        startTask(InspectBiz.getInstance().findMesInspectRecordsByCondition(req), ext -> {
                    mvpView.hideLoading();
                    mvpView.doSuccess(ext.data);
                }, e -> {
                    mvpView.hideLoading();
                    mvpView.doFail(e);

                }
        );
    }
}
