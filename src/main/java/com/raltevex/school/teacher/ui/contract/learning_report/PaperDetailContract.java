/*
 * Pairs one presenter request, keyed by exam and student, with a view that takes a single TopicObj
 * on success or a Throwable on failure.
 */
package com.raltevex.school.teacher.ui.contract.learning_report;

import com.raltevex.school.teacher.common.base.BasePresenter;
import com.raltevex.school.teacher.common.base.BaseView;
import com.raltevex.school.teacher.data.entity.TopicObj;

public interface PaperDetailContract {
    interface MvpView extends BaseView {
        void doSuc(TopicObj data);

        void doFail(Throwable e);
    }

    abstract class Presenter extends BasePresenter<MvpView> {
        public abstract void findPaperDetail(String examId, String studentId);
    }
}
