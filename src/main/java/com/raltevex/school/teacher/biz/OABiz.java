/*
 * Front-ends the office-approval server calls. These cover office and type lists, applying,
 * approving, urging and cancelling, copy and detail views, statistics, school fence and type data,
 * money totals and file upload. They all use one HttpApi proxy from ApiClient's Retrofit, held by
 * an eager singleton. init() rebuilds the proxy after ApiClient's Retrofit changes. Most methods
 * forward their arguments untouched and return a lazy Single. A few pick an endpoint from their
 * arguments, and uploadOAFile assembles a multipart body and returns an Observable.
 */
package com.raltevex.school.teacher.biz;

import com.raltevex.school.teacher.common.base.BaseBiz;
import com.raltevex.school.teacher.common.data.entity.DataResponseExt;
import com.raltevex.school.teacher.common.data.entity.ItemEntity;
import com.raltevex.school.teacher.common.data.remote.ApiClient;
import com.raltevex.school.teacher.data.entity.ApplyEntity;
import com.raltevex.school.teacher.data.entity.MyApplyEntity;
import com.raltevex.school.teacher.data.entity.OABigEntity;
import com.raltevex.school.teacher.data.entity.OADetailsEntity;
import com.raltevex.school.teacher.data.entity.OATypeEntity;
import com.raltevex.school.teacher.data.entity.StatisticsDetailItemEntity;
import com.raltevex.school.teacher.data.entity.StatisticsInfoEntity;
import com.raltevex.school.teacher.data.entity.StatisticsItemEntity;
import com.raltevex.school.teacher.data.entity.StatisticsTypeEntity;
import com.raltevex.school.teacher.data.entity.request.ApplyReq;
import com.raltevex.school.teacher.data.entity.request.OAStatisticsDetailReq;
import com.raltevex.school.teacher.data.entity.request.OAStatsReq;
import com.raltevex.school.teacher.data.entity.request.OASubmitBigReq;
import com.raltevex.school.teacher.data.entity.request.OASubmitReq;
import com.raltevex.school.teacher.data.remote.HttpApi;

import io.reactivex.Observable;
import io.reactivex.Single;

import java.io.File;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class OABiz extends BaseBiz {
    private static final OABiz ourInstance = new OABiz();
    private HttpApi httpApi = ApiClient.getInstance().getRetrofit().create(HttpApi.class);


    public static OABiz getInstance() {
        return ourInstance;
    }

    @Override
    public void init() {
        httpApi = ApiClient.getInstance().getRetrofit().create(HttpApi.class);
    }

    public Single<DataResponseExt<List<OABigEntity>, Object>> getOfficeList() {
        // The office list comes back as OABigEntity items.
        return httpApi.getOfficeList();
    }

    public Single<DataResponseExt<OATypeEntity, Object>> getOfficeTypeList(String officeType) {
        // The office type is passed as a plain string.
        return httpApi.getOfficeTypeList(officeType);
    }

    public Single<DataResponseExt<Object, Object>> saveApply(OASubmitBigReq submitReq) {
        // The whole application is sent as one OASubmitBigReq. The result payload is untyped.
        return httpApi.saveApply(submitReq);
    }

    public Single<DataResponseExt<List<MyApplyEntity>, Object>> getStayApproval(ApplyReq req) {
        // Pending, approved and copied lists all take ApplyReq and return MyApplyEntity items.
        // getMyApply below takes the same request but returns ApplyEntity.
        return httpApi.getStayApproval(req);
    }

    public Single<DataResponseExt<List<MyApplyEntity>, Object>> getAlreadyApproval(ApplyReq req) {
        return httpApi.getAlreadyApproval(req);
    }

    public Single<DataResponseExt<List<MyApplyEntity>, Object>> getCopy(ApplyReq req) {
        return httpApi.getCopy(req);
    }

    public Single<DataResponseExt<List<ApplyEntity>, Object>> getMyApply(ApplyReq req) {
        return httpApi.getMyApply(req);
    }

    public Single<DataResponseExt<OADetailsEntity, Object>> getApplyDetails(String id) {
        return httpApi.getApplyDetails(id);
    }

    public Single<DataResponseExt<OADetailsEntity, Object>> getCopyDetails(String id, String copyId) {
        // Needs both the application id and the copy id.
        return httpApi.getCopyDetails(id, copyId);
    }

    public Single<DataResponseExt<List<ItemEntity>, Object>> getProfilePicture(String pictureType) {
        return httpApi.getProfilePicture(pictureType);
    }

    public Single<DataResponseExt<Object, Object>> saveOffVacation(String offVacationType) {
        // Only the vacation type string is sent.
        return httpApi.saveOffVacation(offVacationType);
    }

    public Single<DataResponseExt<Object, Object>> salesLeave(Map<String, String> param) {
        // The form fields are a string-to-string map, passed through unchecked.
        return httpApi.salesLeave(param);
    }

    public Single<DataResponseExt<Map<String, Object>, Object>> findSchoolFence() {
        // The fence comes back as a raw map, not an entity.
        return httpApi.findSchoolFence();
    }

    public Single<DataResponseExt<Object, Object>> saveApproval(String id, OASubmitReq req) {
        // The application id travels separately from the approval body.
        return httpApi.saveApproval(id, req);
    }

    public Single<DataResponseExt<List<StatisticsItemEntity>, Object>> findTotalStats(OAStatsReq req) {
        return httpApi.findTotalStats(req);
    }

    public Single<DataResponseExt<StatisticsInfoEntity, List<StatisticsDetailItemEntity>>> findStatsDetail(OAStatisticsDetailReq req) {
        // This and findTotalMoney are the only methods here whose DataResponseExt second type
        // parameter is not Object. Here it carries the list of detail rows beside the summary
        // entity.
        return httpApi.findStatsDetail(req);
    }

    public Single<DataResponseExt<Object, Object>> urgeApply(String id, boolean isMine) {
        // isMine decides which endpoint runs: true calls urgeApp, false calls urgeApply.
        return isMine ? httpApi.urgeApp(id) : httpApi.urgeApply(id);
    }
    public Single<DataResponseExt<Object, Object>> cancelApply(String id,Map<String, String> param) {
        // Passing a form map routes the cancellation to cancelApplyForLeave. The one-argument
        // overload below calls cancelApply instead.
        return  httpApi.cancelApplyForLeave(id,param);
    }
    public Single<DataResponseExt<Object, Object>> cancelApply(String id) {
        return  httpApi.cancelApply(id);
    }

    public Single<DataResponseExt<List<StatisticsTypeEntity>, Object>> findOASchoolType() {
        return httpApi.findOASchoolType();
    }

    public Single<DataResponseExt<Double, Integer>> findTotalMoney(Map<String, Object> param) {
        // The result types are Double for the main payload and Integer for the second slot.
        return httpApi.findTotalMoney(param);
    }

    public Observable<DataResponseExt<String, Object>> uploadOAFile(String userId, File file) {
        // Wraps the file as application/octet-stream. OkHttp reads it when the body is written
        // during the request, so an unreadable file fails through the returned Observable, not
        // inside this method.
        RequestBody requestFile = RequestBody.create(MediaType.parse("application/octet-stream"), file);
        // The server sees this part under form field name "file", with the file's own name as
        // filename.
        MultipartBody.Part idCardFile = MultipartBody.Part.createFormData("file", file.getName(), requestFile);
        // A fixed text part with the value "android_App" is always sent alongside the file.
        RequestBody clientId = RequestBody.create(MediaType.parse("multipart/form-data"), "android_App");
        return httpApi.uploadOAFile(userId, clientId, idCardFile);
    }

    public Single<DataResponseExt<List<ItemEntity>, Object>> findDepartmentNameById(String id) {
        // The department data comes back as ItemEntity items for the given id.
        return httpApi.findDepartmentNameById(id);
    }

}
