/*
 * Issues token requests against the controller service, so its HttpApi proxy comes from
 * ControllerApiClient rather than ApiClient. It is an eager singleton with a private constructor.
 * init() rebuilds the proxy from ControllerApiClient's current Retrofit.
 */
package com.raltevex.school.teacher.biz;

import com.raltevex.school.teacher.common.base.BaseBiz;
import com.raltevex.school.teacher.common.data.remote.ControllerApiClient;
import com.raltevex.school.teacher.data.entity.TokenEntity;
import com.raltevex.school.teacher.data.remote.HttpApi;
import com.raltevex.school.teacher.telecontrol.data.entity.request.TokenReq;

import io.reactivex.Single;

public class ControlBiz extends BaseBiz {
    private static final ControlBiz ourInstance = new ControlBiz();
    private HttpApi httpApi = ControllerApiClient.getInstance().getRetrofit().create(HttpApi.class);

    public static ControlBiz getInstance() {
        return ourInstance;
    }

    private ControlBiz() {

    }

    @Override
    public void init() {
        httpApi = ControllerApiClient.getInstance().getRetrofit().create(HttpApi.class);
    }

    public Single<TokenEntity> getAccessToken(String authCode) {
        // The auth code becomes TokenReq.api_token. The response is a bare TokenEntity, not
        // wrapped in DataResponseExt like the other business classes' calls.
        TokenReq tokenReq=new TokenReq();
        tokenReq.api_token=authCode;
        return httpApi.getAccessToken(tokenReq);
    }
}
