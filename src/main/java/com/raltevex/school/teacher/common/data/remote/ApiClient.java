/*
 * Holds one process-wide Retrofit instance whose base URL is chosen from the HTTP_API_ENV manifest
 * meta-data value. It sits on an OkHttp client that runs RequestInterceptor and then
 * ResponseInterceptor, with fixed timeouts. init must run before getRetrofit or getBaseUrl, which
 * return null until then, and calling it again replaces both. It also keeps a list of BaseBiz
 * objects registered through addBiz, so resetBiz can re-run all their init methods together.
 */
package com.raltevex.school.teacher.common.data.remote;

import android.content.Context;
import android.util.Log;

import com.raltevex.school.teacher.common.base.BaseBiz;
import com.raltevex.school.teacher.common.data.local.HttpConstant;
import com.raltevex.school.teacher.common.data.remote.interceptor.RequestInterceptor;
import com.raltevex.school.teacher.common.data.remote.interceptor.ResponseInterceptor;
import com.raltevex.school.teacher.common.util.CommonUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class ApiClient {
    /**
     * Created eagerly when the class loads; the private constructor keeps this the only instance.
     */
    private static final ApiClient ourInstance = new ApiClient();

    private List<BaseBiz> bizList = new ArrayList<>();
    private Retrofit mRetrofit;
    private String mBaseUrl;

    private ApiClient() {
    }

    public static ApiClient getInstance() {
        return ourInstance;
    }

    /**
     * 根据 meta-data HTTP_API_ENV 选择接口地址并初始化 Retrofit
     *
     * @param context {@link Context}
     */
    public void init(Context context) {
        String httpApiEnv = CommonUtils.getMeta(context, "HTTP_API_ENV");
        // The luck URL is the default, so any value other than the three cases, for example
        // "test", leaves the luck address in place.
        mBaseUrl = new HttpConstant.LuckEnv().apiBaseUrl;
        switch (httpApiEnv) {
            case "luck":
                mBaseUrl = new HttpConstant.LuckEnv().apiBaseUrl;
                break;
            case "dev":
                mBaseUrl = new HttpConstant.DevEnv().apiBaseUrl;
                break;
            case "release":
                mBaseUrl = new HttpConstant.ReleaseEnv().apiBaseUrl;
                break;
        }

        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        // Application interceptors run in the order added, so RequestInterceptor checks
        // connectivity and adds headers before the call, and ResponseInterceptor handles the reply
        // before RequestInterceptor returns it.
        builder.addInterceptor(new RequestInterceptor(context));
        builder.addInterceptor(new ResponseInterceptor());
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

    /**
     * 打印返回值
     *
     * @param msg 内容
     */
    private static void logRetrofitBack(String msg) {
        // Splits long text into 3000-character chunks: a 7000-character message logs characters
        // 0-3000, then 3000-6000, then the last 1000, and each full chunk is followed by a line
        // holding only the prefix.
        if (msg.length() > 3000) {
            for (int i = 0; i < msg.length(); i += 3000) {//如果字符大于3000就循环输出
                if (i + 3000 < msg.length()) {
                    Log.i("okHttp", "retrofitBack = " + msg.substring(i, i + 3000));
                    Log.i("okHttp","retrofitBack = " );

                } else {
                    Log.i("okHttp","retrofitBack = " + msg.substring(i));
                }
            }
        } else {
            Log.i("okHttp","retrofitBack = " + msg);
        }
    }

    public void addBiz(BaseBiz biz) {
        this.bizList.add(biz);
    }

    /**
     * Calls init on every registered biz in the order added; a biz added twice is initialized
     * twice, since the list keeps duplicates.
     */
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
