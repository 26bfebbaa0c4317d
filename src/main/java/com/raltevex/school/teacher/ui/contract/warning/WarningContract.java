/*
 * Declares the view and presenter pair that asks for duty red dots for one year and month and gets
 * back a data string or a failure.
 */
package com.raltevex.school.teacher.ui.contract.warning;

import com.raltevex.school.teacher.common.base.BasePresenter;
import com.raltevex.school.teacher.common.base.BaseView;

public interface WarningContract {
    interface MvpView extends BaseView{
        void doFail(Throwable e);

        void doSuc(String data);
    }

    abstract class Presenter extends BasePresenter<MvpView> {
        public abstract void findDutyRedDot(int year, int month);
    }
}
