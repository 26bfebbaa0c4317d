/*
 * Declares the view and presenter pair for duty statistics: one search by name-or-phone text and
 * duty ID, answered with a MultiItemEntity list whose rows may be of several item types.
 */
package com.raltevex.school.teacher.ui.contract.watch;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.raltevex.school.teacher.common.base.BasePresenter;
import com.raltevex.school.teacher.common.base.BaseView;

import java.util.List;

public interface DutyStatisticsContract {
    interface MvpView extends BaseView{
        void doSuc(List<MultiItemEntity> data);

        void doFail(Throwable e);
    }

    abstract class Presenter extends BasePresenter<MvpView>{
        public abstract void findCheckedDetailsForAppTapNameOrTelByConditionNewPrincipal(String tapNameOrTel, String dutyId);
    }
}
