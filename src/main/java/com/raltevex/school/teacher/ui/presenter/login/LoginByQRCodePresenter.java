/*
 * Confirms a scanned QR code for the teacher already signed in, sending that teacher's stored
 * phone number together with the code and reporting the outcome to the view.
 */
package com.raltevex.school.teacher.ui.presenter.login;

import android.content.Context;

import com.raltevex.school.teacher.biz.UserBiz;
import com.raltevex.school.teacher.common.data.UserManager;
import com.raltevex.school.teacher.ui.contract.login.LoginByQRCodeContract;

import java.util.HashMap;
import java.util.Map;

public class LoginByQRCodePresenter extends LoginByQRCodeContract.Presenter {

    @Override
    public void login(Context context, String code) {
        mvpView.showLoading();
        // Relies on the teacher entity that LoginPresenter's loginSuc saves through UserManager
        // after a successful login.
        String tel = UserManager.getInstance().getTeacherEntity(context).getTel();
        Map<String, String> map = new HashMap<>();
        map.put("tel", tel);
        map.put("qrCode", code);
        startTask(UserBiz.getInstance().loginByQRCode(map),
                ext -> {
                    mvpView.hideLoading();
                    // The response body is not used, so a fixed text is passed on.
                    mvpView.doSuc("success");
                }, ext -> {
                    mvpView.hideLoading();
                    mvpView.doFail(ext);
                });
    }
}
