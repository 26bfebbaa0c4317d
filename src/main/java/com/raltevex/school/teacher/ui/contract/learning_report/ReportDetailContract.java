/*
 * Connects two requests, both keyed by exam ID, to a view with separate success callbacks for
 * average class scores and for class rank entries, plus one doFail shared by both.
 */
package com.raltevex.school.teacher.ui.contract.learning_report;

import android.content.Context;

import com.raltevex.school.teacher.common.base.BasePresenter;
import com.raltevex.school.teacher.common.base.BaseView;
import com.raltevex.school.teacher.data.entity.ClassScoreAvgEntity;
import com.raltevex.school.teacher.data.entity.ClassScoreEntity;

import java.util.List;

public interface ReportDetailContract {
    interface MvpView extends BaseView {

        void doSucAvgScore(List<ClassScoreAvgEntity> data);

        void doFail(Throwable e);

        void doSucClassRankEntity(List<ClassScoreEntity> data);
    }

    abstract class Presenter extends BasePresenter<MvpView> {

        /**
         * Its results are of type ClassScoreAvgEntity, matching doSucAvgScore; the grade-sort
         * request's ClassScoreEntity type matches doSucClassRankEntity.
         */
        public abstract void findAnalyseClassScoreAvg(Context context, String examId);

        public abstract void findAnalyseClassScoreGradeSort(Context context, String examId);
    }
}
