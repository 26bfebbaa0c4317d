/*
 * Declares a view and presenter pair: findOnlineClass takes one id string, and MvpView receives a
 * single OnlineClassEntity through doSuc or a Throwable through doFail.
 */
package com.raltevex.school.teacher.ui.contract.cloud_classroom;

import com.raltevex.school.teacher.common.base.BasePresenter;
import com.raltevex.school.teacher.common.base.BaseView;
import com.raltevex.school.teacher.data.entity.OnlineClassEntity;

public interface OnlineClassContract {

    interface MvpView extends BaseView {

        void doSuc(OnlineClassEntity entity);

        void doFail(Throwable throwable);
    }

    abstract class Presenter extends BasePresenter<MvpView> {
        public abstract void findOnlineClass(String id);
    }
}
