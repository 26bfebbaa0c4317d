/*
 * Declares a view and presenter pair for inspection records. A date query answers through
 * doSuccess, and a query by id answers through doAppealSuccess. Both carry the same entity type
 * and share doFail.
 */
package com.raltevex.school.teacher.inspect.ui.contract;

import com.raltevex.school.teacher.common.base.BasePresenter;
import com.raltevex.school.teacher.common.base.BaseView;
import com.raltevex.school.teacher.inspect.data.entity.MyInspectDetailsEntity;

public interface InspectionRecordContract {
    interface MvpView extends BaseView {

        void doSuccess(MyInspectDetailsEntity myInspectDetailsRespEntity);
        void doAppealSuccess(MyInspectDetailsEntity myInspectDetailsRespEntity);

        void doFail(Throwable e);
    }

    abstract class Presenter extends BasePresenter<MvpView> {

        public abstract void getInspectionRecordContract(String date);

        public abstract void getDetails(String id);
    }
}
