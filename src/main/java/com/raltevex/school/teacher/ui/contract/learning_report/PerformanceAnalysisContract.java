/*
 * Declares four independent presenter requests that all take the same exam, student and subject
 * IDs. It pairs them with four list-typed success callbacks and one shared doFail. The names do
 * not enforce which request feeds which callback. Because every request shares doFail, a view that
 * starts several requests cannot tell from the callback alone which one failed.
 */
package com.raltevex.school.teacher.ui.contract.learning_report;

import com.raltevex.school.teacher.common.base.BasePresenter;
import com.raltevex.school.teacher.common.base.BaseView;
import com.raltevex.school.teacher.data.entity.KnowledgeAnalysisEntity;
import com.raltevex.school.teacher.data.entity.KnowledgeBean;
import com.raltevex.school.teacher.data.entity.ProblemAnalysisEntity;
import com.raltevex.school.teacher.data.entity.TopicAnalysisObj;

import java.util.List;

public interface PerformanceAnalysisContract {
    interface MvpView extends BaseView {

        void doTopicAnalysis(List<TopicAnalysisObj> data);

        /**
         * Carries plain KnowledgeBean items, while the next callback carries
         * KnowledgeAnalysisEntity items, so the two knowledge results stay separate types.
         */
        void doKnowledge(List<KnowledgeBean> knowledgeList);

        void doKnowledgeAnalysis(List<KnowledgeAnalysisEntity> knowledgeAnalysisEntityList);

        void doProblemAnalysis(List<ProblemAnalysisEntity> problemAnalysisEntity);

        void doFail(Throwable e);
    }

    abstract class Presenter extends BasePresenter<MvpView> {

        public abstract void topicAnalysis(String examId, String studentId, String subjectId);

        public abstract void knowledgePointAnalysis(String examId, String studentId, String subjectId);

        public abstract void problemAnalysis(String examId, String studentId, String subjectId);

        public abstract void findWeakKnowledgePoint(String examId, String studentId, String subjectId);
    }
}
