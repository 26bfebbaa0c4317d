/*
 * Declares the inspection module's HTTP endpoints, and Retrofit builds their implementation at
 * runtime from the annotations. Paths are relative to the base URL of the Retrofit that ApiClient
 * supplies, @Body objects are serialized by that Retrofit's converter, and @Path values are
 * inserted into the URL. Every method returns an RxJava Single wrapping a DataResponseExt, so each
 * call is lazy and emits once, giving either the parsed response or an error. The two @Multipart
 * uploads differ only in their endpoint and in taking one part or a list of parts.
 */
package com.raltevex.school.teacher.inspect.data.http;

import com.raltevex.school.teacher.common.data.entity.DataResponseExt;
import com.raltevex.school.teacher.inspect.data.entity.AppealEntity;
import com.raltevex.school.teacher.inspect.data.entity.AppealReq;
import com.raltevex.school.teacher.inspect.data.entity.CommitReq;
import com.raltevex.school.teacher.inspect.data.entity.FaceEntity;
import com.raltevex.school.teacher.inspect.data.entity.FaceReq;
import com.raltevex.school.teacher.inspect.data.entity.GradeClassEntity;
import com.raltevex.school.teacher.inspect.data.entity.InstitutionEntity;
import com.raltevex.school.teacher.inspect.data.entity.InstitutionReq;
import com.raltevex.school.teacher.inspect.data.entity.InstitutionSubEntity;
import com.raltevex.school.teacher.inspect.data.entity.MyInspectDetailsEntity;
import com.raltevex.school.teacher.inspect.data.entity.MyInspectEntity;
import com.raltevex.school.teacher.inspect.data.entity.MyInspectReq;
import com.raltevex.school.teacher.inspect.data.entity.MyNoticeEntity;
import com.raltevex.school.teacher.inspect.data.entity.SearchStudentListEntity;
import com.raltevex.school.teacher.inspect.data.entity.SearchStudentReq;
import com.raltevex.school.teacher.inspect.data.entity.UpLoadFileEntity;

import io.reactivex.Single;

import java.util.List;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Path;

/**
 * Each method has a forwarding method of the same name in InspectBiz. Changing a path string or an
 * annotation changes the request that is sent, and changing a return type changes how the response
 * body is parsed.
 */
public interface HttpApi {

    //入口接口
    @GET("dyIndex/entrance")
    Single<DataResponseExt<Object, Object>> getEntrance();

    //搜索学生,按照班级信息搜索
    @POST("student/find/findStudentListByCondition")
    Single<DataResponseExt<List<SearchStudentListEntity>, Object>> findStudentListByCondition(@Body SearchStudentReq searchStudentReq);

    //一级专项所有维度
    @GET("mesInspectRecord/findMesInstitutionOlList")
    Single<DataResponseExt<List<InstitutionEntity>, Object>> findMesInstitutionOlList();

    //二级专项所有维度//根据一级维度id查找三级维度
    @POST("mesInspectRecord/findMesInstitutionTlListByParentId")
    Single<DataResponseExt<List<InstitutionSubEntity>, Object>> findMesInstitutionTlListByParentId(@Body InstitutionReq institutionReq);

    //保存扣分记录
    @POST("mesInspectRecord/saveMesInspectRecord")
    Single<DataResponseExt<Object, Object>> saveMesInspectRecord(@Body CommitReq commitReq);

    // 班主任 获取我的记录
    @POST("mesInspectRecord/findMesInspectRecordListByCondition")
    Single<DataResponseExt<List<MyInspectEntity>, Object>> findMesInspectRecordsByCondition(@Body MyInspectReq myInspectReq);

    //教师获取我的通知
    @POST("mesInspectRecord/findMirAndClassId")
    Single<DataResponseExt<List<MyNoticeEntity>, Object>> findMirAndClassId(@Body SearchStudentReq searchStudentReq);

    //详情 MesInspectRecordById [根据ID查找扣分记录详情]
    @GET("mesInspectRecord/update/findMesInspectRecordById/{id}")
    Single<DataResponseExt<MyInspectDetailsEntity, Object>> findMesInspectRecordById(@Path("id") String id);

    /**
     * 申诉参考
     */
    @GET("mesInspectRecord/findReference/{id}")
    Single<DataResponseExt<MyInspectDetailsEntity, Object>> findReference(@Path("id") String id);

    /**
     * 申诉
     */
    @POST("mesInstitutionAudit/saveState")
    Single<DataResponseExt<AppealEntity, Object>> saveState(@Body AppealReq appealReq);

    //上传 单图
    @Multipart
    @POST("mesAttachFile/upload")
    Single<DataResponseExt<UpLoadFileEntity, Object>> upload(@Part("description") RequestBody description, @Part MultipartBody.Part file);

    // 上传 多个图
    @Multipart
    @POST("mesAttachFile/batchUpload")
    Single<DataResponseExt<List<UpLoadFileEntity>, Object>> uploadAll(@Part("description") RequestBody description, @Part List<MultipartBody.Part> file);

    //获取全部年级班级
    @GET("jwClasses/findAllClassAndGrade")
    Single<DataResponseExt<List<GradeClassEntity>, Object>> findAllClassAndGrade();

    /**
     * 入校接口
     */
    @POST("YcVerifaceOtherCheckController/checkPersonExistWithoutUserId")
    Single<DataResponseExt<FaceEntity, String>> checkPersonExistWithoutUserId(@Body FaceReq body);

    /**
     * The id is URL-encoded into the last path segment, and Retrofit rejects a null id before
     * sending. As in checkPersonExistWithoutUserId, the response's second type argument is String.
     */
    @GET("student/look/lookStudentById/{id}")
    Single<DataResponseExt<SearchStudentListEntity, String>> lookStudentById(@Path("id") String id);

}
