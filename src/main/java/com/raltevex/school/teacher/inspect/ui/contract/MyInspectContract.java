/*
 * Declares a view and presenter pair for a paged inspection list. getMyInspectContract takes a
 * page number, and the view gets a list of MyInspectEntity or a Throwable.
 */
package com.raltevex.school.teacher.inspect.ui.contract;

import com.raltevex.school.teacher.common.base.BasePresenter;
import com.raltevex.school.teacher.common.base.BaseView;
import com.raltevex.school.teacher.inspect.data.entity.MyInspectEntity;

import java.util.List;

public interface MyInspectContract {
    interface MvpView extends BaseView {

        void doSuccess(List<MyInspectEntity> sendMessageRespEntity);

        void doFail(Throwable e);
    }

    abstract class Presenter extends BasePresenter<MvpView> {

        public abstract void getMyInspectContract(int pageNo);
    }
}
