/*
 * Sends a password change for a phone number, hashing both the old and the new password to MD5 hex
 * strings before building the request, and reports the outcome to the view with the loading
 * indicator hidden in both callbacks.
 */
package com.raltevex.school.teacher.user.ui.presenter;

import android.content.Context;

import com.xiaoleilu.hutool.crypto.digest.DigestUtil;
import com.raltevex.school.teacher.user.biz.UserBiz;
import com.raltevex.school.teacher.user.data.entity.request.SetNewPwdReq;
import com.raltevex.school.teacher.user.ui.contract.SetNewPwdContract;

public class SetNewPwdPresenter extends SetNewPwdContract.Presenter {

    @Override
    public void reset(Context context, String tel, String oldPassword, String newPassword) {

        mvpView.showLoading();
        SetNewPwdReq setNewPwdReq = new SetNewPwdReq();
        setNewPwdReq.setTel(tel);
        setNewPwdReq.setPassword(DigestUtil.md5Hex(oldPassword));
        setNewPwdReq.setNewPassword(DigestUtil.md5Hex(newPassword));
        startTask(UserBiz.getInstance().updateTeacherPassword(setNewPwdReq),
                ext -> {
                    mvpView.hideLoading();
                    // Success carries an empty message; the response body is not read.
                    mvpView.doSuc("");
                }, e -> {
                    mvpView.hideLoading();
                    mvpView.doFail(e);
                });
    }
}
