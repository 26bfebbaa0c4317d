/*
 * Declares the view and presenter pair for updating a leave record. updateStuLeave takes the whole
 * LeaveEntity rather than separate fields, and the result comes back through doSuc, which carries
 * no data, or through doFail with the error.
 */
package com.raltevex.school.teacher.attendance.ui.contract;

import com.raltevex.school.teacher.attendance.data.entity.LeaveEntity;
import com.raltevex.school.teacher.common.base.BasePresenter;
import com.raltevex.school.teacher.common.base.BaseView;

public interface LeaveDetailContract {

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
         * 更新状态
         *
         * @param leaveEntity
         */
        public abstract void updateStuLeave(LeaveEntity leaveEntity);
    }

}
