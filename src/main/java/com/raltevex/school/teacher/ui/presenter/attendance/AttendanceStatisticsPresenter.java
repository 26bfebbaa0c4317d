/*
 * Fetches today's attendance statistics for a list of organizations through AttendanceBiz. It also
 * passes a month leave detail list the caller already holds straight to the view without making
 * any request.
 */
package com.raltevex.school.teacher.ui.presenter.attendance;

import com.raltevex.school.teacher.biz.AttendanceBiz;
import com.raltevex.school.teacher.common.data.entity.OrganizationEntity;
import com.raltevex.school.teacher.data.entity.TheManLeaveDetailListEntity;
import com.raltevex.school.teacher.data.entity.TodayStatisticsEntity;
import com.raltevex.school.teacher.data.entity.request.AttendanceClockStatisticsReq;
import com.raltevex.school.teacher.ui.contract.attendance.AttendanceStatisticsContract;

import java.util.List;

/**
 * <p>描述：考勤统计</p>
 */
public class AttendanceStatisticsPresenter extends AttendanceStatisticsContract.Presenter {

    @Override
    public void getTodayAttendance(List<OrganizationEntity> schoolNotifySendObjectList) {

        mvpView.showLoading();
        AttendanceClockStatisticsReq req = new AttendanceClockStatisticsReq();
        req.schoolNotifySendObjectList = schoolNotifySendObjectList;
        // The view receives response.data before loading is hidden, while an error hides loading
        // first and then calls doFail.
        startTask(AttendanceBiz.getInstance().getNowStatistic(req),response -> {
            mvpView.doSuc(response.data);
            mvpView.hideLoading();
        },e->{
            mvpView.hideLoading();
            mvpView.doFail(e);
        });
    }

    @Override
    public void getMonthStatisticsDetails(List<TheManLeaveDetailListEntity> theManLeaveDetailList) {
        // No request is made and no loading state is used, so the list goes to the view exactly as
        // given, whether it is null or empty.
        mvpView.doMonthStatisticsDetails(theManLeaveDetailList);
    }
}
