/*
 * Requests one student's check-in record for a month and type and passes the data to the view.
 * Loading is hidden on both success and failure before the result or error is handed on.
 */
package com.raltevex.school.teacher.ui.presenter.classes;

import android.content.Context;

import com.raltevex.school.teacher.biz.ClassBiz;
import com.raltevex.school.teacher.data.entity.request.StudentCheckInRecordReq;
import com.raltevex.school.teacher.ui.contract.classes.StudentAttendanceContract;

/**
 * Loads a student's check-in record of one month.
 */
public class StudentAttendancePresenterImpl extends StudentAttendanceContract.StudentAttendancePresenter {

    @Override
    public void loadAttendance(Context context, String queryDate, String studentId, String type) {
        mvpView.showLoading();
        StudentCheckInRecordReq req = new StudentCheckInRecordReq();
        req.setQueryDate(queryDate);
        req.setStudentId(studentId);
        // The type is the only field that differs from the abnormal-card request.
        req.setType(type);
        startTask(ClassBiz.getInstance().getStudentCheckInRecord(req), ext -> {
            mvpView.hideLoading();
            mvpView.showAttendance(ext.data);
        }, e -> {
            mvpView.hideLoading();
            mvpView.showError(e);
        });
    }
}
