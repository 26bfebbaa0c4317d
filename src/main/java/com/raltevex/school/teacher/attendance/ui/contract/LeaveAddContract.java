/*
 * Declares the view and presenter pair for submitting a new leave request. The presenter's
 * saveStuLeave takes one LeaveAddReq, and the view learns the outcome only through doSuc, which
 * carries no data, or through doFail with the error.
 */
package com.raltevex.school.teacher.attendance.ui.contract;

import com.raltevex.school.teacher.attendance.data.entity.request.LeaveAddReq;
import com.raltevex.school.teacher.common.base.BasePresenter;
import com.raltevex.school.teacher.common.base.BaseView;

public interface LeaveAddContract {

    interface MvpView extends BaseView {

        /**
         * 请假申请成功
         */
        void doSuc();

        /**
         * 请假申请失败
         *
         * @param e
         */
        void doFail(Throwable e);

    }

    abstract class Presenter extends BasePresenter<MvpView> {
        /**
         * 请假申请
         *
         * @param leaveAddReq
         */
        public abstract void saveStuLeave(LeaveAddReq leaveAddReq);

    }

}
