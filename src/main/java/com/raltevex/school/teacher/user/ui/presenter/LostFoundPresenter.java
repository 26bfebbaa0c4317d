/*
 * Loads lost-and-found data for a view: two paged list queries and two detail queries, each sent
 * through UserBiz via the inherited startTask. Every method keeps one order: show the loading
 * indicator, start the request, then hide the indicator in both the success and failure callbacks
 * before passing data or the error on. The list methods report to doSuc and the detail methods
 * report to setLostFoundDetails, so the view can tell a page of results from a single record.
 */
package com.raltevex.school.teacher.user.ui.presenter;

import com.raltevex.school.teacher.common.data.entity.Pager;
import com.raltevex.school.teacher.user.biz.UserBiz;
import com.raltevex.school.teacher.user.data.entity.request.LostFoundReq;
import com.raltevex.school.teacher.user.ui.contract.LostFoundContract;

public class LostFoundPresenter extends LostFoundContract.Presenter {

    @Override
    public void getLostFoundContent(Pager pager, String title) {
        mvpView.showLoading();
        LostFoundReq lostFoundReq = new LostFoundReq();
        lostFoundReq.pager = pager;
        lostFoundReq.title = title;
        // Status is fixed to "1" here and in getLostFoundOwnerContent, so only the pager and title
        // vary between list calls.
        lostFoundReq.status = "1";
        startTask(UserBiz.getInstance().getSeekGoods(lostFoundReq), ext -> {
            mvpView.hideLoading();
            mvpView.doSuc(ext.data);
        }, e -> {
            mvpView.hideLoading();
            mvpView.doFail(e);
        });
    }

    @Override
    public void getLostFoundOwnerContent(Pager pager, String title) {
        mvpView.showLoading();
        LostFoundReq lostFoundReq = new LostFoundReq();
        lostFoundReq.pager = pager;
        lostFoundReq.title = title;
        lostFoundReq.status = "1";
        // Builds the same request as getLostFoundContent but sends it to getSeekOwner, so the two
        // list queries differ only in the call made.
        startTask(UserBiz.getInstance().getSeekOwner(lostFoundReq), ext -> {
            mvpView.hideLoading();
            mvpView.doSuc(ext.data);
        }, e -> {
            mvpView.hideLoading();
            mvpView.doFail(e);
        });
    }

    @Override
    public void getSeekGoodsDetails(String id) {
        mvpView.showLoading();
        startTask(UserBiz.getInstance().getSeekGoodsDetails(id), ext -> {
            mvpView.hideLoading();
            mvpView.setLostFoundDetails(ext.data);
        }, e -> {
            mvpView.hideLoading();
            mvpView.doFail(e);
        });
    }

    @Override
    public void getSeekOwnerDetails(String id) {
        mvpView.showLoading();
        startTask(UserBiz.getInstance().getSeekOwnerDetails(id), ext -> {
            mvpView.hideLoading();
            mvpView.setLostFoundDetails(ext.data);
        }, e -> {
            mvpView.hideLoading();
            mvpView.doFail(e);
        });
    }
}
