/*
 * Forwards app-list, IoT lookup and access-token requests to HttpApi and returns the resulting
 * Singles. The shared instance builds its proxy when the class loads, and init() rebuilds it from
 * ApiClient's current Retrofit. getAccessToken is the only method that builds a request object
 * from a plain argument.
 */
package com.raltevex.school.teacher.biz;

import com.raltevex.school.teacher.common.base.BaseBiz;
import com.raltevex.school.teacher.common.data.entity.AppPermListEntity;
import com.raltevex.school.teacher.common.data.entity.DataResponseExt;
import com.raltevex.school.teacher.common.data.entity.GetTokenEntity;
import com.raltevex.school.teacher.common.data.remote.ApiClient;
import com.raltevex.school.teacher.data.entity.TokenEntity;
import com.raltevex.school.teacher.data.entity.request.UseReq;
import com.raltevex.school.teacher.data.remote.HttpApi;
import com.raltevex.school.teacher.telecontrol.data.entity.request.TokenReq;

import io.reactivex.Single;

import java.util.List;

public class UseBiz extends BaseBiz {
    private static final UseBiz ourInstance = new UseBiz();

    public static UseBiz getInstance() {
        return ourInstance;
    }

    private HttpApi httpApi;

    private UseBiz() {
        httpApi = ApiClient.getInstance().getRetrofit().create(HttpApi.class);
    }

    @Override
    public void init() {
        httpApi = ApiClient.getInstance().getRetrofit().create(HttpApi.class);
    }

    /**
     * The int overload reaches HttpApi.getUseList, while the no-argument overload reaches a
     * different method, getNewUseList, so the two are not interchangeable.
     */
    public Single<DataResponseExt<List<AppPermListEntity>, Object>> getUseList(int sql_orgtype) {
        return httpApi.getUseList(sql_orgtype);
    }

    public Single<DataResponseExt<List<AppPermListEntity>, Object>> getUseList() {
        // Sends a freshly constructed UseReq with no fields set by this code.
        return httpApi.getNewUseList(new UseReq());
    }

    public Single<DataResponseExt<GetTokenEntity, Object>> findDmIotOneBySchoolId() {
        return httpApi.findDmIotOneBySchoolId();
    }

    /**
     * Wraps the token in a TokenReq and returns a bare TokenEntity rather than a DataResponseExt
     * wrapper; a null api_token is copied into the request unchecked.
     */
    public Single<TokenEntity> getAccessToken(String api_token) {
        TokenReq req = new TokenReq();
        req.api_token = api_token;
        return httpApi.getAccessToken(req);
    }
}
