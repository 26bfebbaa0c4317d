package com.raltevex.school.teacher.ui.contract.classes;

import android.content.Context;

import com.raltevex.school.teacher.common.base.BasePresenter;
import com.raltevex.school.teacher.common.base.BaseView;
import com.raltevex.school.teacher.data.entity.StudentAbnormalCardEntity;
import com.raltevex.school.teacher.data.entity.StudentAttendanceEntity;

import java.util.List;

/**
 * Pairs a student's abnormal clock-ins of one month with its presenter.
 */
public interface StudentAbnormalCardContract {

    /**
     * One record feeds two outputs: showSummary takes the whole attendance record, and showList
     * takes only the abnormal clock-ins picked from it.
     */
    interface StudentAbnormalCardView extends BaseView {

        void showSummary(StudentAttendanceEntity entity);

        void showList(List<StudentAbnormalCardEntity> list);

        void showError(Throwable throwable);
    }

    abstract class StudentAbnormalCardPresenter extends BasePresenter<StudentAbnormalCardView> {

        /**
         * queryDate names the month to load, and studentId names the student.
         */
        public abstract void loadAbnormalCards(Context context, String queryDate, String studentId);

        /**
         * Picks the month's abnormal clock-ins out of the record and hands them to showList.
         */
        public abstract void onAttendanceLoaded(StudentAttendanceEntity entity);
    }
}
