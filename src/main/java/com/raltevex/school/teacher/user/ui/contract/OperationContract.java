/*
 * Contract for operations content. The presenter fetches content by a string id. The view receives
 * a list of OperationEntity items, or a Throwable on failure.
 */
package com.raltevex.school.teacher.user.ui.contract;

import com.raltevex.school.teacher.common.base.BasePresenter;
import com.raltevex.school.teacher.common.base.BaseView;
import com.raltevex.school.teacher.user.data.entity.request.OperationEntity;

import java.util.List;

/**
 * OperationContract 运营
 */

public interface OperationContract {

    interface MvpView extends BaseView {

        void doFail(Throwable t);

        void doSuc(List<OperationEntity> list);
    }

    abstract class Presenter extends BasePresenter<MvpView> {

        /**
         * 运营内容
         */
        public abstract void getOperationContent(String id);
    }
}
