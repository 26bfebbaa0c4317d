/*
 * Declares the view and presenter pair for an automatic duty check-in, answered with a data string
 * or a failure.
 */
package com.raltevex.school.teacher.ui.contract.watch;

import com.raltevex.school.teacher.common.base.BasePresenter;
import com.raltevex.school.teacher.common.base.BaseView;

import java.util.List;

public interface SingInContract {
    interface MvpView extends BaseView{
        void doFail(Throwable e);

        void doSuc(String data);
    }

    abstract class Presenter extends BasePresenter<MvpView>{
        /**
         * lat and log are the only double parameters; every other value, times included, is passed
         * as a string.
         */
        public abstract void autoCheck(String endTime,String startTime,String accuracy,String address,String dutyId,
                                       String tapCheckType,double lat,double log,List<String> previewList,String finishTime);
    }
}
