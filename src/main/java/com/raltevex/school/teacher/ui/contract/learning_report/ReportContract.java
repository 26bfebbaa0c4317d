/*
 * Declares the learning-report screen's presenter, which issues a paged, filtered report query
 * plus several lookups for grades, subjects, classes, exam types and courses. Results come back
 * through five typed success callbacks and one shared doFail. Lookup results such as grades or
 * classes can be passed back into getReportContract as its filter IDs, but the contract itself
 * imposes no call order.
 */
package com.raltevex.school.teacher.ui.contract.learning_report;

import android.content.Context;

import com.raltevex.school.teacher.common.base.BasePresenter;
import com.raltevex.school.teacher.common.base.BaseView;
import com.raltevex.school.teacher.common.data.entity.Pager;
import com.raltevex.school.teacher.data.entity.CourseEntity;
import com.raltevex.school.teacher.data.entity.ExamTypeEntity;
import com.raltevex.school.teacher.data.entity.GradeData;
import com.raltevex.school.teacher.data.entity.LearningReportEntity;
import com.raltevex.school.teacher.data.entity.ReportClassEntity;

import java.util.List;

public interface ReportContract {
    /**
     * Success callbacks are split by result type, while failures from every request below funnel
     * into the single doFail.
     */
    interface MvpView extends BaseView{

        void doSuc(List<LearningReportEntity> data);

        void doFail(Throwable e);

        void doSucGradeData(List<GradeData> data);

        void doScuExamType(List<ExamTypeEntity> data);

        void doSucCourse(List<CourseEntity> data);

        void doScuReportClass(List<ReportClassEntity> reportClassEntityList);
    }

    abstract class Presenter extends BasePresenter<MvpView> {

        /**
         * Takes both single IDs and lists of IDs for teacher classes and subjects, together with a
         * Pager for paging.
         */
        public abstract void getReportContract(Context context, Pager pager, String gradeId, String schoolId, String teacherId, String subjectId, List<String> teacherSchoolClassIds, String schoolClassId, List<String> subjectIds);

        public abstract void findSchoolSubjectByGrade(Context context,String gradeId);

        public abstract void findSchoolClassByGrade(Context context,String gradeId);

        public abstract void findSchoolGrade(Context context);

        public abstract void findSchoolExamType(Context context);

        /**
         * Unlike most methods here, this one and the next take no Context.
         */
        public abstract void findTeacherCourseByClassId(String classId);

        public abstract void findTeacherClassByTeacher();

        /**
         * These three role-specific lookups take only a Context and no grade or class ID.
         */
        public abstract void findSubject4Grader(Context context);
        public abstract void findSubject4Headmaster(Context context);
        public abstract void findClass4Grader(Context context);
    }
}
