/*
 * Declares the view and presenter pair for loading one page of leave records.
 * findStuLeavesByCondition5 takes only a Pager, so the status filter is not chosen by the caller.
 * The page arrives at the view as a LeaveEntity list in doSuc, or as a Throwable in doFail.
 */
package com.raltevex.school.teacher.attendance.ui.contract;

import com.raltevex.school.teacher.attendance.data.entity.LeaveEntity;
import com.raltevex.school.teacher.common.base.BasePresenter;
import com.raltevex.school.teacher.common.base.BaseView;
import com.raltevex.school.teacher.common.data.entity.Pager;

import java.util.List;

public interface LeaveInfoListContract {

    interface MvpView extends BaseView {

        /**
         * 请假列表获取成功
         * @param leavelists
         */
        void doSuc(List<LeaveEntity> leavelists);

        /**
         * 请假列表获取失败
         * @param e
         */
        void doFail(Throwable e);

    }

    abstract class Presenter extends BasePresenter<MvpView> {

        /**
         * 获取（1待审批，2不通过，3通过）请假列表
         *
         * @param pager
         */
        public abstract void findStuLeavesByCondition5(Pager pager);

    }

}
