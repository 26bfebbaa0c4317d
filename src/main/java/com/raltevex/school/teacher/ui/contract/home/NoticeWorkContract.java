/*
 * Declares a view and presenter pair: two list requests take the same NoticeWorkRequest type, and
 * updatePushDetail2Read takes a NoticeReadReq; MvpView receives a NoticeWorkEntity list, a
 * failure, or a readSuc call with no arguments.
 */
package com.raltevex.school.teacher.ui.contract.home;

import com.raltevex.school.teacher.common.base.BasePresenter;
import com.raltevex.school.teacher.common.base.BaseView;
import com.raltevex.school.teacher.data.entity.NoticeWorkEntity;
import com.raltevex.school.teacher.data.entity.request.NoticeReadReq;
import com.raltevex.school.teacher.data.entity.request.NoticeWorkRequest;

import java.util.List;

public interface NoticeWorkContract {

    interface MvpView extends BaseView {

        void doSuc(List<NoticeWorkEntity> entity);

        void doFail(Throwable throwable);

        /**
         * Has no parameters, so no data about the outcome is passed with it.
         */
        void readSuc();
    }

    abstract class Presenter extends BasePresenter<MvpView> {
        public abstract void findPushDetailList4Work(NoticeWorkRequest entity);

        public abstract void updatePushDetail2Read(NoticeReadReq entity);

        public abstract void findPushDetailList4InOutSchool(NoticeWorkRequest entity);
    }
}
