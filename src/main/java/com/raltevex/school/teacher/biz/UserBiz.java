/*
 * A single shared object exposes the app's server calls. A Retrofit proxy of HttpApi is built from
 * ApiClient, and each public method hands its arguments to the matching HttpApi call and returns
 * that call's Single unchanged. No method adds threading, mapping or error handling, so callers
 * subscribe and deal with failures themselves. init swaps in a new proxy, which only affects calls
 * made after it.
 */
package com.raltevex.school.teacher.biz;

import com.raltevex.school.teacher.common.base.BaseBiz;
import com.raltevex.school.teacher.common.data.UserEntity;
import com.raltevex.school.teacher.common.data.entity.DataResponseExt;
import com.raltevex.school.teacher.common.data.entity.TeacherEntity;
import com.raltevex.school.teacher.common.data.remote.ApiClient;
import com.raltevex.school.teacher.data.entity.AssetsEntity;
import com.raltevex.school.teacher.data.entity.AssetsNewEntity;
import com.raltevex.school.teacher.data.entity.BuildingEntity;
import com.raltevex.school.teacher.data.entity.HomeEntity;
import com.raltevex.school.teacher.data.entity.RepairFileEntity;
import com.raltevex.school.teacher.data.entity.RepairsEntity;
import com.raltevex.school.teacher.data.entity.request.RepairAssetsReq;
import com.raltevex.school.teacher.data.entity.request.RepairsReq;
import com.raltevex.school.teacher.data.entity.request.ResetRequest;
import com.raltevex.school.teacher.data.entity.request.ScanAssetReq;
import com.raltevex.school.teacher.data.entity.request.UserRequest;
import com.raltevex.school.teacher.data.remote.HttpApi;
import com.raltevex.school.teacher.update.UpdateRequest;
import com.raltevex.school.teacher.update.UpdateResponse;

import io.reactivex.Single;

import java.util.List;
import java.util.Map;

public class UserBiz extends BaseBiz {

    /**
     * Every forwarding method shares this proxy. init replaces it, so a Single obtained earlier
     * still belongs to the proxy that created it.
     */
    private HttpApi httpApi;
    /**
     * Created eagerly when the class loads, and its constructor asks ApiClient for a Retrofit. So
     * ApiClient must already be able to supply one the first time UserBiz is referenced.
     */
    private static final UserBiz ourInstance = new UserBiz();

    public static UserBiz getInstance() {
        return ourInstance;
    }

    private UserBiz() {
        httpApi = ApiClient.getInstance().getRetrofit().create(HttpApi.class);
    }

    @Override
    public void init() {
        // Rebuilds the proxy from whatever Retrofit ApiClient returns at this moment. If ApiClient
        // now returns a different Retrofit, only calls made after init go through it.
        httpApi = ApiClient.getInstance().getRetrofit().create(HttpApi.class);
    }

    public Single<DataResponseExt<UpdateResponse, Object>> findVersionControlUpdate(UpdateRequest request) {
        return httpApi.findVersionControlUpdate(request);
    }

    public Single<DataResponseExt<String, TeacherEntity>> login(UserRequest request) {
        return httpApi.login(request);
    }

    public Single<DataResponseExt<Object, Object>> getIdentifyingCode(String phone) {
        return httpApi.getIdentifyingCode(phone);
    }

    public Single<DataResponseExt<String, TeacherEntity>> compareIdentifyingCode(UserRequest request) {
        return httpApi.compareIdentifyingCode(request);
    }

    public Single<DataResponseExt<java.lang.Object, java.lang.Object>> loginUpdateTeacherPassword(String schoolId, ResetRequest request) {
        return httpApi.loginUpdateTeacherPassword(schoolId, request);
    }

    public Single<DataResponseExt<UserEntity, Object>> findUserById(String id) {
        return httpApi.findUserById(id);
    }

    // 查询资产详情
    public Single<DataResponseExt<AssetsEntity, Object>> getOneAsset(ScanAssetReq req) {
        return httpApi.getOneAsset(req);
    }

    // 查询资产详情（新接口）
    public Single<DataResponseExt<AssetsNewEntity, Object>> getAssetsStockDetail(ScanAssetReq req) {
        // Takes the same ScanAssetReq as getOneAsset but yields an AssetsNewEntity from a separate
        // HttpApi call.
        return httpApi.getAssetsStockDetail(req);
    }

    public Single<DataResponseExt<List<RepairsEntity>, Object>> getWarranty(RepairsReq req) {
        return httpApi.getWarranty(req);
    }

    public Single<DataResponseExt<RepairsEntity, Object>> getWarrantyDetails(String id) {
        return httpApi.getWarrantyDetails(id);
    }

    public Single<DataResponseExt<List<RepairFileEntity>, Object>> getRepairFile(String assetId) {
        return httpApi.getRepairFile(assetId);
    }

    public Single<DataResponseExt<java.lang.Object, java.lang.Object>> saveWarranty(RepairsReq req) {
        return httpApi.saveWarranty(req);
    }

    public Single<DataResponseExt<java.lang.Object, java.lang.Object>> saveRepairNew(RepairAssetsReq req) {
        return httpApi.saveRepairNew(req);
    }

    public Single<DataResponseExt<List<BuildingEntity>, Object>> getRepairBuilding() {
        return httpApi.getRepairBuilding();
    }
    public Single<DataResponseExt<List<BuildingEntity>, Object>> getRepairSpace(String id) {
        // Forwards to selectBuildingRoomNameAllList with the id untouched, and yields the same
        // building list type as getRepairBuilding.
        return httpApi.selectBuildingRoomNameAllList(id);
    }

    public Single<DataResponseExt<List<BuildingEntity>, Object>> getBuilding(RepairsReq req) {
        return httpApi.getBuilding(req);
    }

    public Single<DataResponseExt<List<BuildingEntity>, Object>> getSite(RepairsReq req) {
        return httpApi.getSite(req);
    }

    public Single<DataResponseExt<List<HomeEntity>, Object>> getAppHome() {
        return httpApi.getAppHome();
    }
    public Single<DataResponseExt<Integer, Object>> getCountLeaveSchool() {
        return httpApi.getCountLeaveSchool();
    }
    /**
     * Reads tel and qrCode out of params and sends them as arguments of their own, while also
     * passing the whole map that still holds them. A missing key is sent as null, and a null map
     * throws NullPointerException.
     */
    public Single<DataResponseExt<java.lang.Object, java.lang.Object>> loginByQRCode(Map<String,String> params) {
        return httpApi.smartRoomLoginByQrCode(params.get("tel"),params.get("qrCode"),params);
    }



}
