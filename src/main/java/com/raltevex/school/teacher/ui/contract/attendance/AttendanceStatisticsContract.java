/*
 * Defines the view and presenter for attendance statistics. Today's attendance is requested for a
 * list of organizations and comes back as a TodayStatisticsEntity. Month details are requested
 * with a list of leave detail entities and come back as a list of the same type.
 */
package com.raltevex.school.teacher.ui.contract.attendance;

import com.raltevex.school.teacher.common.base.BasePresenter;
import com.raltevex.school.teacher.common.base.BaseView;
import com.raltevex.school.teacher.common.data.entity.OrganizationEntity;
import com.raltevex.school.teacher.data.entity.TheManLeaveDetailListEntity;
import com.raltevex.school.teacher.data.entity.TodayStatisticsEntity;

import java.util.List;

public interface AttendanceStatisticsContract {

    interface MvpView extends BaseView {

        void doSuc(TodayStatisticsEntity entity);

        void doMonthStatisticsDetails(List<TheManLeaveDetailListEntity> entity);

        void doFail(Throwable e);

    }

    abstract class Presenter extends BasePresenter<MvpView> {

        public abstract void getTodayAttendance(List<OrganizationEntity> entityList);

        /**
         * The input and the result have the same element type: a list of
         * TheManLeaveDetailListEntity goes in, and doMonthStatisticsDetails receives a list of
         * that type.
         */
        public abstract void getMonthStatisticsDetails(List<TheManLeaveDetailListEntity> entityList);

    }
}
