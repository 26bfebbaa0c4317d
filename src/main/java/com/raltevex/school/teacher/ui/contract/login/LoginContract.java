/*
 * Supports a login screen with three paths: password login, code login and requesting a
 * verification code. Asynchronous outcomes reach the view through doSuc, doFail or setCode. The
 * presenter also offers a history lookup.
 */
package com.raltevex.school.teacher.ui.contract.login;

import android.content.Context;

import com.raltevex.school.teacher.common.base.BasePresenter;
import com.raltevex.school.teacher.common.base.BaseView;

import java.util.List;

public interface LoginContract {
    interface MvpView extends BaseView {
        void doSuc(String msg);

        void doFail(Throwable e);

        void setCode(String code);
    }

    abstract class Presenter extends BasePresenter<MvpView> {
        public abstract void login(Context context, String userName, String pwd);

        /**
         * 动态密码登录
         *
         * @param context
         * @param name
         * @param code
         */
        public abstract void codeLogin(Context context, String name, String code);

        public abstract void getIdentifyingCode(Context context, String name);

        /**
         * Returns its list directly to the caller instead of delivering it through a view
         * callback, unlike every other presenter method here.
         */
        public abstract List<String> getHistoryPhotos(Context context);
    }
}
