package com.raltevex.school.teacher.ui.contract.home;

import com.raltevex.school.teacher.common.base.BasePresenter;
import com.raltevex.school.teacher.common.base.BaseView;
import com.raltevex.school.teacher.data.entity.TimeTableEntity;

import java.util.List;

/**
 * Pairs the week timetable grid with its presenter.
 */
public interface MyClassScheduleContract {

    interface MvpView extends BaseView {

        /**
         * One list of lessons for each day of the week, Monday first.
         */
        void doSuc(List<List<TimeTableEntity>> week);

        void doFail(Throwable throwable);
    }

    abstract class Presenter extends BasePresenter<MvpView> {
        /**
         * Takes no parameters. The result reaches the view through doSuc, and a failure through
         * doFail.
         */
        public abstract void myClassSchedule();
    }
}
