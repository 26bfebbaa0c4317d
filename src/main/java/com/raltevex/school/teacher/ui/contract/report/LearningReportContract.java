/*
 * Declares how the learning report screen and its presenter work together. The filter choices
 * (grades, classes, exam types and courses) load through their own requests, separate from the
 * report list. The view's show methods take the lists these requests produce, and showError takes
 * failures. loadReports then takes the chosen ids of each filter.
 */
package com.raltevex.school.teacher.ui.contract.report;

import android.content.Context;

import com.raltevex.school.teacher.common.base.BasePresenter;
import com.raltevex.school.teacher.common.base.BaseView;
import com.raltevex.school.teacher.data.entity.CourseEntity;
import com.raltevex.school.teacher.data.entity.ExamTypeEntity;
import com.raltevex.school.teacher.data.entity.GradeData;
import com.raltevex.school.teacher.data.entity.LearningReportEntity;
import com.raltevex.school.teacher.data.entity.ReportClassEntity;

import java.util.List;

/**
 * The learning report list of one role (key "0" school, "1" grade, "2" teacher, "3" class head)
 * and the choices of its filters.
 */
public interface LearningReportContract {
    interface View extends BaseView {
        void showReports(List<LearningReportEntity> data);
        void showError(Throwable throwable);
        void showGrades(List<GradeData> grades);
        void showClasses(List<ReportClassEntity> classes);
        void showExamTypes(List<ExamTypeEntity> examTypes);
        void showCourses(List<CourseEntity> courses);
    }

    abstract class Presenter extends BasePresenter<View> {
        /**
         * pageIndex picks the page and key the role, as listed above; each of the five id lists
         * carries the values chosen in one filter.
         */
        public abstract void loadReports(Context context, int pageIndex, String name, String key, List<String> timeIds,
                                         List<String> gradeIds, List<String> classIds, List<String> examTypeIds, List<String> courseIds);
        public abstract void loadGrades(Context context);
        public abstract void loadExamTypes(Context context);
        /**
         * Both this and loadCoursesByGrade take a grade id, so classes and courses are listed for
         * one grade at a time.
         */
        public abstract void loadClassesByGrade(Context context, String gradeId);
        public abstract void loadCoursesByGrade(Context context, String gradeId);
        /** The class head's courses. */
        public abstract void loadCourses(Context context);
        /** The grade leader's classes and courses. */
        public abstract void loadTeachingClasses(Context context);
        public abstract void loadTeachingCourses(Context context);
    }
}
