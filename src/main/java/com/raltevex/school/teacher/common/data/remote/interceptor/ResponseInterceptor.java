/*
 * Checks every reply that has a typed body against the server's result envelope and turns failures
 * into exceptions. A body with no result is re-read as ErrorResponse and its status thrown.
 * Offline or expired-token codes first post a LogoutEvent on the default EventBus, then throw. Any
 * other unsuccessful result throws its code and message, so only successful replies return, with a
 * rebuilt body.
 */
package com.raltevex.school.teacher.common.data.remote.interceptor;

import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;
import com.raltevex.school.teacher.common.data.entity.DataResponseExt;
import com.raltevex.school.teacher.common.data.entity.ErrorResponse;
import com.raltevex.school.teacher.common.data.entity.event.LogoutEvent;
import com.raltevex.school.teacher.common.data.local.HttpConstant;
import com.raltevex.school.teacher.common.exception.AppException;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import org.greenrobot.eventbus.EventBus;

/**
 * Http 处理中
 *
 */
public class ResponseInterceptor implements Interceptor {
    @Override
    public Response intercept(Chain chain) throws IOException {
        if (chain == null) {
            throw new AppException(88002, "请求异常");
        }
        Request request = chain.request();
        Response response = chain.proceed(request);
        if (response.body() != null && response.body().contentType() != null) {
                MediaType mediaType = response.body().contentType();
                // string() reads and closes the one-shot body, so cloneBody is made from the same
                // text and attached on return; without it the body passed downstream would already
                // be consumed.
                String body = response.body().string();
                ResponseBody cloneBody = ResponseBody.create(mediaType, body);
                DataResponseExt dataResponse = new GsonBuilder().create().getAdapter(TypeToken.get(DataResponseExt.class)).fromJson(body);
                if (dataResponse.result == null) {// 异常应该抛
                    ErrorResponse errorResponse = new GsonBuilder().create().getAdapter(TypeToken.get(ErrorResponse.class)).fromJson(body);
                    throw new AppException(errorResponse.status, ErrorResponse.getErrorMsg(errorResponse));
                } else if (dataResponse.result.getCode() == HttpConstant.CODE_OFF_LINE || dataResponse.result.getCode() == HttpConstant.CODE_TOKEN_PAST) {
                    // Posted before throwing so logout listeners react even though the caller only
                    // receives the exception.
                    EventBus.getDefault().post(new LogoutEvent());
                    // 重新登录注册
                    throw new AppException(dataResponse.result.getCode(), dataResponse.result.getMsg());
                } else if (!dataResponse.result.isSuccess()) {
                    // 返回错误
                    throw new AppException(dataResponse.result.getCode(), dataResponse.result.getMsg());
                }
                return response.newBuilder().body(cloneBody).build();
        } else {
            // Replies lacking a body or content type skip all envelope checks.
            return response;
        }
    }
}
