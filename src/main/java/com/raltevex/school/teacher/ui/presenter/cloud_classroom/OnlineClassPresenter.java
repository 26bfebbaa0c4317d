/*
 * Looks up one online class by id and forwards ext.data to the view; the loading indicator is
 * hidden before either the result or the error reaches the view.
 */
package com.raltevex.school.teacher.ui.presenter.cloud_classroom;

import com.raltevex.school.teacher.biz.OnLineClassBiz;
import com.raltevex.school.teacher.ui.contract.cloud_classroom.OnlineClassContract;

public class OnlineClassPresenter extends OnlineClassContract.Presenter {
    @Override
    public void findOnlineClass(String id) {
        mvpView.showLoading();
        startTask(OnLineClassBiz.getInstance().findOnlineClass(id), ext -> {
            mvpView.hideLoading();
            mvpView.doSuc(ext.data);
        }, e -> {
            mvpView.hideLoading();
            mvpView.doFail(e);
        });
    }
}
