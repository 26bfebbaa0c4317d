/*
 * Declares the view and presenter pair for the visitor application lists. One method fetches
 * pending applications and the other fetches reviewed ones; both are paged by a Pager and given a
 * Context. Both deliver VisitorItemEntity lists to the same doSuc, or errors to doFail.
 */
package com.raltevex.school.teacher.attendance.ui.contract.visitor;

import android.content.Context;

import com.raltevex.school.teacher.attendance.data.entity.VisitorItemEntity;
import com.raltevex.school.teacher.common.base.BasePresenter;
import com.raltevex.school.teacher.common.base.BaseView;
import com.raltevex.school.teacher.common.data.entity.Pager;

import java.util.List;

public interface VisitorListContract {


    interface MvpView extends BaseView {

        /**
         * 获取访客列表成功
         * @param list
         */
        void doSuc(List<VisitorItemEntity> list);

        /**
         * 获取访客列表失败
         * @param e
         */
        void doFail(Throwable e);

    }

    /**
     * Because both fetches share doSuc, the view has to remember which list it requested.
     */
    abstract class Presenter extends BasePresenter<MvpView> {

        /**
         * 待审核状态
         * @param pager
         * @param context
         */
        public abstract void getVisitorPendingList(Pager pager, Context context);

        /**
         * 审批后的状态
         * @param pager
         * @param context
         */
        public abstract void getVisitorApprovedList(Pager pager, Context context);

    }

}
