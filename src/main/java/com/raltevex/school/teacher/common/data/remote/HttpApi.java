/*
 * Declares the Retrofit endpoints as paths relative to the base URL of whichever Retrofit instance
 * creates the service. Uploads return an Observable and tree and asset queries return a Single,
 * each wrapping DataResponseExt. Map bodies are turned into JSON by the Gson converter that both
 * clients install.
 */
package com.raltevex.school.teacher.common.data.remote;

import com.raltevex.school.teacher.common.data.entity.AssetEntity;
import com.raltevex.school.teacher.common.data.entity.DataResponseExt;
import com.raltevex.school.teacher.common.data.entity.OrganizationEntity;
import com.raltevex.school.teacher.common.data.entity.PartyBuildingOrganizationEntity;

import io.reactivex.Observable;
import io.reactivex.Single;

import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Path;

public interface HttpApi {


    /*****************************  Common 接口服务  *****************************/

    @Multipart
    @POST("upload/uploadAvatar")
    Observable<DataResponseExt<String, Object>> upload(
            @Part("description") RequestBody description,
            @Part MultipartBody.Part file);

    /**
     * Same multipart shape as upload: a part named description plus a file part. The file part's
     * name must come from the MultipartBody.Part itself, since Retrofit forbids a name in the
     * annotation on such a part; only the path differs.
     */
    @Multipart
    @POST("upload/uploadFileImg")
    Observable<DataResponseExt<String, Object>> uploadFile(
            @Part("description") RequestBody description,
            @Part MultipartBody.Part file);

    @Multipart
    @POST("xwTeacherImageInput/uploadNetWorkpng")
    Observable<DataResponseExt<String, Object>> uploadEntering(
            @Part("description") RequestBody description,
            @Part MultipartBody.Part file);


    @Multipart
    @POST("doc/ignore/uploadFile")
    Observable<DataResponseExt<String, Object>> uploadPartyBuildingFile(
            @Part("description") RequestBody description,
            @Part MultipartBody.Part file);

    /**
     * Returns the same OrganizationEntity list type as two of the findDepartmentForTree overloads,
     * but from the houseApplican tree path and with no parameters.
     */
    @GET("houseApplican/update/findDepartmentForTree")
    Single<DataResponseExt<List<OrganizationEntity>, Object>> getDepartmentForTree();

    /**
     * @param forDepartment false:搜索使用单位或人员
     */
    @GET("department/ignore/findDepartmentForTree/{forDepartment}/{personType}")
    Single<DataResponseExt<List<OrganizationEntity>, Object>> findDepartmentForTree
            (@Path("forDepartment") boolean forDepartment, @Path("personType") String personType);

    /**
     * @param type       filed 1 使用单位 字段为treeList 2 发送对象 字段为 treeTccSendList
     * @param personType falg 1 自己人 2 组织
     */
    @GET("schoolNotifySendObject/ignore/findDepartmentForTree/{type}/{personType}")
    Single<DataResponseExt<List<OrganizationEntity>, Object>> findDepartmentForTree
            (@Path("type") String type, @Path("personType") String personType);

    /**
     * Third findDepartmentForTree overload, and the compiler picks among them by argument types.
     * No arguments selects this party-committee tree, a boolean first argument the department
     * path, and a String the notify-object path; for example, findDepartmentForTree(false, "1")
     * requests department/ignore/findDepartmentForTree/false/1.
     */
    @GET("xwDjOrganization/findPartyCommitteeTree")
    Single<DataResponseExt<List<PartyBuildingOrganizationEntity>, Object>> findDepartmentForTree();

    /**
     * 查询人资 || 财务资产接口
     *
     * @param params 查询条件
     */
    @POST("datasource/findAssetsStockDetailsByCondition")
    Single<DataResponseExt<List<AssetEntity>, Object>> getAsset(@Body Map<String, Object> params);

    /**
     * 查询人资 || 财务资产文件接口
     *
     * @param params 查询条件
     */
    @POST("datasource/findAssetsFilesByCondition")
    Single<DataResponseExt<List<AssetEntity>, Object>> getAssetFile(@Body Map<String, Object> params);

}
