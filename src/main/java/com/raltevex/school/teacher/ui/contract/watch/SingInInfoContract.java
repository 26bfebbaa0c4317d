/*
 * Declares the view and presenter pair that loads one duty's info by duty ID and check type and
 * returns a DutyInfoEntity or a failure.
 */
package com.raltevex.school.teacher.ui.contract.watch;

import com.raltevex.school.teacher.common.base.BasePresenter;
import com.raltevex.school.teacher.common.base.BaseView;
import com.raltevex.school.teacher.data.entity.DutyInfoEntity;

public interface SingInInfoContract {
    interface MvpView extends BaseView{
        void doSuc(DutyInfoEntity data);

        void doFail(Throwable e);
    }

    abstract class Presenter extends BasePresenter<MvpView>{
        public abstract void findDutyInfoById(String dutyId,String dutyTapCheckType);
    }

}
