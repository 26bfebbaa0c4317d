/*
 * Builds a second singleton Retrofit client whose base URL comes from a host passed in at runtime
 * rather than from manifest meta-data. Its OkHttp client logs full request and response bodies and
 * adds a Stetho network interceptor and RequestInterceptor. It uses the socket factory and
 * hostname verifier from SSLSocketClient. Unlike ApiClient it adds no ResponseInterceptor, so
 * replies are not checked for result codes. getRetrofit stays null until init runs, and addBiz and
 * resetBiz keep and re-initialize registered BaseBiz objects the same way.
 */
package com.raltevex.school.teacher.common.data.remote;

import android.content.Context;

import com.facebook.stetho.common.LogUtil;
import com.facebook.stetho.okhttp3.StethoInterceptor;
import com.raltevex.school.teacher.common.base.BaseBiz;
import com.raltevex.school.teacher.common.data.local.HttpConstant;
import com.raltevex.school.teacher.common.data.remote.interceptor.RequestInterceptor;
import com.raltevex.school.teacher.common.util.SSLSocketClient;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class ControllerApiClient {
    private static final ControllerApiClient ourInstance = new ControllerApiClient();
    private List<BaseBiz> bizList = new ArrayList<>();
    private Retrofit mRetrofit;
    private String mBaseUrl;

    private ControllerApiClient() {
    }

    public static ControllerApiClient getInstance() {
        return ourInstance;
    }

    public void init(Context context, String host) {

        // Retrofit requires a base URL path ending in '/': host "example.com" yields path "/" and
        // is accepted, while "example.com/api" would make the baseUrl call reject it.
        mBaseUrl = "https://" + host;


        OkHttpClient.Builder builder = new OkHttpClient.Builder();

        HttpLoggingInterceptor interceptor = new HttpLoggingInterceptor((String message) -> LogUtil.i("retrofitBack = " + message));
        interceptor.setLevel(HttpLoggingInterceptor.Level.BODY);
        // The logging interceptor is added before RequestInterceptor, so the request headers it
        // prints omit platform and token; Stetho, as a network interceptor, sees the request with
        // them added.
        builder.addInterceptor(interceptor).addNetworkInterceptor(new StethoInterceptor());
        builder.addInterceptor(new RequestInterceptor(context));
        builder.sslSocketFactory(SSLSocketClient.getSSLSocketFactory());
        builder.hostnameVerifier(SSLSocketClient.getHostnameVerifier());
        builder.connectTimeout(HttpConstant.CONNECT_TIME_OUT, TimeUnit.SECONDS);     //配置连接超时
        builder.readTimeout(HttpConstant.READ_TIME_OUT, TimeUnit.SECONDS);           //配置读取超时
        builder.writeTimeout(HttpConstant.WRITE_TIME_OUT, TimeUnit.SECONDS);         //配置写入超时
        OkHttpClient okHttpClient = builder.build();

        mRetrofit = new Retrofit.Builder()
                .baseUrl(mBaseUrl)
                .addConverterFactory(GsonConverterFactory.create())             //相当于加了这个才能解析返回值
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())      //ratrofit2.0之后出来的，可以响应式编程，结合RxJava使用
                .client(okHttpClient)                                           //okHttp的客户端用client传
                .build();
    }

    public void addBiz(BaseBiz biz) {
        this.bizList.add(biz);
    }

    public void resetBiz() {
        for (BaseBiz biz : bizList) {
            biz.init();
        }
    }

    public Retrofit getRetrofit() {
        return mRetrofit;
    }

    public String getBaseUrl() {
        return mBaseUrl;
    }
}
