/*
 * Forwards activity and study-resource requests to HttpApi. These cover activity classification
 * and listing, activity detail, sign-up, sign-in and its QR code, leave requests, sign-up lists,
 * study resources and study teachers. Each method passes its argument unchanged and returns the
 * HttpApi Single, so error handling and threading belong to the subscriber. The one piece of state
 * is the httpApi proxy, which the singleton's private constructor builds and init() rebuilds.
 */
package com.raltevex.school.teacher.biz;

import com.raltevex.school.teacher.common.base.BaseBiz;
import com.raltevex.school.teacher.common.data.entity.DataResponseExt;
import com.raltevex.school.teacher.common.data.remote.ApiClient;
import com.raltevex.school.teacher.data.entity.ActivityDetailEntity;
import com.raltevex.school.teacher.data.entity.ActivityEntity;
import com.raltevex.school.teacher.data.entity.PlatformDetails;
import com.raltevex.school.teacher.data.entity.PlatformDetailsEntity;
import com.raltevex.school.teacher.data.entity.SelectListEntity;
import com.raltevex.school.teacher.data.entity.SignUpEntity;
import com.raltevex.school.teacher.data.entity.request.ActivityClassifyEntity;
import com.raltevex.school.teacher.data.entity.request.ActivityLeaveRequest;
import com.raltevex.school.teacher.data.entity.request.ActivityListRequest;
import com.raltevex.school.teacher.data.entity.request.ActivitySignInRequest;
import com.raltevex.school.teacher.data.entity.request.ActivitySignUpRequest;
import com.raltevex.school.teacher.data.entity.request.ActivityTypesRequest;
import com.raltevex.school.teacher.data.entity.request.RegistrationRequest;
import com.raltevex.school.teacher.data.entity.request.SelectListReq;
import com.raltevex.school.teacher.data.remote.HttpApi;

import io.reactivex.Single;

import java.util.List;

public class PartyBuildingBiz extends BaseBiz {
    private HttpApi httpApi;

    private static final PartyBuildingBiz ourInstance = new PartyBuildingBiz();

    public static PartyBuildingBiz getInstance() {
        return ourInstance;
    }

    private PartyBuildingBiz() {
        httpApi = ApiClient.getInstance().getRetrofit().create(HttpApi.class);
    }


    @Override
    public void init() {
        httpApi = ApiClient.getInstance().getRetrofit().create(HttpApi.class);
    }

    /**
     * Takes the same ActivityTypesRequest as selectClassifyListByType2 below, but the two call
     * different HttpApi methods. They decode the list into different element types:
     * ActivityClassifyEntity here and PlatformDetails there.
     */
    public Single<DataResponseExt<List<ActivityClassifyEntity>, Object>> selectClassifyListByType(ActivityTypesRequest activityTypes) {
        return httpApi.selectClassifyListByType(activityTypes);
    }

    public Single<DataResponseExt<List<ActivityEntity>, Object>> findXwDjActivitysByCondition(ActivityListRequest activityList) {
        return httpApi.findXwDjActivitysByCondition(activityList);
    }

    public Single<DataResponseExt<ActivityDetailEntity, Object>> lookTeacherXwDjActivityById(String id) {
        return httpApi.lookTeacherXwDjActivityById(id);
    }

    public Single<DataResponseExt<Object, Object>> signUp(ActivitySignUpRequest activitySignUp) {
        return httpApi.signUp(activitySignUp);
    }

    /**
     * The only method here whose DataResponseExt uses Boolean and String as type arguments, where
     * the others use Object for the second one.
     */
    public Single<DataResponseExt<Boolean, String>> signIn(ActivitySignInRequest activitySignIn) {
        return httpApi.signIn(activitySignIn);
    }

    /**
     * Takes an id string and expects a String value back in the response.
     */
    public Single<DataResponseExt<String, Object>> findXwDjActivityUserSignInQRCode(String id) {
        return httpApi.findXwDjActivityUserSignInQRCode(id);
    }

    public Single<DataResponseExt<Object, Object>> askForLeave(ActivityLeaveRequest activityLeave) {
        return httpApi.askForLeave(activityLeave);
    }

    public Single<DataResponseExt<SignUpEntity, Object>> getSignUpList(RegistrationRequest request) {
        return httpApi.getSignUpList(request);
    }

    /**
     * Returns a list of the nested PlatformDetailsEntity.Bean type. The by-id lookups further down
     * return either the full PlatformDetailsEntity or a single Bean.
     */
    public Single<DataResponseExt<List<PlatformDetailsEntity.Bean>, Object>> findXwDjStudyResourcesByCondition(SelectListReq selectListReq) {
        return httpApi.findXwDjStudyResourcesByCondition(selectListReq);
    }

    public Single<DataResponseExt<List<PlatformDetails>, Object>> selectClassifyListByType2(ActivityTypesRequest activityTypes) {
        return httpApi.selectClassifyListByType2(activityTypes);
    }

    public Single<DataResponseExt<List<SelectListEntity>, Object>> findXwDjMyStudyTeachersByCondition(SelectListReq requestData) {
        return httpApi.findXwDjMyStudyTeachersByCondition(requestData);
    }

    /**
     * Of the three by-id study lookups, only this one returns the full PlatformDetailsEntity.
     * lookXwDjStudyResourceById and findXwDjMyStudyTeacherById return a Bean.
     */
    public Single<DataResponseExt<PlatformDetailsEntity, Object>> lookXwDjMyStudyTeacherById(String id) {
        return httpApi.lookXwDjMyStudyTeacherById(id);
    }

    public Single<DataResponseExt<PlatformDetailsEntity.Bean, Object>> lookXwDjStudyResourceById(String id) {
        return httpApi.lookXwDjStudyResourceById(id);
    }
    /**
     * Shares the Bean result type with lookXwDjStudyResourceById but calls a separate HttpApi
     * method.
     */
    public Single<DataResponseExt<PlatformDetailsEntity.Bean, Object>> findXwDjMyStudyTeacherById(String id) {
        return httpApi.findXwDjMyStudyTeacherById(id);
    }
}
