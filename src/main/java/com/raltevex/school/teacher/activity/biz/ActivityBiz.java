/*
 * Gives the activity screens one shared entry point to the activity backend. Each public method
 * passes its argument to the matching HttpApi call and returns that Single unsubscribed, so no
 * request is sent until a caller subscribes. The Retrofit proxy is built from ApiClient's Retrofit
 * in the constructor and built again whenever init() runs.
 */
package com.raltevex.school.teacher.activity.biz;

import com.raltevex.school.teacher.activity.data.entity.ActivityEntity;
import com.raltevex.school.teacher.activity.data.entity.ActivityItem;
import com.raltevex.school.teacher.activity.data.entity.ActivityListRequest;
import com.raltevex.school.teacher.activity.data.entity.Clazz;
import com.raltevex.school.teacher.activity.data.entity.PersonnelEntity;
import com.raltevex.school.teacher.activity.data.entity.PersonnelItem;
import com.raltevex.school.teacher.activity.data.entity.request.ActivityItemsRequest;
import com.raltevex.school.teacher.activity.data.entity.request.DeleteItemsRequest;
import com.raltevex.school.teacher.activity.data.entity.request.PersonnelRequest;
import com.raltevex.school.teacher.activity.data.http.HttpApi;
import com.raltevex.school.teacher.common.base.BaseBiz;
import com.raltevex.school.teacher.common.data.entity.DataResponseExt;
import com.raltevex.school.teacher.common.data.remote.ApiClient;

import io.reactivex.Single;

import java.util.List;

public class ActivityBiz extends BaseBiz {

    /**
     * Created eagerly when the class loads, so ApiClient must be ready to hand out a Retrofit
     * before the first getInstance() call.
     */
    private static final ActivityBiz ourInstance = new ActivityBiz();
    /**
     * Not final, because init() replaces it; requests made after that go through the new proxy.
     */
    private HttpApi httpApi;


    private ActivityBiz() {
        httpApi = ApiClient.getInstance().getRetrofit().create(HttpApi.class);
    }

    @Override
    public void init() {
        // Repeats the constructor's work, so later calls use whatever Retrofit ApiClient returns
        // at this moment.
        httpApi = ApiClient.getInstance().getRetrofit().create(HttpApi.class);
    }

    public static ActivityBiz getInstance() {
        return ourInstance;
    }

    public Single<DataResponseExt<List<ActivityEntity>, Object>> getActivityList(ActivityListRequest activityRequest) {
        return httpApi.getActivityList(activityRequest);
    }

    public Single<DataResponseExt<ActivityEntity, Object>> getActivityDetail(String activityId) {
        return httpApi.getActivityDetail(activityId);
    }

    public Single<DataResponseExt<List<ActivityItem>, Object>> getActivityItems(ActivityItemsRequest activityItemsRequest) {
        return httpApi.getActivityItems(activityItemsRequest);
    }

    public Single<DataResponseExt<Object, Object>> addActivityItem(ActivityItemsRequest activityItemsRequest) {
        return httpApi.addActivityItem(activityItemsRequest);
    }

    /**
     * The whole list goes out as the body of one request, and an empty list still sends a request.
     */
    public Single<DataResponseExt<Object, Object>> addPersonnel(List<PersonnelItem> personnelItemRequests) {
        return httpApi.addPersonnel(personnelItemRequests);
    }

    public Single<DataResponseExt<Object, Object>> updateActivityItem(ActivityItemsRequest activityItemsRequest) {
        return httpApi.updateActivityItem(activityItemsRequest);
    }

    public Single<DataResponseExt<Object, Object>> deleteItem(DeleteItemsRequest personnelRequest) {
        return httpApi.deleteItem(personnelRequest);
    }

    /**
     * The teacher id fills the single path segment of the endpoint; see HttpApi.getClasses.
     */
    public Single<DataResponseExt<List<Clazz>, Object>> getClasses(String teacherId) {
        return httpApi.getClasses(teacherId);
    }

    public Single<DataResponseExt<List<PersonnelEntity>, Object>> getPersonnelList(PersonnelRequest personnelRequest) {
        return httpApi.getPersonnelList(personnelRequest);
    }
}
