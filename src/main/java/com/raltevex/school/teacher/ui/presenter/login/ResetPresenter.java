/*
 * Sets a new password for a phone number, sending it as an MD5 hex digest together with a token
 * supplied by the caller, and reports success or failure to the view.
 */
package com.raltevex.school.teacher.ui.presenter.login;

import android.content.Context;

import com.xiaoleilu.hutool.crypto.digest.DigestUtil;
import com.raltevex.school.teacher.biz.UserBiz;
import com.raltevex.school.teacher.data.entity.request.ResetRequest;
import com.raltevex.school.teacher.ui.contract.login.ResetContract;

public class ResetPresenter extends ResetContract.Presenter {

    @Override
    public void reset(Context context, String token, String tel, String password) {
        mvpView.showLoading();
        ResetRequest request = new ResetRequest();
        request.setTel(tel);
        request.setNewPassword(DigestUtil.md5Hex(password));
        // The token is passed beside the request rather than inside it.
        startTask(UserBiz.getInstance().loginUpdateTeacherPassword(token,request), ext -> {
            mvpView.hideLoading();
            mvpView.doSuc("修改成功");
        }, ext -> {
            mvpView.hideLoading();
            mvpView.doFail(ext);
        });
    }
}
