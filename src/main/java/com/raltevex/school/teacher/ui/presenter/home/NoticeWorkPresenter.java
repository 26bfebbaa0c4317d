/*
 * Loads work and in/out-school notice detail lists and marks notices read, each through one
 * NoticeBiz task whose callbacks hide loading and report to the view.
 */
package com.raltevex.school.teacher.ui.presenter.home;

import com.raltevex.school.teacher.biz.NoticeBiz;
import com.raltevex.school.teacher.data.entity.request.NoticeReadReq;
import com.raltevex.school.teacher.data.entity.request.NoticeWorkRequest;
import com.raltevex.school.teacher.ui.contract.home.NoticeWorkContract;

public class NoticeWorkPresenter extends NoticeWorkContract.Presenter {

    @Override
    public void findPushDetailList4Work(NoticeWorkRequest request){
        mvpView.showLoading();
        startTask(NoticeBiz.getInstance()
                .findPushDetailList4Work(request), ext ->{mvpView.hideLoading();mvpView.doSuc(ext.data);}, e ->{mvpView.hideLoading();mvpView.doFail(e);});
    }


    @Override
    public void findPushDetailList4InOutSchool(NoticeWorkRequest request){
        // No showLoading is issued here, though both callbacks hide the loading indicator.
        startTask(NoticeBiz.getInstance()
                .findPushDetailList4InOutSchool(request), ext ->{mvpView.hideLoading();mvpView.doSuc(ext.data);}, e ->{mvpView.hideLoading();mvpView.doFail(e);});
    }


    @Override
    public void updatePushDetail2Read(NoticeReadReq request){
        // Success goes to readSuc, which carries no data, instead of doSuc; as above, loading is
        // hidden without being shown here.
        startTask(NoticeBiz.getInstance()
                .updatePushDetail2Read(request), ext ->{mvpView.hideLoading();mvpView.readSuc();}, e ->{mvpView.hideLoading();mvpView.doFail(e);});
    }
}
