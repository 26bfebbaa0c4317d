/*
 * Requests a page of school notices, newest first, filtered by read state and state, and hands the
 * whole response to the view.
 */
package com.raltevex.school.teacher.ui.presenter.home;

import com.raltevex.school.teacher.biz.NoticeBiz;
import com.raltevex.school.teacher.common.data.entity.DataResponseExt;
import com.raltevex.school.teacher.common.data.entity.Pager;
import com.raltevex.school.teacher.data.entity.request.NoticeRequest;
import com.raltevex.school.teacher.ui.contract.home.CampusNoticeContract;

public class CampusNoticePresenter extends CampusNoticeContract.Presenter {

    @Override
    public void getSchoolNoticeList(Pager pager, String readState, String state) {
        // These sort settings are written onto the caller's Pager object itself, so they stay on
        // it for later pages.
        pager.sortField="createTime";
        pager.sortOrder="desc";
        NoticeRequest noticeRequest=new NoticeRequest();
        // readState and state are copied into the request as given, null included.
        noticeRequest.readState=readState;
        noticeRequest.pager=pager;
        noticeRequest.state = state;
        mvpView.showLoading();
        startTask(NoticeBiz.getInstance().getMySchoolNotifySendObjectList(noticeRequest), dataResponseExt -> {
            mvpView.hideLoading();
            mvpView.doSuc(dataResponseExt);
        }, throwable -> {
            mvpView.hideLoading();
            mvpView.doFail(throwable);
        });
    }
}
