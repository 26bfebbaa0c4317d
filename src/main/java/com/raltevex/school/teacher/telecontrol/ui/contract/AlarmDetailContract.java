/*
 * Declares the view and presenter pair for handling an alarm: the presenter's dealAlarm takes a
 * token and an AlarmDealReq, and the view's dealSuc is the callback for a successful handling.
 */
package com.raltevex.school.teacher.telecontrol.ui.contract;

import com.raltevex.school.teacher.common.base.BasePresenter;
import com.raltevex.school.teacher.common.base.BaseView;
import com.raltevex.school.teacher.telecontrol.data.entity.request.AlarmDealReq;

public interface AlarmDetailContract {
    interface MvpView extends BaseView {
        /***
         * 处理成功
         */
        void dealSuc();
    }
    abstract  class Presenter extends BasePresenter<MvpView> {
        /***
         * 处理告警
         */
        public abstract void dealAlarm(String token, AlarmDealReq req);
    }
}
