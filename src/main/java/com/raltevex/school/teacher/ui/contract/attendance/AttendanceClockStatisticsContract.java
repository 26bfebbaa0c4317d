/*
 * Defines the view and presenter for attendance clock statistics. Day and month clock data are
 * requested by a student code key. A combined day-or-month attendance query also takes a list of
 * organizations. Each request has a matching view callback, and doFail reports errors.
 */
package com.raltevex.school.teacher.ui.contract.attendance;

import com.raltevex.school.teacher.common.base.BasePresenter;
import com.raltevex.school.teacher.common.base.BaseView;
import com.raltevex.school.teacher.common.data.entity.OrganizationEntity;
import com.raltevex.school.teacher.data.entity.AttendanceClockEntity;
import com.raltevex.school.teacher.data.entity.MonthStatisticsEntity;
import com.raltevex.school.teacher.data.entity.PersonageStatisticsEntity;

import java.util.List;

public interface AttendanceClockStatisticsContract {

    interface MvpView extends BaseView {

        void doDaySuc(AttendanceClockEntity entity);

        void doMonthSuc(MonthStatisticsEntity entity);

        void doDayOrMonthAttendance(PersonageStatisticsEntity entity);

        void doFail(Throwable e);

    }

    abstract class Presenter extends BasePresenter<MvpView> {

        public abstract void getDayClockData(String studentCodeKey);

        public abstract void getMonthClockData(String studentCodeKey);

        /**
         * The organization list is passed along with the key, and the result arrives through
         * doDayOrMonthAttendance as a PersonageStatisticsEntity.
         */
        public abstract void getDayOrMonthAttendance(String studentCodeKey, List<OrganizationEntity> entityList);

    }
}
