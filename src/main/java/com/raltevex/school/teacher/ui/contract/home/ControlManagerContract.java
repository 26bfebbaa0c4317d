/*
 * Declares two token requests, getAccessToken and getAccessToken2 with an org id, and the view
 * callbacks for them.
 */
package com.raltevex.school.teacher.ui.contract.home;

import com.raltevex.school.teacher.common.base.BasePresenter;
import com.raltevex.school.teacher.common.base.BaseView;
import com.raltevex.school.teacher.common.data.entity.GetTokenEntity;

public interface ControlManagerContract {

    interface MvpView extends BaseView {

        void doSuc(GetTokenEntity entity);

        /**
         * Overloads doSuc(GetTokenEntity), so a bare doSuc(null) is ambiguous and will not
         * compile.
         */
        void doSuc(String key);

        void doFail(Throwable throwable);
    }

    abstract class Presenter extends BasePresenter<MvpView> {

        public abstract void getAccessToken();

        public abstract void getAccessToken2(String orgId);
    }
}
