/*
 * Links two student-scoped requests, one for ranking data and one for weak knowledge points, to a
 * view with one success callback for each result type and a shared doFail.
 */
package com.raltevex.school.teacher.ui.contract.learning_report;

import com.raltevex.school.teacher.common.base.BasePresenter;
import com.raltevex.school.teacher.common.base.BaseView;
import com.raltevex.school.teacher.data.entity.KnowledgeBean;
import com.raltevex.school.teacher.data.entity.TranscriptRankEntity;

import java.util.List;

public interface TranscriptContract {
    interface MvpView extends BaseView{

        void doRankingData(List<TranscriptRankEntity> data);

        void doKnowledgeList(List<KnowledgeBean> data);

        void doFail(Throwable e);
    }

    abstract class Presenter extends BasePresenter<MvpView> {

        /**
         * Takes only exam and student IDs, while the weak-knowledge request also needs a subject
         * ID.
         */
        public abstract void findFiveRankingByStudent(String examId,String studentID);

        public abstract void findWeakKnowledgeList(String examId,String studentId,String subjectId);
    }
}
