/*
 * Declares the view and presenter pair for a screen with two leave lists, each fetched page by
 * page with a Pager. Both fetch methods report back through the same doSuc and doFail.
 */
package com.raltevex.school.teacher.attendance.ui.contract;

import com.raltevex.school.teacher.attendance.data.entity.LeaveEntity;
import com.raltevex.school.teacher.common.base.BasePresenter;
import com.raltevex.school.teacher.common.base.BaseView;
import com.raltevex.school.teacher.common.data.entity.Pager;

import java.util.List;

public interface LeaveListContract {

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

    /**
     * The callbacks carry no marker of which fetch they answer, so a view that calls both methods
     * has to track which list it last requested.
     */
    abstract class Presenter extends BasePresenter<MvpView> {

        /**
         * 获取(1待审批 不通过)请假列表
         *
         * @param pager
         */
        public abstract void findStuLeavesByCondition(Pager pager);

        /**
         * 获取(3已审批)请假列表
         *
         * @param pager
         */
        public abstract void findStuLeavesByCondition4(Pager pager);

    }

}
