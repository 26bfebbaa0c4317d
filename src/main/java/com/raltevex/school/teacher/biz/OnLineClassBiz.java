/*
 * Wraps the single online-class lookup: findOnlineClass forwards its url to
 * HttpApi.findOnLineClass through a proxy that the singleton's constructor creates and init()
 * rebuilds.
 */
package com.raltevex.school.teacher.biz;

import com.raltevex.school.teacher.common.base.BaseBiz;
import com.raltevex.school.teacher.common.data.entity.DataResponseExt;
import com.raltevex.school.teacher.common.data.remote.ApiClient;
import com.raltevex.school.teacher.data.entity.OnlineClassEntity;
import com.raltevex.school.teacher.data.remote.HttpApi;

import io.reactivex.Single;

public class OnLineClassBiz extends BaseBiz {
    private HttpApi httpApi;

    private static final OnLineClassBiz ourInstance = new OnLineClassBiz();

    public static OnLineClassBiz getInstance() {
        return ourInstance;
    }

    private OnLineClassBiz() {
        httpApi = ApiClient.getInstance().getRetrofit().create(HttpApi.class);
    }

    @Override
    public void init() {
        httpApi = ApiClient.getInstance().getRetrofit().create(HttpApi.class);
    }

    /**
     * The url is passed unchanged, with no null or format check here, and the caller subscribes to
     * the returned Single.
     */
    public Single<DataResponseExt<OnlineClassEntity, Object>> findOnlineClass(String url) {
        return httpApi.findOnLineClass(url);
    }

}
