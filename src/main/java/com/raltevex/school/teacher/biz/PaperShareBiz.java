/*
 * Forwards paper-share requests to HttpApi and returns each call's Single unchanged; these cover
 * listing, ignoring, joining and fetching one share. The httpApi proxy comes from ApiClient's
 * Retrofit at construction and is rebuilt by init().
 */
package com.raltevex.school.teacher.biz;

import com.raltevex.school.teacher.common.base.BaseBiz;
import com.raltevex.school.teacher.common.data.entity.DataResponseExt;
import com.raltevex.school.teacher.common.data.remote.ApiClient;
import com.raltevex.school.teacher.data.entity.PaperShareDetailData;
import com.raltevex.school.teacher.data.entity.PaperShareEntity;
import com.raltevex.school.teacher.data.remote.HttpApi;

import io.reactivex.Single;

import java.util.List;
import java.util.Map;

public class PaperShareBiz extends BaseBiz {

    private HttpApi httpApi;

    private static final PaperShareBiz ourInstance = new PaperShareBiz();

    public static PaperShareBiz getInstance() {
        return ourInstance;
    }

    /**
     * Unlike the other biz classes, this constructor is public. A new PaperShareBiz() therefore
     * yields a separate instance with its own proxy, which a later init() on the shared instance
     * does not touch.
     */
    public PaperShareBiz() {
        httpApi = ApiClient.getInstance().getRetrofit().create(HttpApi.class);
    }

    @Override
    public void init() {
        httpApi = ApiClient.getInstance().getRetrofit().create(HttpApi.class);
    }

    public Single<DataResponseExt<List<PaperShareEntity>, Object>> getPaperSharesList(Map<String, Object> params) {
        return httpApi.getPaperSharesList(params);
    }

    /**
     * Ignoring and joining send the same PaperShareEntity type and both return an untyped
     * DataResponseExt, so callers learn the outcome only from the wrapper.
     */
    public Single<DataResponseExt<Object, Object>> ignoreSharePaper(PaperShareEntity params) {
        return httpApi.ignoreSharePaper(params);
    }

    public Single<DataResponseExt<Object, Object>> joinSharePaper(PaperShareEntity params) {
        return httpApi.joinSharePaper(params);
    }

    public Single<DataResponseExt<PaperShareDetailData, Object>> getSharePaper(String id) {
        return httpApi.getSharePaper(id);
    }
}
