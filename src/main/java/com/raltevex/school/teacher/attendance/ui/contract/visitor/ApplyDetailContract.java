/*
 * Declares the view and presenter pair for approving or refusing one visitor application. submit
 * sends the decision, and the view hears back through doSuc with a message, or through doFail,
 * which carries no error.
 */
package com.raltevex.school.teacher.attendance.ui.contract.visitor;

import android.content.Context;

import com.raltevex.school.teacher.attendance.data.entity.VisitorItemEntity;
import com.raltevex.school.teacher.common.base.BasePresenter;
import com.raltevex.school.teacher.common.base.BaseView;

public interface ApplyDetailContract {

    interface MvpView extends BaseView {

        /**
         * 审核成功
         * @param msg
         */
        void doSuc(String msg);

        /**
         * 审核失败
         */
        void doFail();

    }

    abstract class Presenter extends BasePresenter<MvpView> {

        /**
         * ApplyDetailActivity passes status "0" with an empty reason to approve, and "1" with the
         * typed reason to refuse, plus itself as the Context.
         */
        public abstract void submit(VisitorItemEntity visitorItemEntity, String status, String reason, Context context);

    }

}
