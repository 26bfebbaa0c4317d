/*
 * Handles the forgotten-password flow: getIdentifyingCode asks UserBiz to send a verification code
 * to a phone number, and forget checks the entered code, with each outcome reaching mvpView
 * through startTask's success and failure callbacks.
 */
package com.raltevex.school.teacher.ui.presenter.login;

import android.content.Context;

import com.raltevex.school.teacher.biz.UserBiz;
import com.raltevex.school.teacher.data.entity.request.UserRequest;
import com.raltevex.school.teacher.ui.contract.login.ForgetContract;

public class ForgetPresenter extends ForgetContract.Presenter {

    @Override
    public void getIdentifyingCode(Context context, String tel) {
        // The server's result message becomes the success text, and no loading indicator is shown
        // for this request.
        startTask(UserBiz.getInstance().getIdentifyingCode(tel),
                ext -> mvpView.doSuc(ext.result.getMsg()),
                ext -> mvpView.doFail(ext));
    }

    @Override
    public void forget(Context context, String tel, String code) {
        mvpView.showLoading();
        UserRequest request = new UserRequest();
        request.setTel(tel);
        request.setCode(code);
        startTask(UserBiz.getInstance().compareIdentifyingCode(request), ext -> {
            mvpView.hideLoading();
            mvpView.doForgetSuc(ext.data);
        }, ext -> {
            mvpView.hideLoading();
            mvpView.doFail(ext);
        });
    }
}
