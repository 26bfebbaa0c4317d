/*
 * Declares a view and presenter pair: findReviewTasks takes a Context and a Pager, and MvpView
 * receives a List of ReviewPaperEntity; the view declares no failure callback of its own.
 */
package com.raltevex.school.teacher.ui.contract.exam_paper;

import android.content.Context;

import com.raltevex.school.teacher.common.base.BasePresenter;
import com.raltevex.school.teacher.common.base.BaseView;
import com.raltevex.school.teacher.common.data.entity.Pager;
import com.raltevex.school.teacher.data.entity.ReviewPaperEntity;

import java.util.List;

public interface ExamPaperContract {


    interface MvpView extends BaseView {

        void doSuc(List<ReviewPaperEntity> entity);
    }

    abstract class Presenter extends BasePresenter<MvpView> {
        public abstract void findReviewTasks(Context context, Pager pager);
    }
}
