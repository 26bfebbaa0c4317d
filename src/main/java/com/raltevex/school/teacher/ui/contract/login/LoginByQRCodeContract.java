/*
 * Pairs a single login request identified by a uuid string with a view that gets a success message
 * or the error.
 */
package com.raltevex.school.teacher.ui.contract.login;

import android.content.Context;

import com.raltevex.school.teacher.common.base.BasePresenter;
import com.raltevex.school.teacher.common.base.BaseView;

public interface LoginByQRCodeContract {

    interface MvpView extends BaseView {

        void doSuc(String msg);

        void doFail(Throwable e);
    }

    abstract class Presenter extends BasePresenter<MvpView> {

        public abstract void login(Context context, String uuid);
    }
}
