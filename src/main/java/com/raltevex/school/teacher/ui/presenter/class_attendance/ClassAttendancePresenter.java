/*
 * Loads the attendance list for one class, business type and date, and gives the result to the
 * view, with the loading indicator shown while the request runs.
 */
package com.raltevex.school.teacher.ui.presenter.class_attendance;

import android.text.TextUtils;

import com.raltevex.school.teacher.biz.AttendanceBiz;
import com.raltevex.school.teacher.common.util.DateTimeUtils;
import com.raltevex.school.teacher.ui.contract.class_attendance.ClassAttendanceContract;

import java.util.HashMap;
import java.util.Map;

public class ClassAttendancePresenter extends ClassAttendanceContract.Presenter {
    @Override
    public void getAttendanceList(String bussType, String classId, String recordDate) {
        mvpView.showLoading();
        // A null or empty date falls back to DateTimeUtils.getNow(), so callers can leave the date
        // out.
        if (TextUtils.isEmpty(recordDate)) {
            recordDate = DateTimeUtils.getNow();
        }
        Map<String, String> param = new HashMap<>();
        param.put("recordDate", recordDate);
        param.put("bussType", bussType);
        param.put("classId", classId);
        // Both branches hide the loading indicator after reporting, so it closes whether the
        // request succeeds or fails.
        startTask(AttendanceBiz.getInstance().findClassAttendanceList(param), ext -> {
            mvpView.doSuc(ext.data);
            mvpView.hideLoading();
        }, e -> {
            mvpView.doFail(e);
            mvpView.hideLoading();
        });
    }
}
