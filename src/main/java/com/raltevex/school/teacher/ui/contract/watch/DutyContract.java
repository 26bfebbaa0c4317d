/*
 * Declares the view and presenter pair for a duty calendar. The view has a callback for a string
 * list of marked days and one for a date's DutyDetailEntity list. The presenter asks by year and
 * month, or by a date string in two ways.
 */
package com.raltevex.school.teacher.ui.contract.watch;

import com.raltevex.school.teacher.common.base.BasePresenter;
import com.raltevex.school.teacher.common.base.BaseView;
import com.raltevex.school.teacher.data.entity.DutyDetailEntity;

import java.util.List;

public interface DutyContract {
    interface MvpView extends BaseView{
        void doSuc(String data);

        void doFail(Throwable e);

        void doClickDutyDetail(List<DutyDetailEntity> list);

        void doRedDayForCurrentMonth(List<String> list);
    }

    abstract class Presenter extends BasePresenter<MvpView> {
        public abstract void findDutyRedDot(int year,int month);

        public abstract void findDutyDetailForByPrincipalDate(String date);

        public abstract void findDutyDetailByDate(String date);
    }
}
