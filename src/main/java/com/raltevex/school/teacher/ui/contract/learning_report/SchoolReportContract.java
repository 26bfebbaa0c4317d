/*
 * Pairs a paged school-report query, filtered by grade, school and subject, with a view that
 * receives a list of TotalScoreEntity or a Throwable.
 */
package com.raltevex.school.teacher.ui.contract.learning_report;

import com.raltevex.school.teacher.common.base.BasePresenter;
import com.raltevex.school.teacher.common.base.BaseView;
import com.raltevex.school.teacher.common.data.entity.Pager;
import com.raltevex.school.teacher.data.entity.TotalScoreEntity;

import java.util.List;

public interface SchoolReportContract {
    interface MvpView extends BaseView{

        void doSuc(List<TotalScoreEntity> data);

        void doFail(Throwable e);
    }

    abstract class Presenter extends BasePresenter<MvpView> {

        /**
         * The Pager argument lets the caller ask for successive pages with the same filters.
         */
        public abstract void getSchoolReportContract(String gradeId, String schoolId, String subjectId, Pager pager);
    }
}
