/*
 * Serves notice and push-message calls: listing and opening school pushes, notification send
 * objects, read details, unread status, work and in/out-school push lists, and marking pushes
 * read. It is an eager singleton with a private constructor and one HttpApi proxy from ApiClient's
 * Retrofit. init() rebuilds that proxy after the shared Retrofit is replaced. Every method passes
 * its argument unchanged to the HttpApi method of matching name and returns a Single that sends
 * nothing until subscribed.
 */
package com.raltevex.school.teacher.biz;

import com.raltevex.school.teacher.common.base.BaseBiz;
import com.raltevex.school.teacher.common.data.entity.DataResponseExt;
import com.raltevex.school.teacher.common.data.entity.OrganizationEntity;
import com.raltevex.school.teacher.common.data.remote.ApiClient;
import com.raltevex.school.teacher.data.entity.NoticeEntity;
import com.raltevex.school.teacher.data.entity.NoticeSendObjectEntity;
import com.raltevex.school.teacher.data.entity.NoticeWorkEntity;
import com.raltevex.school.teacher.data.entity.request.FindSchoolNotifySendObjectListByConditionReq;
import com.raltevex.school.teacher.data.entity.request.NoticeReadReq;
import com.raltevex.school.teacher.data.entity.request.NoticeRequest;
import com.raltevex.school.teacher.data.entity.request.NoticeWorkRequest;
import com.raltevex.school.teacher.data.entity.request.NotifyReadDetailReq;
import com.raltevex.school.teacher.data.remote.HttpApi;

import io.reactivex.Single;

import java.util.List;

public class NoticeBiz extends BaseBiz {
    private static final NoticeBiz ourInstance = new NoticeBiz();
    private HttpApi httpApi = ApiClient.getInstance().getRetrofit().create(HttpApi.class);
    public static NoticeBiz getInstance() {
        return ourInstance;
    }

    private NoticeBiz() {
    }

    @Override
    public void init() {
        httpApi = ApiClient.getInstance().getRetrofit().create(HttpApi.class);
    }

    public Single<DataResponseExt<List<NoticeEntity>, Object>> findSchoolPushsByCondition(NoticeRequest request) {
        // Returns a list page of NoticeEntity for the given NoticeRequest.
        return httpApi.findSchoolPushsByCondition(request);
    }

    public Single<DataResponseExt<NoticeEntity,Object>> lookSchoolPushById(String id) {
        // Looks up one push by its id string. It yields the same NoticeEntity type that
        // findSchoolNotifyById returns for notifications.
        return httpApi.lookSchoolPushById(id);
    }

    public Single<DataResponseExt<List<NoticeSendObjectEntity>, Object>> getMySchoolNotifySendObjectList(NoticeRequest request) {
        // Shares NoticeRequest with findSchoolPushsByCondition but returns NoticeSendObjectEntity
        // items.
        return httpApi.getMySchoolNotifySendObjectList(request);
    }

    public Single<DataResponseExt<NoticeEntity,Object>> findSchoolNotifyById(String id) {
        return httpApi.findSchoolNotifyById(id);
    }

    public Single<DataResponseExt<List<OrganizationEntity>, Object>> getSchoolNotifyReadDetailById(NotifyReadDetailReq notifyReadDetailReq) {
        // Read details come back as OrganizationEntity items.
        return httpApi.getSchoolNotifyReadDetailById(notifyReadDetailReq);
    }

    public Single<DataResponseExt<List<OrganizationEntity>, Object>> findSchoolNotifySendObjectListByCondition(FindSchoolNotifySendObjectListByConditionReq findSchoolNotifySendObjectListByConditionReq) {
        // This query and updateSchoolNotifySendObject take the same request type. The update
        // reuses the condition object to say which send objects change.
        return httpApi.findSchoolNotifySendObjectListByCondition(findSchoolNotifySendObjectListByConditionReq);
    }

    public Single<DataResponseExt<Object,Object>> updateSchoolNotifySendObject(FindSchoolNotifySendObjectListByConditionReq findSchoolNotifySendObjectListByConditionReq) {
        return httpApi.updateSchoolNotifySendObject(findSchoolNotifySendObjectListByConditionReq);
    }

    public Single<DataResponseExt<Boolean,Object>> getNotReadNum() {
        // The payload is typed Boolean, not a numeric count. Callers get only a true or false
        // value.
        return httpApi.getNotReadNum();
    }

    public Single<DataResponseExt<List<NoticeWorkEntity>, Object>> findPushDetailList4Work(NoticeWorkRequest request) {
        // Work pushes and in/out-school pushes take the same NoticeWorkRequest and return
        // NoticeWorkEntity lists. The two calls differ only in the HttpApi method invoked.
        return httpApi.findPushDetailList4Work(request);
    }
    public Single<DataResponseExt<List<NoticeWorkEntity>, Object>> findPushDetailList4InOutSchool(NoticeWorkRequest request) {
        return httpApi.findPushDetailList4InOutSchool(request);
    }

    public Single<DataResponseExt<Object,Object>> updatePushDetail2Read(NoticeReadReq noticeReadReq) {
        // Marks the pushes named in NoticeReadReq as read. The result payload is untyped.
        return httpApi.updatePushDetail2Read(noticeReadReq);
    }
}
