/*
 * Retrofit endpoint declarations for the device, scene and alarm services. Every method is a POST
 * that sends the token as the access_token query parameter and the request object as the body.
 * Each returns an RxJava Single that emits the response once, or an error. Typed request classes
 * and raw okhttp RequestBody overloads coexist for getStatus and execScene.
 */
package com.raltevex.school.teacher.telecontrol.data.http;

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

import io.reactivex.Single;

import java.util.HashMap;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * Each path begins with a slash, so Retrofit resolves it against the host of the base URL and
 * drops any path on that base URL.
 */
public interface HttpApi {

    //获取空间组接口
    @POST("/api/v1/device/getGroup")
    Single<SpaceGroupEntity> getSpaceGroup(@Query("access_token")String access_token, @Body SpaceReq spaceReq);

    //获取智能设备接口
    @POST("/api/v1/device/getStatus/")
    Single<HashMap<String,String>> getStatus(@Query("access_token")String access_token, @Body HardwareStateReq hardwareReq);

    //获取场景接口
    @POST("/api/v1/scene/getScene")
    Single<GetScenceEntity> getScene(@Query("access_token")String access_token, @Body GetScenceReq getScenceReq);

    //执行场景接口
    @POST("/api/v1/scene/execScene")
    Single<ExecSceneEntity> execScene(@Query("access_token") String access_token, @Body ExecSceneReq execSceneReq);


    //处理警报
    @POST("/api/v1/alarm/dealAlarmByIds")
    Single<BaseIotEntity> dealAlarmByIds(@Query("access_token") String access_token, @Body AlarmDealReq alarmDealReq);


    //获取警报记录列表
    @POST("/api/v1/alarm/getAlarmLogList")
    Single<AlarmLogListEntity> getAlarmLogList(@Query("access_token") String access_token, @Body AlarmLogListReq alarmLogListReq);

    /**
     * Raw-body variant. Its path lacks the trailing slash used by the typed getStatus, and the raw
     * HashMap result leaves value types unchecked.
     */
    @POST("/api/v1/device/getStatus")
    Single<HashMap> getStatus(@Query("access_token") String access_token, @Body RequestBody requestBody);

    /**
     * The result is declared as Object, so the caller gets whatever the converter produces,
     * without a typed model.
     */
    @POST("/api/v1/device/setStatus")
    Single<Object> setStatus(@Query("access_token") String access_token, @Body RequestBody requestBody);

    /**
     * Same path as the typed execScene; Java picks the overload by the static type of the body
     * argument.
     */
    @POST("/api/v1/scene/execScene")
    Single<Object> execScene(@Query("access_token") String access_token, @Body RequestBody requestBody);

}
