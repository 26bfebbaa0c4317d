/*
 * Defines how an activity-list screen and its presenter talk to each other. The screen gets a list
 * of ActivityEntity items and a page total, or gets a Throwable when the request fails.
 */
package com.raltevex.school.teacher.ui.contract.party_building;

import com.raltevex.school.teacher.common.base.BasePresenter;
import com.raltevex.school.teacher.common.base.BaseView;
import com.raltevex.school.teacher.common.data.entity.Pager;
import com.raltevex.school.teacher.data.entity.ActivityEntity;

import java.util.List;

/**
 * 活动列表
 */

public interface ActivityListContract {
    interface MvpView extends BaseView{
        void doSuccess(List<ActivityEntity> list, int pageTotal);
        void onFail(Throwable e);
    }
    abstract class Presenter extends BasePresenter<MvpView>{
        /**
         * The method returns void, so the screen can only get its results through MvpView
         * callbacks.
         */
        public abstract void getList(String sign, boolean isGroup,String extraSign,Pager queryKey);
    }
}
