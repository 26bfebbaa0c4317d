/*
 * Pairs one exam-scoped request with a view that gets the result as a map from string keys to
 * lists of ClassSituationEntity, or the error through doFail.
 */
package com.raltevex.school.teacher.ui.contract.learning_report;

import android.content.Context;

import com.raltevex.school.teacher.common.base.BasePresenter;
import com.raltevex.school.teacher.common.base.BaseView;
import com.raltevex.school.teacher.data.entity.ClassSituationEntity;

import java.util.List;
import java.util.Map;

public interface PerformanceReportTeacherContract {
    interface MvpView extends BaseView{

        /**
         * Each map key groups its own list, so an empty map and a key with an empty list are
         * distinct results.
         */
        void doSuc(Map<String, List<ClassSituationEntity>> data);

        void doFail(Throwable e);
    }

    abstract class Presenter extends BasePresenter<MvpView> {

        public abstract void findTeacherClassCourseByExamId(Context context,String examId);
    }
}
