/*
 * Declares the view and presenter pair for task submissions filtered by a condition string.
 * Results come back as a PunctualSubmitEntity with a refresh flag.
 */
package com.raltevex.school.teacher.ui.contract.task;

import com.raltevex.school.teacher.common.base.BasePresenter;
import com.raltevex.school.teacher.common.base.BaseView;
import com.raltevex.school.teacher.data.entity.PunctualSubmitEntity;

public interface TaskSubmitContract {
    interface MvpView extends BaseView{
        void doSuc(PunctualSubmitEntity data,boolean isRefresh);

        void doFail(Throwable e);
    }

    abstract class Presenter extends BasePresenter<MvpView> {

        /**
         * The homework ID here is an int, unlike the string IDs elsewhere; isRefresh is handed
         * back with the data in doSuc.
         */
        public abstract void getSubmitConditionList(String condition,int homeworkId,boolean isRefresh);
    }
}
