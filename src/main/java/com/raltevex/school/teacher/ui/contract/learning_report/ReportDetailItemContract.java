/*
 * Couples three requests, covering the head teacher's class, a class's average scores and a
 * student's total scores for an exam, with a view whose success callbacks are split by type. One
 * of them is overloaded doSuc, and all failures are routed to one doFail.
 */
package com.raltevex.school.teacher.ui.contract.learning_report;

import android.content.Context;

import com.raltevex.school.teacher.common.base.BasePresenter;
import com.raltevex.school.teacher.common.base.BaseView;
import com.raltevex.school.teacher.data.entity.ClassScoreAvgEntity;
import com.raltevex.school.teacher.data.entity.ClassesEntity;
import com.raltevex.school.teacher.data.entity.TotalScoreEntity;

import java.util.List;

public interface ReportDetailItemContract {
    interface MvpView extends BaseView {
        /**
         * Overloaded with the ClassesEntity version below; the argument's static type selects
         * which one runs.
         */
        void doSuc(List<ClassScoreAvgEntity> data);

        void doSuc(ClassesEntity data);

        void doFail(Throwable e);

        void doSucTotalScoreEntity(List<TotalScoreEntity> data);
    }

    abstract class Presenter extends BasePresenter<MvpView> {

        /**
         * Needs only a Context, so the class it concerns cannot be chosen by the caller.
         */
        public abstract void findTeacherClassByHead(Context context);

        public abstract void findAnalyseClassScoreAvg(Context context,String schoolClassId);

        public abstract void findTotalScoreList4Student(Context context, String studentId, String examId);
    }
}
