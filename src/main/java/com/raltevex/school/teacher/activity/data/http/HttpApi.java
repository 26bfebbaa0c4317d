/*
 * Retrofit declarations of the activity endpoints. Each method maps to a path relative to the base
 * URL of ApiClient's Retrofit and returns a Single that emits the decoded DataResponseExt or
 * signals an error. POST methods send their argument as the request body through the configured
 * converter. GET methods place their id into a path placeholder.
 */
package com.raltevex.school.teacher.activity.data.http;

import com.raltevex.school.teacher.activity.data.entity.ActivityEntity;
import com.raltevex.school.teacher.activity.data.entity.ActivityItem;
import com.raltevex.school.teacher.activity.data.entity.ActivityListRequest;
import com.raltevex.school.teacher.activity.data.entity.Clazz;
import com.raltevex.school.teacher.activity.data.entity.PersonnelEntity;
import com.raltevex.school.teacher.activity.data.entity.PersonnelItem;
import com.raltevex.school.teacher.activity.data.entity.request.ActivityItemsRequest;
import com.raltevex.school.teacher.activity.data.entity.request.DeleteItemsRequest;
import com.raltevex.school.teacher.activity.data.entity.request.PersonnelRequest;
import com.raltevex.school.teacher.common.data.entity.DataResponseExt;

import io.reactivex.Single;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;

/**
 * In getClasses the teacher id is bound to the {activityId} placeholder, so the request path reads
 * jwClasses/findTeacherClassesByTeacherId/ followed by the teacher id. Retrofit URL-encodes Path
 * values by default, so ids containing slashes or spaces are escaped. addPersonnel sends a bare
 * list as its body, not a wrapping object.
 */
public interface HttpApi {


    /**
     * 获取动态列表
     */
    @POST("dmActivityInfo/selectDmActivityInfosByCondition")
    Single<DataResponseExt<List<ActivityEntity>, Object>> getActivityList(@Body ActivityListRequest pageRequestENtity);

    /**
     * 获取动态详情
     */
    @GET("dmActivityInfo/findDmActivityInfoNoItemByActivityId/{activityId}")
    Single<DataResponseExt<ActivityEntity, Object>> getActivityDetail(@Path("activityId") String activityId);

    /**
     * 获取报名项目列表
     */
    @POST("dmActivityItem/findDmActivityItemsByCondition")
    Single<DataResponseExt<List<ActivityItem>, Object>> getActivityItems(@Body ActivityItemsRequest activityItemsRequest);

    /**
     * 新增报名项目
     */
    @POST("dmActivityItem/saveDmActivityItemAndPeople")
    Single<DataResponseExt<Object, Object>> addActivityItem(@Body ActivityItemsRequest activityItemsRequest);

    /**
     * 新增成员
     */
    @POST("dmActivitySiginUp/batchSaveDmActivitySiginUp")
    Single<DataResponseExt<Object, Object>> addPersonnel(@Body List<PersonnelItem> personnelItemRequests);

    /**
     * 更新项目
     */
    @POST("dmActivityItem/updateDmActivityItemAndPeople")
    Single<DataResponseExt<Object, Object>> updateActivityItem(@Body ActivityItemsRequest activityItemsRequest);

    /**
     * 删除成员
     */
    @POST("dmActivitySiginUp/deleteDmActivitySiginUpByCondition")
    Single<DataResponseExt<Object, Object>> deleteItem(@Body DeleteItemsRequest personnelRequest);

    /**
     * 获取老师所在的班级
     */
    @GET("jwClasses/findTeacherClassesByTeacherId/{activityId}")
    Single<DataResponseExt<List<Clazz>, Object>> getClasses(@Path("activityId") String teacherId);

    /**
     * 获取学生列表
     */
    @POST("dmActivityItem/findClassStudentByClassesId")
    Single<DataResponseExt<List<PersonnelEntity>, Object>> getPersonnelList(@Body PersonnelRequest personnelRequest);
}
