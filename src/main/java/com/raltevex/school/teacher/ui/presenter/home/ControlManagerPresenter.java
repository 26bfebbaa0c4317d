/*
 * Obtains an access token by one of two routes and passes it to the view: getAccessToken forwards
 * the data returned by UseBiz.findDmIotOneBySchoolId, while getAccessToken2 asks ControlBiz for a
 * token for the given lab id.
 */
package com.raltevex.school.teacher.ui.presenter.home;

import android.util.Log;

import com.raltevex.school.teacher.biz.ControlBiz;
import com.raltevex.school.teacher.biz.UseBiz;
import com.raltevex.school.teacher.common.data.entity.DataResponseExt;
import com.raltevex.school.teacher.common.data.entity.GetTokenEntity;
import com.raltevex.school.teacher.data.entity.TokenEntity;
import com.raltevex.school.teacher.ui.contract.home.ControlManagerContract;

public class ControlManagerPresenter extends ControlManagerContract.Presenter {
    @Override
    public void getAccessToken() {
        // Neither method shows the loading indicator itself; this one hides it on both outcomes.
        startTask(UseBiz.getInstance().findDmIotOneBySchoolId(), entity -> {
            mvpView.hideLoading();
            mvpView.doSuc(entity.data);
        }, throwable -> {
            mvpView.hideLoading();
            mvpView.doFail(throwable);
        });
    }

    @Override
    public void getAccessToken2(String oLabid) {
        startTask(ControlBiz.getInstance().getAccessToken(oLabid), tokenEntity -> {
            // On success only the token string reaches the view; the loading indicator is hidden
            // just on failure.
            mvpView.doSuc(tokenEntity.getAccessToken());
        }, throwable -> {
            // Log.e rejects a null message, so the message is passed through String.valueOf
            // before the view is told.
            Log.e("token_error",String.valueOf(throwable.getMessage()));
            mvpView.hideLoading();
            mvpView.doFail(throwable);
        });
    }
}
