/*
 * Sends every remote-control request for devices, scenes, spaces and alarms through one shared
 * HttpApi proxy built by Retrofit. Each method passes the caller's token and request object
 * straight to the matching HttpApi call and returns its RxJava Single unchanged, so nothing is
 * sent until a subscriber subscribes. Callers reach the class through the single instance that
 * getInstance returns.
 */
package com.raltevex.school.teacher.telecontrol.biz;

import com.raltevex.school.teacher.common.data.remote.ControllerApiClient;
import com.raltevex.school.teacher.telecontrol.data.entity.AlarmLogListEntity;
import com.raltevex.school.teacher.telecontrol.data.entity.BaseIotEntity;
import com.raltevex.school.teacher.telecontrol.data.entity.ExecSceneEntity;
import com.raltevex.school.teacher.telecontrol.data.entity.GetScenceEntity;
import com.raltevex.school.teacher.telecontrol.data.entity.SpaceGroupEntity;
import com.raltevex.school.teacher.telecontrol.data.entity.request.AlarmDealReq;
import com.raltevex.school.teacher.telecontrol.data.entity.request.AlarmLogListReq;
import com.raltevex.school.teacher.telecontrol.data.entity.request.ExecSceneReq;
import com.raltevex.school.teacher.telecontrol.data.entity.request.GetScenceReq;
import com.raltevex.school.teacher.telecontrol.data.entity.request.HardwareStateReq;
import com.raltevex.school.teacher.telecontrol.data.entity.request.SpaceReq;
import com.raltevex.school.teacher.telecontrol.data.http.HttpApi;

import io.reactivex.Single;

import java.util.HashMap;

import okhttp3.RequestBody;

public class TelecontrolBiz {

    /**
     * Built when the class loads, so the httpApi field initializer below runs at that point and
     * needs ControllerApiClient's Retrofit to be ready then.
     */
    private static final TelecontrolBiz telecontrolBiz = new TelecontrolBiz();
    /**
     * Retrofit's create builds a proxy whose methods send the HTTP requests declared on HttpApi;
     * it is made once and reused by every method here.
     */
    private  HttpApi httpApi = ControllerApiClient.getInstance().getRetrofit().create(HttpApi.class);

    public static TelecontrolBiz getInstance() {
        return telecontrolBiz;
    }


    //获取设备状态
    public Single<HashMap<String, String>> getState(String token, HardwareStateReq req) {
        // Calls the getStatus overload that takes a typed request, unlike getStatus below, which
        // sends a raw RequestBody and gets an untyped map.
        return httpApi.getStatus(token, req);
    }

    //获取空间分组，场景操作列表
    public Single<GetScenceEntity> getScene(String token, GetScenceReq req) {
        return httpApi.getScene(token, req);
    }

    //获取用户所管理的空间、分组列表和硬件列表
    public Single<SpaceGroupEntity> getSpaceGroup(String token, SpaceReq req) {
        return httpApi.getSpaceGroup(token, req);
    }

    //执行单个场景操作
    public Single<ExecSceneEntity> execScene(String token, ExecSceneReq req) {
        return httpApi.execScene(token, req);
    }

    /**
     * 设置控制量
     * @param requestBody
     * @return
     */
    public Single<Object> setStatus(String token, RequestBody requestBody) {
        // The body is sent as given, so the caller must build its content and media type; the
        // untyped Object result leaves parsing to the caller.
        return httpApi.setStatus(token, requestBody);
    }

    /**
     * 获取控制量
     * @param requestBody
     * @return
     */
    public Single<HashMap> getStatus(String token,RequestBody requestBody) {
        // The raw HashMap carries no key or value types, so callers must cast each entry they
        // read.
        return httpApi.getStatus(token, requestBody);
    }

    //获取所有告警日志的列表
    public Single<AlarmLogListEntity> getAlarmLogList(String token,
                                                      AlarmLogListReq req) {
        // Passes the token and filter request through unchanged and emits the server's alarm log
        // list as parsed.
        return httpApi.getAlarmLogList(token, req);
    }

    //告警处理
    public Single<BaseIotEntity> dealAlarmByIds(String token,
            AlarmDealReq req) {

        // The request selects which alarms to handle; the reply is the common IoT base entity
        // rather than a specific type.
        return httpApi.dealAlarmByIds(token, req);
    }

}
