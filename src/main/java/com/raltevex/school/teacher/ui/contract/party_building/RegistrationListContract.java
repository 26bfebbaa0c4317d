/*
 * Defines how a registration-list screen and its presenter talk to each other. The query
 * parameters are bundled into one RegistrationRequest object, and the result comes back as a
 * single SignUpEntity.
 */
package com.raltevex.school.teacher.ui.contract.party_building;

import com.raltevex.school.teacher.common.base.BasePresenter;
import com.raltevex.school.teacher.common.base.BaseView;
import com.raltevex.school.teacher.data.entity.SignUpEntity;
import com.raltevex.school.teacher.data.entity.request.RegistrationRequest;

/**
 * 报名表页面契约类
 */

public interface RegistrationListContract {
    interface MvpView extends BaseView{
        void onSuccess(SignUpEntity entity);
        void onFail(Throwable e);
    }
    abstract class Presenter extends BasePresenter<MvpView>{
        public abstract void getList(RegistrationRequest request);
    }
}
