/*
 * Declares the pair behind one student's attendance list. The presenter's loadAttendance takes a
 * context, a query date, a student id and a type, and the view offers showAttendance for the
 * result and showError for a failure.
 */
package com.raltevex.school.teacher.ui.contract.classes;

import android.content.Context;

import com.raltevex.school.teacher.common.base.BasePresenter;
import com.raltevex.school.teacher.common.base.BaseView;
import com.raltevex.school.teacher.data.entity.StudentAttendanceEntity;

/**
 * Pairs a student's monthly attendance list with its presenter.
 */
public interface StudentAttendanceContract {

    interface StudentAttendanceView extends BaseView {

        void showAttendance(StudentAttendanceEntity attendanceEntity);

        void showError(Throwable throwable);
    }

    /**
     * Typed on StudentAttendanceView, so the presenter works against that view.
     */
    abstract class StudentAttendancePresenter extends BasePresenter<StudentAttendanceView> {

        public abstract void loadAttendance(Context context, String queryDate, String studentId, String type);
    }
}
