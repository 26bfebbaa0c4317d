/*
 * Prepares every outgoing call and fails fast when the device is offline. Otherwise it copies the
 * request with a JSON content type, a platform header and, only for a logged-in user, the stored
 * token, keeping method and body as they were.
 */
package com.raltevex.school.teacher.common.data.remote.interceptor;

import android.content.Context;

import com.raltevex.school.teacher.common.biz.CommonBiz;
import com.raltevex.school.teacher.common.data.local.PreferencesHelper;
import com.raltevex.school.teacher.common.exception.AppException;
import com.raltevex.school.teacher.common.util.NetUtil;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Http 处理前
 *
 */
public class RequestInterceptor implements Interceptor {
    private Context mContext;

	public RequestInterceptor(Context context) {
        mContext = context;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        // Connectivity is checked before the chain, so an offline call throws code 88001 without
        // reaching the network.
        if (!NetUtil.isConnected(mContext)) {
            throw new AppException(88001, "请检查您的网络连接");
        }
        if (chain == null) {
            throw new AppException(88002, "请求异常");
        }
        Request request = chain.request();
        Request.Builder requestBuilder = request.newBuilder();
        // addHeader appends, so a Content-Type already on the request stays alongside this one.
        requestBuilder.addHeader("Content-Type", "application/json; charset=UTF-8");
        /**
         * {@link CommonBiz}判断用户是否登录  {@link CommonBiz#isLogin(Context)}
         */
        requestBuilder.addHeader("platform", "android");
        if( CommonBiz.getInstance().isLogin( mContext ) ){
            requestBuilder.addHeader("token", PreferencesHelper.getInstance().getToken(mContext));
        }
        Request newRequest = requestBuilder.method(request.method(), request.body()).build();
        return chain.proceed(newRequest);
    }
}
