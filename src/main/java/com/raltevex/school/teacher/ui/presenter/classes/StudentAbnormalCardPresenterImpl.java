/*
 * Fetches a student's check-in record for one month and hands it to the view as a summary.
 * onAttendanceLoaded is a separate step that loadAbnormalCards does not call: it flattens the
 * record it is given into only the non-normal clock-ins and shows them.
 */
package com.raltevex.school.teacher.ui.presenter.classes;

import android.content.Context;

import com.raltevex.school.teacher.biz.ClassBiz;
import com.raltevex.school.teacher.data.entity.StudentAbnormalCardEntity;
import com.raltevex.school.teacher.data.entity.StudentAttendanceEntity;
import com.raltevex.school.teacher.data.entity.request.StudentCheckInRecordReq;
import com.raltevex.school.teacher.ui.contract.classes.StudentAbnormalCardContract;

import java.util.ArrayList;
import java.util.List;

/**
 * Loads a student's check-in record of one month and lists the clock-ins that are not normal.
 */
public class StudentAbnormalCardPresenterImpl extends StudentAbnormalCardContract.StudentAbnormalCardPresenter {

    @Override
    public void loadAbnormalCards(Context context, String queryDate, String studentId) {
        mvpView.showLoading();
        StudentCheckInRecordReq req = new StudentCheckInRecordReq();
        req.setQueryDate(queryDate);
        req.setStudentId(studentId);
        // Unlike the attendance presenter, this request sets no type.
        startTask(ClassBiz.getInstance().getStudentCheckInRecord(req), ext -> {
            mvpView.hideLoading();
            mvpView.showSummary(ext.data);
        }, e -> {
            mvpView.hideLoading();
            mvpView.showError(e);
        });
    }

    @Override
    public void onAttendanceLoaded(StudentAttendanceEntity entity) {
        // For example, a day whose statuses are 0, 1 and 3 adds two entries, both tagged with that
        // day's date. Days with a null list are skipped, and null result data still shows an empty
        // list.
        List<StudentAbnormalCardEntity> list = new ArrayList<>();
        if (entity.getResultData() != null) {
            for (StudentAttendanceEntity.ResultDataBean day : entity.getResultData()) {
                if (day.getList() == null) {
                    continue;
                }
                // Status 0 is a normal clock-in; 1 late, 2 early and 3 missed are listed.
                for (StudentAttendanceEntity.ResultDataBean.ListBean record : day.getList()) {
                    if (record.getCheckInStatus() != 0) {
                        list.add(new StudentAbnormalCardEntity(day.getDate(), record));
                    }
                }
            }
        }
        mvpView.showList(list);
    }
}
