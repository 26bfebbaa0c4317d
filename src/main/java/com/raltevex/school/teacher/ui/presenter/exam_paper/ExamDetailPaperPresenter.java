/*
 * Loads one student's reviewed exam detail and saves a changed score, each through ReviewTaskBiz
 * with the loading indicator shown around the request and failures passed to the view's doFail.
 */
package com.raltevex.school.teacher.ui.presenter.exam_paper;

import com.raltevex.school.teacher.biz.ReviewTaskBiz;
import com.raltevex.school.teacher.common.data.entity.DataResponseExt;
import com.raltevex.school.teacher.data.entity.AnswerSheetData;
import com.raltevex.school.teacher.data.entity.ReviewPaperDetailEntity;
import com.raltevex.school.teacher.ui.contract.exam_paper.ExamPaperDetailContract;

import java.util.List;

/**
 * 考试试卷详情
 */

public class ExamDetailPaperPresenter extends  ExamPaperDetailContract.Presenter{

    /**
     * 获取考试详情 [ 学生列表]
     */
    @Override
    public void findReviewDetailTask(String answerSheetId,String studentId, AnswerSheetData answerSheetData) {
        mvpView.showLoading();
        startTask(ReviewTaskBiz.getInstance().findReviewDetailTask(answerSheetId,studentId, answerSheetData), TreeMap -> {
            mvpView.hideLoading();
            int rightNum=0,totalNum=0;
            // data2, when present, is read as a list whose index 0 and index 1 become the second
            // and third doSuc arguments, so data2 of [3, 5] gives doSuc(data, 3, 5); it must hold
            // at least two non-null numbers or this throws.
            if(TreeMap.data2!=null){
                List<Integer> list=(List)TreeMap.data2;
                rightNum=list.get(0);
                totalNum=list.get(1);
                mvpView.doSuc(TreeMap.data,rightNum,totalNum);
            }else{
                // Without data2 both counts fall back to zero.
                mvpView.doSuc(TreeMap.data,0,0);
            }

        }, throwable -> {
            mvpView.doFail(throwable);
            mvpView.hideLoading();
        });
    }

    @Override
    public void updateStuScoreExamPaper(String answerSheetId, String studentId, ReviewPaperDetailEntity reviewPaperDetailEntity) {
        mvpView.showLoading();
        startTask(ReviewTaskBiz.getInstance().updateStuScoreExamPaper(answerSheetId,studentId,reviewPaperDetailEntity), entity -> {
            mvpView.hideLoading();
            mvpView.doReview(true);
        }, throwable -> {
            mvpView.doFail(throwable);
            mvpView.hideLoading();
        });
    }
}
