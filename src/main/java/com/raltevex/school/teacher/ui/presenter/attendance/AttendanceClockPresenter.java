/*
 * Drives the attendance clock screen by running AttendanceBiz requests through startTask and
 * passing each result or error to mvpView. Fetching clock data and fetching reminder data both
 * show a loading state around the request. Submitting a clock chains a second request that reloads
 * the clock data, so the view receives fresh data before the success message.
 */
package com.raltevex.school.teacher.ui.presenter.attendance;

import android.content.Context;

import com.raltevex.school.teacher.biz.AttendanceBiz;
import com.raltevex.school.teacher.data.entity.AttendanceClockEntity;
import com.raltevex.school.teacher.data.entity.request.AttendanceClockReq;
import com.raltevex.school.teacher.ui.contract.attendance.AttendanceClockContract;

import java.util.List;

/**
 * <p>描述：考勤打卡</p>
 */
public class AttendanceClockPresenter extends AttendanceClockContract.Presenter {

    @Override
    public void getClockData(Context context) {
        mvpView.showLoading();
        // response.data goes to doSuc unchanged, and an error reaches doFail only after loading is
        // hidden.
        startTask(AttendanceBiz.getInstance().getClockData(),response -> {
            mvpView.hideLoading();
            mvpView.doSuc(response.data);
        },e->{
            mvpView.hideLoading();
            mvpView.doFail(e);
        });
    }

    @Override
    public void getAttendanceRemindData(String manageSendTime) {
        mvpView.showLoading();
        AttendanceClockReq req = new AttendanceClockReq();
        req.manageSendTime = manageSendTime;
        startTask(AttendanceBiz.getInstance().getAttendanceRemind(req),response -> {
            mvpView.hideLoading();
            // response.data is cast to a raw List before it reaches the view.
            mvpView.doSucAttendanceRemindData((List) response.data);
        },e->{
            mvpView.hideLoading();
            mvpView.doFail(e);
        });
    }

    @Override
    public void submitClock(String lon, String lat, String captureTime,AttendanceClockReq attendanceClockReq) {
        AttendanceClockReq req = new AttendanceClockReq();
        req.lon = lon;
        req.lat = lat;
        req.captureTime = captureTime;
        // The caller's request object is nested as schoolLocation rather than merged field by
        // field into the new request.
        req.schoolLocation = attendanceClockReq;

        // The reload starts only after submitClock succeeds, and a failure in either request is
        // passed to doFail.
        startTask(AttendanceBiz.getInstance().submitClock(req),response -> startTask(AttendanceBiz.getInstance().getClockData(),res -> {
            mvpView.doSuc(res.data);
            mvpView.doClockSuc("打卡成功");
        },e->{
            mvpView.doFail(e);
            mvpView.hideLoading();
        }),e->{
            mvpView.doFail(e);
            mvpView.hideLoading();
        });

    }
}
