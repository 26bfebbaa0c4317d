/*
 * Declares the view and presenter for one reviewed paper: findReviewDetailTask takes a task id, a
 * student id and AnswerSheetData, and updateStuScoreExamPaper sends a ReviewPaperDetailEntity with
 * a task id and uid; MvpView receives the detail with a position and page number, failures, and a
 * doReview flag.
 */
package com.raltevex.school.teacher.ui.contract.exam_paper;

import com.raltevex.school.teacher.common.base.BasePresenter;
import com.raltevex.school.teacher.common.base.BaseView;
import com.raltevex.school.teacher.data.entity.AnswerSheetData;
import com.raltevex.school.teacher.data.entity.ReviewPaperDetailEntity;

public interface ExamPaperDetailContract {


    interface MvpView extends BaseView {

        void doSuc(ReviewPaperDetailEntity entity, int currentPosition, int pageNum);

        void doFail(Throwable throwable);

        void doReview(boolean isAll);
    }

    abstract class Presenter extends BasePresenter<MvpView> {

        public abstract void findReviewDetailTask(String taskId, String studentId, AnswerSheetData data);

        public abstract void updateStuScoreExamPaper(String taskId,String uid,ReviewPaperDetailEntity entity);
    }
}
