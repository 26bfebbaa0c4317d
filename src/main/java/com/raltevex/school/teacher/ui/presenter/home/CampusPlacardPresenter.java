/*
 * Requests a page of school pushes by condition, sorted newest first by createTime, and hands the
 * whole response to the view; unlike the notice list it sets no read-state or state filter.
 */
package com.raltevex.school.teacher.ui.presenter.home;

import com.raltevex.school.teacher.biz.NoticeBiz;
import com.raltevex.school.teacher.common.data.entity.DataResponseExt;
import com.raltevex.school.teacher.common.data.entity.Pager;
import com.raltevex.school.teacher.data.entity.request.NoticeRequest;
import com.raltevex.school.teacher.ui.contract.home.CampusPlacardContract;

public class CampusPlacardPresenter extends CampusPlacardContract.Presenter {

    @Override
    public void getSchoolNoticeList(Pager pager) {
        // The sort is set on the caller's Pager object, so it persists on that pager.
        pager.sortField="createTime";
        pager.sortOrder="desc";
        NoticeRequest noticeRequest=new NoticeRequest();
        noticeRequest.pager=pager;
        mvpView.showLoading();
        startTask(NoticeBiz.getInstance().findSchoolPushsByCondition(noticeRequest), dataResponseExt -> {
            mvpView.hideLoading();
            mvpView.doSuc(dataResponseExt);
        }, throwable -> {
            mvpView.hideLoading();
            mvpView.doFail(throwable);
        });
    }
}
