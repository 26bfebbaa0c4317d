package com.raltevex.school.teacher.ui.contract.report;

import android.content.Context;

import com.raltevex.school.teacher.common.base.BasePresenter;
import com.raltevex.school.teacher.common.base.BaseView;
import com.raltevex.school.teacher.data.entity.ClassCourseEntity;

import java.util.List;

/**
 * A subject teacher's report of one exam: the classes and courses the teacher can look at.
 */
public interface PerformanceReportContract {
    interface View extends BaseView {
        void showError(Throwable e);
        void showClassCourses(List<ClassCourseEntity> classCourses);
    }

    abstract class Presenter extends BasePresenter<View> {
        /**
         * The class-course pairs belong to this one examinationId and come back through
         * showClassCourses.
         */
        public abstract void loadClassCourses(Context context, String examinationId);
    }
}
