/*
 * Retrofit callback that splits responses by HTTP status. Successful ones go to onSuccess, others
 * become onFailure carrying the status message, and onLoading does nothing unless a subclass
 * overrides it.
 */
package com.raltevex.school.teacher.common.data.remote;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 带上传进度的回调
 */
public abstract class RetrofitCallback<T> implements Callback<T> {

    @Override
    public void onResponse(Call<T> call, Response<T> response) {
        if (response.isSuccessful()) {
            onSuccess(call, response);
        } else {
            // A response outside the 2xx range never reaches onSuccess.
            onFailure(call, new Throwable(response.message()));
        }
    }

    public abstract void onSuccess(Call<T> call, Response<T> response);

    /**
     * 已上传 progress / 共 total 字节
     */
    public void onLoading(long total, long progress) {
    }
}
