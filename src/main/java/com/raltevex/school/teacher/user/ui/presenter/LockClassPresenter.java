/*
 * Runs two screen-lock requests through UserBiz, each wrapped in the view's loading state, which
 * is hidden before either callback reports. unLockDmScreen sends only the lock status and passes
 * the response's data to doSuc. changeLockStatus sends the ids together with the status and
 * reports success through changeSuc. Failures in both go to doFail with the error's message.
 */
package com.raltevex.school.teacher.user.ui.presenter;

import android.content.Context;

import com.raltevex.school.teacher.user.biz.UserBiz;
import com.raltevex.school.teacher.user.data.entity.request.ChangeLockStatusReq;
import com.raltevex.school.teacher.user.ui.contract.LockClassContract;

import java.util.List;

public class LockClassPresenter extends LockClassContract.Presenter {

    @Override
    public void unLockDmScreen(Context context, int lockStatus) {
        mvpView.showLoading();
        startTask(UserBiz.getInstance().unLockDmScreen(lockStatus), ext -> {
            mvpView.hideLoading();
            mvpView.doSuc(ext.data);
        }, e -> {
            mvpView.hideLoading();
            mvpView.doFail(e.getMessage());
        });
    }

    @Override
    public void changeLockStatus(List<String> ids, int locked) {
        mvpView.showLoading();
        ChangeLockStatusReq req = new ChangeLockStatusReq();
        req.ids = ids;
        req.lockStatus = locked;
        startTask(UserBiz.getInstance().changeLockStatus(req), ext -> {
            mvpView.hideLoading();
            mvpView.changeSuc();
        }, e -> {
            mvpView.hideLoading();
            mvpView.doFail(e.getMessage());
        });
    }
}
