/*
 * Wraps two device-state calls: setStatus sends a prebuilt okhttp RequestBody and reports only
 * success or failure, while getStatus forwards the returned map to getSuc; both route errors to
 * doFail.
 */
package com.raltevex.school.teacher.telecontrol.ui.presenter;

import com.raltevex.school.teacher.telecontrol.biz.TelecontrolBiz;
import com.raltevex.school.teacher.telecontrol.ui.contract.SetStatusContract;

import okhttp3.RequestBody;

public class SetStatusPresenter extends SetStatusContract.Presenter {
    @Override
    public void setStatus(String token, RequestBody body) {
        startTask(TelecontrolBiz.getInstance().setStatus(token,body), o -> mvpView.doSuc(), e -> mvpView.doFail(e));
    }

    @Override
    public void getStatus(String token, RequestBody requestBody) {
        startTask(TelecontrolBiz.getInstance().getStatus(token, requestBody),
                map -> mvpView.getSuc(map),
                e -> mvpView.doFail(e));
    }
}
