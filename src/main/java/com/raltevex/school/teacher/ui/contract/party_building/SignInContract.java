/*
 * Defines how a sign-in screen and its presenter talk to each other. It covers loading the
 * activity types as a list of ActivityClassifyEntity.
 */
package com.raltevex.school.teacher.ui.contract.party_building;

import com.raltevex.school.teacher.common.base.BasePresenter;
import com.raltevex.school.teacher.common.base.BaseView;
import com.raltevex.school.teacher.data.entity.request.ActivityClassifyEntity;

import java.util.List;

/**
 * description：签到页面契约类
 */
public interface SignInContract {
    interface MvpView extends BaseView{
        void getActivityTypesSuccess(List<ActivityClassifyEntity> typeEntities);
        /**
         * The parameter is named type but holds the failure Throwable.
         */
        void onFail(Throwable type);
    }
    abstract class Presenter extends BasePresenter<MvpView>{
        public abstract void getActivityTypes();
    }
}
