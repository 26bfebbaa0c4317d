/*
 * Gives the party-building module a subset of OfficeBiz's document operations, with matching
 * method names and signatures. Ten of its fourteen methods call HttpApi methods whose names
 * contain PartyBuilding. The other four use the same endpoints as OfficeBiz:
 * saveUpdateDocLeaterCompletion, both read/unread lists and getWritingRedDot. Each method forwards
 * its argument untouched and returns the HttpApi Single, and the httpApi proxy is built by the
 * private constructor and rebuilt by init().
 */
package com.raltevex.school.teacher.biz;

import com.raltevex.school.teacher.common.base.BaseBiz;
import com.raltevex.school.teacher.common.data.entity.DataResponseExt;
import com.raltevex.school.teacher.common.data.remote.ApiClient;
import com.raltevex.school.teacher.data.entity.OfficeDocDot;
import com.raltevex.school.teacher.data.entity.OfficeEntity;
import com.raltevex.school.teacher.data.entity.OfficeReadEntity;
import com.raltevex.school.teacher.data.entity.OfficeWritingDot;
import com.raltevex.school.teacher.data.entity.request.GetOfficeReq;
import com.raltevex.school.teacher.data.entity.request.IssueGetOfficeReq;
import com.raltevex.school.teacher.data.entity.request.OfficeSendTeacherReq;
import com.raltevex.school.teacher.data.entity.request.OfficeTypeReq;
import com.raltevex.school.teacher.data.entity.request.OfficeViewReq;
import com.raltevex.school.teacher.data.remote.HttpApi;

import io.reactivex.Single;

import java.util.List;

public class PartyBuildingOfficeBiz extends BaseBiz {
    private HttpApi httpApi;

    private static final PartyBuildingOfficeBiz ourInstance = new PartyBuildingOfficeBiz();

    public static PartyBuildingOfficeBiz getInstance() {
        return ourInstance;
    }

    private PartyBuildingOfficeBiz() {
        httpApi = ApiClient.getInstance().getRetrofit().create(HttpApi.class);
    }

    /**
     * Rebuilds the proxy from ApiClient's current Retrofit; until this runs, calls use the proxy
     * made at class load.
     */
    @Override
    public void init() {
        httpApi = ApiClient.getInstance().getRetrofit().create(HttpApi.class);
    }

    public Single<DataResponseExt<List<OfficeEntity>, Object>> findDocListByCondition(GetOfficeReq getOfficeReq) {
        return httpApi.findPartyBuildingDocListByCondition(getOfficeReq);
    }

    public Single<DataResponseExt<OfficeEntity, Object>> findDocByDocumentId(String id) {
        return httpApi.findPartyBuildingDocByDocumentId(id);
    }

    public Single<DataResponseExt<List<OfficeEntity>, Object>> findDocAndDocLeaderList(GetOfficeReq getOfficeReq) {
        return httpApi.findPartyBuildingDocAndDocLeaderList(getOfficeReq);
    }

    public Single<DataResponseExt<OfficeEntity, Object>> findDocLeaderByDocumentId(String id) {
        return httpApi.findPartyBuildingDocLeaderByDocumentId(id);
    }

    /**
     * Unlike its neighbours, this calls the same HttpApi.saveUpdateDocLeaterCompletion as
     * OfficeBiz, so a change to that endpoint affects both modules.
     */
    public Single<DataResponseExt<Object, Object>> saveUpdateDocLeaterCompletion(OfficeEntity officeEntity) {
        return httpApi.saveUpdateDocLeaterCompletion(officeEntity);
    }

    public Single<DataResponseExt<Object, Object>> saveUpdateDocCompletion(OfficeEntity entity) {
        return httpApi.saveUpdatePartyBuildingDocCompletion(entity);
    }

    /**
     * The document id and the teacher list go to HttpApi as two separate arguments, and an empty
     * list is passed on as is.
     */
    public Single<DataResponseExt<OfficeEntity, Object>> saveDocManagement(String id, List<OfficeSendTeacherReq> sendTeacherReqList) {
        return httpApi.savePartyBuildingDocManagement(id, sendTeacherReqList);
    }

    public Single<DataResponseExt<List<OfficeEntity>, Object>> findDocManagementsByCondition(OfficeTypeReq officeTypeReq) {
        return httpApi.findPartyBuildingDocManagementsByCondition(officeTypeReq);
    }

    public Single<DataResponseExt<OfficeEntity, Object>> findDocManagementByDocumentId(String id) {
        return httpApi.findPartyBuildingDocManagementByDocumentId(id);
    }

    /**
     * These two read/unread lists use the shared ...New endpoints, the same ones OfficeBiz calls.
     */
    public Single<DataResponseExt<List<OfficeReadEntity>, Object>> getWritingManagementReadOrUnRead(OfficeViewReq officeViewReq) {
        return httpApi.getWritingManagementReadOrUnReadNew(officeViewReq);
    }

    public Single<DataResponseExt<List<OfficeReadEntity>, Object>> getDocManagementReadOrUnRead(OfficeViewReq officeViewReq) {
        return httpApi.getDocManagementReadOrUnReadNew(officeViewReq);
    }

    public Single<DataResponseExt<Object, Object>> saveDoc(IssueGetOfficeReq getOfficeReq) {
        return httpApi.savePartyBuildingDoc(getOfficeReq);
    }


    /**
     * Document dots come from a party-building endpoint, while getWritingRedDot below reads the
     * same writing dot as OfficeBiz. This class has no saveWriting counterpart.
     */
    public Single<DataResponseExt<OfficeDocDot, Object>> getDocRedDot() {
        return httpApi.getPartyBuildingDocRedDotNew();
    }

    public Single<DataResponseExt<OfficeWritingDot, Object>> getWritingRedDot() {
        return httpApi.getWritingRedDotNew();
    }
}
