/*
 * Defines the view and presenter pair that loads the details of one knowledge point for an exam,
 * student and subject; the presenter's single request ends in doSuc with a list or doFail with the
 * error.
 */
package com.raltevex.school.teacher.ui.contract.learning_report;

import com.raltevex.school.teacher.common.base.BasePresenter;
import com.raltevex.school.teacher.common.base.BaseView;
import com.raltevex.school.teacher.data.entity.KnowledgeDetailEntity;

import java.util.List;

public interface KnowledgeListContract {
    interface MvpView extends BaseView {
        void doSuc(List<KnowledgeDetailEntity> data);

        void doFail(Throwable e);
    }

    /**
     * Typed on this contract's MvpView, so a concrete subclass is needed to implement the request,
     * and it can only report to a view of this type.
     */
    abstract class Presenter extends BasePresenter<MvpView> {
        public abstract void getDetailByKnowledgeId(String examId, String studentId, String subjectId, String knowledgeId);
    }
}
