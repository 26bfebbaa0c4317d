/*
 * Contract for resetting a password. The presenter sends a phone number, code and new password
 * with a Context. The view is told of success with a message string or of failure with a
 * Throwable.
 */
package com.raltevex.school.teacher.user.ui.contract;

import android.content.Context;

import com.raltevex.school.teacher.common.base.BasePresenter;
import com.raltevex.school.teacher.common.base.BaseView;

/**
 * SetNewPwdContract
 */

public interface SetNewPwdContract {

    interface MvpView extends BaseView {

        void doFail(Throwable t);

        void doSuc(String msg);
    }

    abstract class Presenter extends BasePresenter<MvpView> {

        /**
         * 重置密码数据
         */
        public abstract void reset(Context context, String phone,String code, String password);
    }
}
