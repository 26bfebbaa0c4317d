/*
 * Groups duty-roster calls: red-dot dates, daily detail, detail for the principal, tap check-in,
 * check detail, statistics and feedback. All go through one HttpApi proxy built from ApiClient's
 * Retrofit. getInstance() returns the eagerly made singleton, and init() must be called to rebuild
 * the proxy after ApiClient's Retrofit changes. Each method forwards its request object unchanged
 * and returns a lazy Single.
 */
package com.raltevex.school.teacher.biz;

import com.raltevex.school.teacher.common.base.BaseBiz;
import com.raltevex.school.teacher.common.data.entity.DataResponseExt;
import com.raltevex.school.teacher.common.data.remote.ApiClient;
import com.raltevex.school.teacher.data.entity.DutyDetailEntity;
import com.raltevex.school.teacher.data.entity.DutyFeedbackEntity;
import com.raltevex.school.teacher.data.entity.DutyInfoEntity;
import com.raltevex.school.teacher.data.entity.DutyStatisticsObj;
import com.raltevex.school.teacher.data.entity.request.DutyCheckReq;
import com.raltevex.school.teacher.data.entity.request.DutyDetailReq;
import com.raltevex.school.teacher.data.entity.request.DutyFeedbackReq;
import com.raltevex.school.teacher.data.entity.request.DutyStatisticsReq;
import com.raltevex.school.teacher.data.remote.HttpApi;

import io.reactivex.Single;

import java.util.List;
import java.util.Map;

public class DutyBiz extends BaseBiz {
    private static final DutyBiz ourInstance = new DutyBiz();
    private HttpApi httpApi = ApiClient.getInstance().getRetrofit().create(HttpApi.class);

    public static DutyBiz getInstance() {
        return ourInstance;
    }

    @Override
    public void init() {
        httpApi = ApiClient.getInstance().getRetrofit().create(HttpApi.class);
    }

    public Single<DataResponseExt<List<String>,Object>> findDutyRedDot(DutyDetailReq dutyDetailReq){
        // The payload is a list of strings, one per marked entry. It takes the same DutyDetailReq
        // as the detail queries.
        return httpApi.findDutyRedDot(dutyDetailReq);
    }

    public Single<DataResponseExt<List<DutyDetailEntity>, Object>> findDutyDetailByDate(DutyDetailReq dutyDetailReq) {
        return httpApi.findDutyDetailByDate(dutyDetailReq);
    }
    /**
     * Same request and result types as findDutyDetailByDate, but it calls a separate HttpApi
     * method meant for the principal's view.
     */
    public Single<DataResponseExt<List<DutyDetailEntity>, Object>> findDutyDetailByDateForPrincipal(DutyDetailReq dutyDetailReq) {
        return httpApi.findDutyDetailByDateForPrincipal(dutyDetailReq);
    }

    public Single<DataResponseExt<String, Object>> checkForTap(DutyCheckReq dutyCheckReq) {
        // The check-in result comes back as a String payload.
        return httpApi.checkForTap(dutyCheckReq);
    }

    public Single<DataResponseExt<DutyInfoEntity, Object>> findCheckDetail(DutyDetailReq dutyDetailReq) {
        return httpApi.findCheckDetail(dutyDetailReq);
    }

    /**
     * Statistics arrive as a map from string key to a list of DutyStatisticsObj. Callers iterate
     * the keys themselves.
     */
    public Single<DataResponseExt<Map<String,List<DutyStatisticsObj>>,Object>> getDutyStatisticsList(DutyStatisticsReq dutyStatisticsReq) {
        return httpApi.getDutyStatisticsList(dutyStatisticsReq);
    }

    public Single<DataResponseExt<List<DutyFeedbackEntity>,Object>> findDutyFeedbackList(DutyDetailReq dutyDetailReq) {
        // Feedback listing reuses DutyDetailReq, and submission uses its own DutyFeedbackReq.
        return httpApi.findDutyFeedbackList(dutyDetailReq);
    }

    public Single<DataResponseExt<Object,Object>> feedbackDuty(DutyFeedbackReq dutyFeedbackReq) {
        // The payload is untyped Object. Success has to be judged from the DataResponseExt
        // wrapper.
        return httpApi.feedbackDuty(dutyFeedbackReq);
    }
}
