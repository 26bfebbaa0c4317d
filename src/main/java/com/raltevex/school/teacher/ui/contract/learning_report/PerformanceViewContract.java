/*
 * Binds a single username-based paper query to a view that receives a list of PaperEntity on
 * success or the Throwable on failure.
 */
package com.raltevex.school.teacher.ui.contract.learning_report;

import com.raltevex.school.teacher.common.base.BasePresenter;
import com.raltevex.school.teacher.common.base.BaseView;
import com.raltevex.school.teacher.data.entity.PaperEntity;

import java.util.List;

public interface PerformanceViewContract {
    interface MvpView extends BaseView {

        void doPaperList(List<PaperEntity> data);

        void doFail(Throwable e);
    }

    abstract class Presenter extends BasePresenter<MvpView> {
        public abstract void findListQuestionListKong(String username);
    }
}
