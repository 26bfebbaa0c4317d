/*
 * Loads a paged list filtered by object type and status through findMirAndClassId, with loading
 * shown until the reply or the error reaches the view.
 */
package com.raltevex.school.teacher.inspect.ui.presenter;

import com.raltevex.school.teacher.common.data.entity.Pager;
import com.raltevex.school.teacher.inspect.biz.InspectBiz;
import com.raltevex.school.teacher.inspect.data.entity.SearchStudentReq;
import com.raltevex.school.teacher.inspect.ui.contract.MyNoticeContract;

public class MyNoticePresenter extends MyNoticeContract.Presenter {

    @Override
    public void getMyNoticeContract(int objectType, String miaStatus, Pager pager) {
        SearchStudentReq req = new SearchStudentReq();
        req.miaStatus = miaStatus;
        req.objectType = objectType;
        req.pager = pager;
        mvpView.showLoading();
        startTask(InspectBiz.getInstance().findMirAndClassId(req), ext -> {
                    mvpView.hideLoading();
                    // The view receives the data together with ext.getTotalPage(10). The 10 is
                    // fixed here and is not read from the pager argument.
                    mvpView.doSuccess(ext.data, ext.getTotalPage(10));
                }, e -> {
                    mvpView.hideLoading();
                    mvpView.doFail(e);

                }
        );
    }
}
