/*
 * Forwards comment and journal requests to the same-named HttpApi methods and returns their
 * Singles unchanged. The shared instance creates its proxy at class load, and init() rebuilds it
 * from ApiClient's current Retrofit, affecting only calls made afterwards.
 */
package com.raltevex.school.teacher.biz;

import com.raltevex.school.teacher.common.base.BaseBiz;
import com.raltevex.school.teacher.common.data.entity.DataResponseExt;
import com.raltevex.school.teacher.common.data.remote.ApiClient;
import com.raltevex.school.teacher.data.entity.CommentEntity;
import com.raltevex.school.teacher.data.entity.request.CommentRequest;
import com.raltevex.school.teacher.data.remote.HttpApi;

import io.reactivex.Single;

import java.util.List;

public class SpaceBiz extends BaseBiz {
    private static final SpaceBiz ourInstance = new SpaceBiz();

    public static SpaceBiz getInstance() {
        return ourInstance;
    }

    private HttpApi httpApi;

    private SpaceBiz() {
        httpApi = ApiClient.getInstance().getRetrofit().create(HttpApi.class);
    }


    @Override
    public void init() {
        httpApi = ApiClient.getInstance().getRetrofit().create(HttpApi.class);
    }

    /**
     * Both list queries take a CommentRequest and return List<CommentEntity>, differing only in
     * the HttpApi method called.
     */
    public Single<DataResponseExt<List<CommentEntity>, Object>> findHomeCommentListForIndex(CommentRequest request) {
        return httpApi.findHomeCommentListForIndex(request);
    }

    public Single<DataResponseExt<List<CommentEntity>, Object>> findOtherIndexJournals(CommentRequest request) {
        return httpApi.findOtherIndexJournals(request);
    }

    /**
     * Delete and like take only an id, while saveComment reuses the CommentRequest type used for
     * the list queries.
     */
    public Single<DataResponseExt<Object, Object>> deleteComment(String id) {
        return httpApi.deleteComment(id);
    }

    public Single<DataResponseExt<Object, Object>> likeComment(String id) {
        return httpApi.likeComment(id);
    }

    public Single<DataResponseExt<Object, Object>> saveComment(CommentRequest request) {
        return httpApi.saveComment(request);
    }
}
