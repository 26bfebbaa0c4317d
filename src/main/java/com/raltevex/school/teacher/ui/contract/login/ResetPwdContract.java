/*
 * Pairs a password reset keyed by user ID with a view whose doFail receives a String message,
 * unlike every other contract here, which pass a Throwable.
 */
package com.raltevex.school.teacher.ui.contract.login;

import android.content.Context;

import com.raltevex.school.teacher.common.base.BasePresenter;
import com.raltevex.school.teacher.common.base.BaseView;

public interface ResetPwdContract {
    interface MvpView extends BaseView {
        void doSuc(String msg);

        void doFail(String msg);
    }

    abstract class Presenter extends BasePresenter<MvpView> {
        public abstract void reset(Context context, String userId, String password);
    }
}
