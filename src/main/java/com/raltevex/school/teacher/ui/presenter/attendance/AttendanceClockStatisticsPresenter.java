/*
 * Loads day, month and combined attendance statistics for a given kqDate through AttendanceBiz and
 * gives each result to its own view callback. Each call builds a new AttendanceClockStatisticsReq,
 * so the requests share no state. The day and combined queries show a loading state while they
 * run, and the month query leaves the loading state alone.
 */
package com.raltevex.school.teacher.ui.presenter.attendance;

import com.raltevex.school.teacher.biz.AttendanceBiz;
import com.raltevex.school.teacher.common.data.entity.OrganizationEntity;
import com.raltevex.school.teacher.data.entity.AttendanceClockEntity;
import com.raltevex.school.teacher.data.entity.MonthStatisticsEntity;
import com.raltevex.school.teacher.data.entity.PersonageStatisticsEntity;
import com.raltevex.school.teacher.data.entity.request.AttendanceClockStatisticsReq;
import com.raltevex.school.teacher.ui.contract.attendance.AttendanceClockStatisticsContract;

import java.util.List;

/**
 * <p>描述：考勤打卡统计</p>
 */
public class AttendanceClockStatisticsPresenter extends AttendanceClockStatisticsContract.Presenter {

    @Override
    public void getDayClockData(String kqDate) {
        mvpView.showLoading();
        AttendanceClockStatisticsReq req = new AttendanceClockStatisticsReq();
        // kqDate is passed through unchanged, so its format is whatever AttendanceBiz expects.
        req.kqDate = kqDate;
        startTask(AttendanceBiz.getInstance().getDayStatistic(req),response -> {
            mvpView.hideLoading();
            mvpView.doDaySuc(response.data);
        },e->{
            mvpView.hideLoading();
            mvpView.doFail(e);
        });
    }

    @Override
    public void getMonthClockData(String kqDate) {

        // No loading indicator is shown or hidden here, so this call does not end a loading state
        // started by getDayClockData.
        AttendanceClockStatisticsReq req = new AttendanceClockStatisticsReq();
        req.kqDate = kqDate;
        startTask(AttendanceBiz.getInstance().getMonthStatistic(req),response -> {
            mvpView.doMonthSuc(response.data);
        },e->{
            mvpView.doFail(e);
        });
    }

    @Override
    public void getDayOrMonthAttendance(String kqDate, List<OrganizationEntity> schoolNotifySendObjectList) {
        mvpView.showLoading();
        AttendanceClockStatisticsReq req = new AttendanceClockStatisticsReq();
        req.kqDate = kqDate;
        // Unlike the day and month requests, this one also carries the selected organizations.
        req.schoolNotifySendObjectList = schoolNotifySendObjectList;
        // On success the view is updated before loading is hidden, while an error only hides
        // loading and calls no view method.
        startTask(AttendanceBiz.getInstance().getStatistic(req),response -> {
            mvpView.doDayOrMonthAttendance(response.data);
            mvpView.hideLoading();
        },e->mvpView.hideLoading());

    }
}
