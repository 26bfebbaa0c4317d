/*
 * Gives the teacher app one shared entry point for office document and writing requests, plus two
 * alarm calls. Each public method hands its argument unchanged to the matching HttpApi method and
 * returns that method's Single. Nothing here filters, caches, retries or picks a scheduler, so
 * subscribing, threading and error handling are left to the caller. The only state is the httpApi
 * proxy, which is built from ApiClient's Retrofit when the singleton is created and rebuilt by
 * init().
 */
package com.raltevex.school.teacher.biz;

import com.raltevex.school.teacher.common.base.BaseBiz;
import com.raltevex.school.teacher.common.data.entity.DataResponseExt;
import com.raltevex.school.teacher.common.data.entity.Pager;
import com.raltevex.school.teacher.common.data.remote.ApiClient;
import com.raltevex.school.teacher.data.entity.OfficeDocDot;
import com.raltevex.school.teacher.data.entity.OfficeEntity;
import com.raltevex.school.teacher.data.entity.OfficeReadEntity;
import com.raltevex.school.teacher.data.entity.OfficeTitleDot;
import com.raltevex.school.teacher.data.entity.OfficeWritingDot;
import com.raltevex.school.teacher.data.entity.WarningEntity;
import com.raltevex.school.teacher.data.entity.WritingEntity;
import com.raltevex.school.teacher.data.entity.request.GetOfficeReq;
import com.raltevex.school.teacher.data.entity.request.IssueGetOfficeReq;
import com.raltevex.school.teacher.data.entity.request.IssuePostOfficeReq;
import com.raltevex.school.teacher.data.entity.request.OfficeReq;
import com.raltevex.school.teacher.data.entity.request.OfficeSendTeacherReq;
import com.raltevex.school.teacher.data.entity.request.OfficeTypeReq;
import com.raltevex.school.teacher.data.entity.request.OfficeViewReq;
import com.raltevex.school.teacher.data.remote.HttpApi;

import io.reactivex.Single;

import java.util.List;
import java.util.Map;

import retrofit2.http.Body;

/**
 * Singleton: callers go through getInstance(), and the private constructor keeps other code from
 * making more instances.
 */
public class OfficeBiz extends BaseBiz {
    /**
     * Retrofit-generated proxy for HttpApi. Every request method reads it at call time, so a
     * reassignment in init() affects only calls made afterwards.
     */
    private HttpApi httpApi;

    /**
     * Created eagerly when the class loads, so ApiClient.getInstance().getRetrofit() must already
     * work at that point; if it throws, class initialization fails.
     */
    private static final OfficeBiz ourInstance = new OfficeBiz();

    public static OfficeBiz getInstance() {
        return ourInstance;
    }

    private OfficeBiz() {
        httpApi = ApiClient.getInstance().getRetrofit().create(HttpApi.class);
    }

    /**
     * Repeats the constructor's lookup, so the proxy is rebuilt from whatever Retrofit ApiClient
     * returns now. Singles handed out earlier keep the proxy they were built from.
     */
    @Override
    public void init() {
        httpApi = ApiClient.getInstance().getRetrofit().create(HttpApi.class);
    }

    public Single<DataResponseExt<OfficeEntity, Object>> findWritingById(String id) {
        return httpApi.findWritingById(id);
    }

    public Single<DataResponseExt<List<OfficeEntity>, Object>> findDocListByCondition(GetOfficeReq getOfficeReq) {
        return httpApi.findDocListByCondition(getOfficeReq);
    }

    public Single<DataResponseExt<OfficeEntity, Object>> findDocByDocumentId(String id) {
        return httpApi.findDocByDocumentId(id);
    }

    public Single<DataResponseExt<List<OfficeEntity>, Object>> findDocAndDocLeaderList(GetOfficeReq getOfficeReq) {
        return httpApi.findDocAndDocLeaderList(getOfficeReq);
    }

    public Single<DataResponseExt<OfficeEntity, Object>> findDocLeaderByDocumentId(String id) {
        return httpApi.findDocLeaderByDocumentId(id);
    }

    /**
     * Sends the whole OfficeEntity as the request argument. The result carries no typed data, only
     * the DataResponseExt wrapper with Object type arguments.
     */
    public Single<DataResponseExt<Object, Object>> saveUpdateDocLeaterCompletion(OfficeEntity officeEntity) {
        return httpApi.saveUpdateDocLeaterCompletion(officeEntity);
    }

    public Single<DataResponseExt<Object, Object>> saveUpdateDocCompletion(OfficeEntity entity) {
        return httpApi.saveUpdateDocCompletion(entity);
    }

    public Single<DataResponseExt<OfficeEntity, Object>> saveDocManagement(String id, List<OfficeSendTeacherReq> sendTeacherReqList) {
        return httpApi.saveDocManagement(id, sendTeacherReqList);
    }

    public Single<DataResponseExt<List<OfficeEntity>, Object>> findDocManagementsByCondition(OfficeTypeReq officeTypeReq) {
        return httpApi.findDocManagementsByCondition(officeTypeReq);
    }

    public Single<DataResponseExt<OfficeEntity, Object>> findDocManagementByDocumentId(String id) {
        return httpApi.findDocManagementByDocumentId(id);
    }

    public Single<DataResponseExt<List<OfficeEntity>, Object>> findWritingsByCondition(OfficeReq officeReq) {
        return httpApi.findWritingsByCondition(officeReq);
    }

    public Single<DataResponseExt<WritingEntity, Object>> findWritingByDocumentId(String id) {
        return httpApi.findWritingByDocumentId(id);
    }

    public Single<DataResponseExt<List<OfficeEntity>, Object>> findWritingLeadersByConditionGai(OfficeReq officeReq) {
        return httpApi.findWritingLeadersByConditionGai(officeReq);
    }

    public Single<DataResponseExt<WritingEntity, Object>> findWritingLeaderByDocumentId(String id) {
        return httpApi.findWritingLeaderByDocumentId(id);
    }

    public Single<DataResponseExt<Object, Object>> updateWritingAndLeader(WritingEntity writingEntity) {
        return httpApi.updateWritingAndLeader(writingEntity);
    }

    public Single<DataResponseExt<Object, Object>> updateWriting(WritingEntity writingEntity) {
        return httpApi.updateWriting(writingEntity);
    }

    /**
     * Takes an IssuePostOfficeReq, the same type saveWriting uses, rather than the WritingEntity
     * that updateWriting and updateWritingAndLeader take.
     */
    public Single<DataResponseExt<Object, Object>> updateWritingLeader(IssuePostOfficeReq writingEntity) {
        return httpApi.updateWritingLeader(writingEntity);
    }

    public Single<DataResponseExt<List<OfficeEntity>, Object>> findWritingAndWritingManagement(OfficeTypeReq officeTypeReq) {
        return httpApi.findWritingAndWritingManagement(officeTypeReq);
    }

    public Single<DataResponseExt<WritingEntity, Object>> findWritingManagementByDocumentId(String id) {
        return httpApi.findWritingManagementByDocumentId(id);
    }

    /**
     * Routes to the ...New endpoint of HttpApi. PartyBuildingOfficeBiz calls the same method, so
     * both classes share these read/unread lists.
     */
    public Single<DataResponseExt<List<OfficeReadEntity>, Object>> getWritingManagementReadOrUnRead(OfficeViewReq officeViewReq) {
        return httpApi.getWritingManagementReadOrUnReadNew(officeViewReq);
    }

    public Single<DataResponseExt<List<OfficeReadEntity>, Object>> getDocManagementReadOrUnRead(OfficeViewReq officeViewReq) {
        return httpApi.getDocManagementReadOrUnReadNew(officeViewReq);
    }

    public Single<DataResponseExt<Object, Object>> saveDoc(IssueGetOfficeReq getOfficeReq) {
        return httpApi.saveDoc(getOfficeReq);
    }

    public Single<DataResponseExt<Object, Object>> saveWriting(IssuePostOfficeReq postOfficeReq) {
        return httpApi.saveWriting(postOfficeReq);
    }

    /**
     * The three red-dot getters take no argument and map to HttpApi methods with different names:
     * getDocRedDotNew, getWritingRedDotNew and getDocOrWritingTitleDotNew.
     */
    public Single<DataResponseExt<OfficeDocDot, Object>> getDocRedDot() {
        return httpApi.getDocRedDotNew();
    }

    public Single<DataResponseExt<OfficeWritingDot, Object>> getWritingRedDot() {
        return httpApi.getWritingRedDotNew();
    }

    public Single<DataResponseExt<OfficeTitleDot, Object>> getOfficeTitleDotNew() {
        return httpApi.getDocOrWritingTitleDotNew();
    }

    /**
     * 根据条件查询告警列表
     */
    public Single<DataResponseExt<List<WarningEntity>, Object>> findYcVerifaceAlarmsByCondition(@Body Map<String, Pager> map) {
        // The map is passed through as is; an empty or null map is not checked here.
        return httpApi.findYcVerifaceAlarmsByCondition(map);
    }

    /**
     * 更新告警记录
     */
    public Single<Object> findYcVerifaceAlarmsByCondition(@Body WarningEntity entity) {
        // Overloads the alarm query above by parameter type only. A WarningEntity argument selects
        // this method, which calls httpApi.updateYcVerifaceAlarm and returns a bare Single<Object>
        // instead of a DataResponseExt.
        return httpApi.updateYcVerifaceAlarm(entity);
    }
}
