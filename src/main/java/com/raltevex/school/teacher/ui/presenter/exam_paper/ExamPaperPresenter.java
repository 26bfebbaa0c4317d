/*
 * Fetches a page of review tasks and narrows them to what the signed-in teacher reviews. The tree
 * is pruned in place, level by level: answer sheets that list this teacher, then courses that keep
 * at least one such sheet, then papers that keep at least one such course.
 */
package com.raltevex.school.teacher.ui.presenter.exam_paper;

import android.content.Context;

import com.raltevex.school.teacher.biz.ReviewTaskBiz;
import com.raltevex.school.teacher.common.data.UserManager;
import com.raltevex.school.teacher.common.data.entity.DataResponseExt;
import com.raltevex.school.teacher.common.data.entity.Pager;
import com.raltevex.school.teacher.data.entity.AnswerSheetData;
import com.raltevex.school.teacher.data.entity.ReviewPaperEntity;
import com.raltevex.school.teacher.data.entity.ReviewTeacher;
import com.raltevex.school.teacher.ui.contract.exam_paper.ExamPaperContract;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 考试试卷批阅
 */

public class ExamPaperPresenter extends ExamPaperContract.Presenter {


    @Override
    public void findReviewTasks(Context context,Pager pager) {
        // The pager is sent wrapped in a map under the key "pager".
        Map<String ,Pager> parms=new HashMap<>();
        parms.put("pager",pager);
        // On failure only the loading indicator is hidden; the error is not passed to the view.
        startTask(ReviewTaskBiz.getInstance().findReviewTasks(parms), entity -> {
            /**
             * 判断老师角色是否属于试卷的批阅老师
             */
            String userId= UserManager.getInstance().getTeacherEntity(context).getId();
            // Example: course A with sheets s1 (teacher listed) and s2 (not), and course B with
            // only s3 (not), leaves the paper with course A holding [s1]; B is dropped.
            List<ReviewPaperEntity> bigList=new ArrayList<>();
            for(ReviewPaperEntity reviewPaperEntity:entity.data){
                List<ReviewPaperEntity.ExamCourse> smallList=new ArrayList<>();
                for(ReviewPaperEntity.ExamCourse examCourse:reviewPaperEntity.courses){
                    List<AnswerSheetData> sheetDataList=new ArrayList<>();
                    // courses, answerSheet, answerSheetDatas, reviewTeachers and each reviewer id
                    // are dereferenced without null checks, so any null among them throws inside
                    // the callback.
                    for(AnswerSheetData answerSheetData:examCourse.answerSheet.answerSheetDatas){
                        boolean b=false;
                        for(ReviewTeacher reviewTeacher:answerSheetData.reviewTeachers){
                            if(reviewTeacher.id.equals(userId)){
                                b=true;
                                break;
                            }
                        }
                        if(b){
                            sheetDataList.add(answerSheetData);
                        }
                    }
                    if(sheetDataList.isEmpty()){
                        // A course with no matching sheet has its sheet list set to null before it
                        // is left out.
                        examCourse.answerSheet.answerSheetDatas=null;
                    }else {
                        examCourse.answerSheet.answerSheetDatas=sheetDataList;
                        smallList.add(examCourse);
                    }

                }
                if(!smallList.isEmpty()){
                    reviewPaperEntity.courses=smallList;
                    bigList.add(reviewPaperEntity);
                }

            }
            mvpView.doSuc(bigList);
            mvpView.hideLoading();


        }, throwable -> mvpView.hideLoading());
    }
}
