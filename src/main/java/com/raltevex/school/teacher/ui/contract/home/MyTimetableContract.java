/*
 * Declares a view and presenter pair: getDayScheduleList takes a student id and an isStudent flag,
 * and MvpView receives either a Throwable or a TimeTableEntity list together with an isStudent
 * flag and a date string.
 */
package com.raltevex.school.teacher.ui.contract.home;

import com.raltevex.school.teacher.common.base.BasePresenter;
import com.raltevex.school.teacher.common.base.BaseView;
import com.raltevex.school.teacher.data.entity.TimeTableEntity;

import java.util.List;

public interface MyTimetableContract {

    interface MvpView extends BaseView {

        void doSuc(List<TimeTableEntity> entity, boolean isStudent, String date);

        void doFail(Throwable throwable);
    }

    abstract class Presenter extends BasePresenter<MvpView> {
        public abstract void getDayScheduleList(String studentId, boolean isStudent);
    }
}
