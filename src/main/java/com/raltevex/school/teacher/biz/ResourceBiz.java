/*
 * Thin facade over HttpApi for resource listings and view counters: each method forwards its
 * argument to the same-named HttpApi method and returns the resulting Single untouched. The shared
 * instance builds its proxy when the class is loaded, and init() rebuilds it from ApiClient's
 * current Retrofit.
 */
package com.raltevex.school.teacher.biz;

import com.raltevex.school.teacher.common.base.BaseBiz;
import com.raltevex.school.teacher.common.data.entity.DataResponseExt;
import com.raltevex.school.teacher.common.data.remote.ApiClient;
import com.raltevex.school.teacher.data.entity.ResourceHomeEntity;
import com.raltevex.school.teacher.data.entity.VideoEntity;
import com.raltevex.school.teacher.data.entity.request.ResourceHomeReq;
import com.raltevex.school.teacher.data.remote.HttpApi;

import io.reactivex.Single;

import java.util.List;

public class ResourceBiz extends BaseBiz {
    private static final ResourceBiz ourInstance = new ResourceBiz();

    public static ResourceBiz getInstance() {
        return ourInstance;
    }

    private HttpApi httpApi;

    private ResourceBiz() {
        httpApi = ApiClient.getInstance().getRetrofit().create(HttpApi.class);
    }

    @Override
    public void init() {
        httpApi = ApiClient.getInstance().getRetrofit().create(HttpApi.class);
    }

    /**
     * getResourceList and getResourceTypeList take the same ResourceHomeReq but return one
     * ResourceHomeEntity versus a list of VideoEntity.
     */
    public Single<DataResponseExt<ResourceHomeEntity, Object>> getResourceList(ResourceHomeReq req) {
        return httpApi.getResourceList(req);
    }

    public Single<DataResponseExt<List<VideoEntity>, Object>> getResourceTypeList(ResourceHomeReq req) {
        return httpApi.getResourceTypeList(req);
    }

    /**
     * Both counter updates carry Object as the payload type, so callers get only the
     * DataResponseExt wrapper back.
     */
    public Single<DataResponseExt<Object, Object>> updateMultimediaLookNum(String id) {
        return httpApi.updateMultimediaLookNum(id);
    }

    public Single<DataResponseExt<Object, Object>> updateFileLookNum(String id) {
        return httpApi.updateFileLookNum(id);
    }


}
