/*
 * Couples a presenter with two class-score requests that take identical parameters to a view with
 * two overloaded doSuc callbacks, one for a single AnalyseClassScoreEntity and one for a list of
 * recent-five entities.
 */
package com.raltevex.school.teacher.ui.contract.learning_report;

import android.content.Context;

import com.raltevex.school.teacher.common.base.BasePresenter;
import com.raltevex.school.teacher.common.base.BaseView;
import com.raltevex.school.teacher.data.entity.AnalyseClassScoreEntity;
import com.raltevex.school.teacher.data.entity.AnalyseClassScoreRecentFiveEntity;

import java.util.List;

public interface PerformanceReportContract {
    interface MvpView extends BaseView{

        /**
         * The overloads are told apart only by the argument's static type, so an implementer must
         * pass the exact declared type to reach the intended callback.
         */
        void doSuc(AnalyseClassScoreEntity data);

        void doSuc(List<AnalyseClassScoreRecentFiveEntity> data);

        void doFail(Throwable e);
    }

    abstract class Presenter extends BasePresenter<MvpView> {

        public abstract void findAnalyseClassScoreListByCondition(Context context,String username,String examId,  String subjectId);

        public abstract void findAnalyseClassScoreListByConditionRecentFive(Context context,String username,String examId,  String subjectId);
    }
}
