/*
 * Forwards review-task requests to HttpApi, returning each Single as HttpApi produces it, with no
 * error handling or transformation. The eagerly created shared instance holds one proxy, which
 * init() replaces with a new one from ApiClient's current Retrofit.
 */
package com.raltevex.school.teacher.biz;

import com.raltevex.school.teacher.common.base.BaseBiz;
import com.raltevex.school.teacher.common.data.entity.DataResponseExt;
import com.raltevex.school.teacher.common.data.entity.Pager;
import com.raltevex.school.teacher.common.data.remote.ApiClient;
import com.raltevex.school.teacher.data.entity.AnswerSheetData;
import com.raltevex.school.teacher.data.entity.ReviewPaperDetailEntity;
import com.raltevex.school.teacher.data.entity.ReviewPaperEntity;
import com.raltevex.school.teacher.data.remote.HttpApi;

import io.reactivex.Single;

import java.util.List;
import java.util.Map;

public class ReviewTaskBiz extends BaseBiz {


    private static final ReviewTaskBiz instance = new ReviewTaskBiz();
    private HttpApi httpApi;

    public static ReviewTaskBiz getInstance() {
        return instance;
    }

    private ReviewTaskBiz() {
        httpApi = ApiClient.getInstance().getRetrofit().create(HttpApi.class);
    }

    @Override
    public void init() {
        httpApi = ApiClient.getInstance().getRetrofit().create(HttpApi.class);
    }

    /**
     * The map of Pager values is handed over as-is; its keys are whatever the caller put in.
     */
    public Single<DataResponseExt<List<ReviewPaperEntity>, Object>> findReviewTasks(Map<String, Pager> pager) {
        return httpApi.findReviewTasks(pager);
    }

    /**
     * This is the only method here whose DataResponseExt second type argument is List<Integer>
     * rather than Object; the exampId argument goes to HttpApi in the second position.
     */
    public Single<DataResponseExt<ReviewPaperDetailEntity, List<Integer>>> findReviewDetailTask(String stuId, String exampId, AnswerSheetData answerSheetData) {
        return httpApi.findReviewDetailTask(stuId, exampId, answerSheetData);
    }

    /**
     * The exam id comes before the student id here, the reverse of findReviewDetailTask, so the
     * two Strings are easy to swap silently.
     */
    public Single<DataResponseExt<Object, Object>> updateStuScoreExamPaper(String examId, String studentId, ReviewPaperDetailEntity entity) {
        return httpApi.updateStuScoreExamPaper(examId, studentId, entity);
    }
}
