/*
 * Backs a password-recovery screen whose presenter can request a verification code for a phone
 * number and submit the phone with a code. The view has separate success callbacks, doSuc and
 * doForgetSuc, and one doFail for both.
 */
package com.raltevex.school.teacher.ui.contract.login;

import android.content.Context;

import com.raltevex.school.teacher.common.base.BasePresenter;
import com.raltevex.school.teacher.common.base.BaseView;

public interface ForgetContract {
    interface MvpView extends BaseView {
        void doSuc(String msg);

        void doForgetSuc(String msg);

        void doFail(Throwable e);
    }

    abstract class Presenter extends BasePresenter<MvpView> {
        public abstract void getIdentifyingCode(Context context, String phone);

        public abstract void forget(Context context, String phone, String code);
    }
}
