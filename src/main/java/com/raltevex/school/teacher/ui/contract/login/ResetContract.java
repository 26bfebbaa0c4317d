/*
 * Pairs a reset request for a phone, a password and a repeated password with a view that receives
 * a success message or the Throwable.
 */
package com.raltevex.school.teacher.ui.contract.login;

import android.content.Context;

import com.raltevex.school.teacher.common.base.BasePresenter;
import com.raltevex.school.teacher.common.base.BaseView;

public interface ResetContract {
    interface MvpView extends BaseView {
        void doSuc(String msg);

        void doFail(Throwable e);
    }

    abstract class Presenter extends BasePresenter<MvpView> {
        public abstract void reset(Context context, String phone, String password, String passwordAgain);
    }
}
