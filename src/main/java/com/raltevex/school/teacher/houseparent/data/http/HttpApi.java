/*
 * Declares the Retrofit endpoints for the dormitory module. Each method maps a relative URL,
 * resolved against the base URL of the Retrofit instance that creates the interface, to an HTTP
 * GET or POST and returns an RxJava stream that emits the parsed response. Most list queries share
 * DormitoryPersonnelReq as their JSON body, while saves take DormitorySubmitReq or
 * DormitoryApprovalReq. Results come wrapped in DataResponseExt with Object as its second type
 * argument, except the approval detail, which uses LoginResponseExt with three type arguments.
 * Only the file upload returns an Observable; every other call returns a Single.
 */
package com.raltevex.school.teacher.houseparent.data.http;

import com.raltevex.school.teacher.common.data.LoginResponseExt;
import com.raltevex.school.teacher.common.data.entity.DataResponseExt;
import com.raltevex.school.teacher.houseparent.data.entity.DormitoryApprovalReq;
import com.raltevex.school.teacher.houseparent.data.entity.DormitoryFileEntity;
import com.raltevex.school.teacher.houseparent.data.entity.DormitoryListEntity;
import com.raltevex.school.teacher.houseparent.data.entity.DormitoryPersonnelEntity;
import com.raltevex.school.teacher.houseparent.data.entity.DormitoryPersonnelReq;
import com.raltevex.school.teacher.houseparent.data.entity.DormitoryStudentEntity;
import com.raltevex.school.teacher.houseparent.data.entity.DormitorySubmitReq;

import io.reactivex.Observable;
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

public interface HttpApi {

    /**
     * 男女生寝室生活老师列表
     */
    @GET("houseApplican/findDormBuildTeacherByConditionConnect")
    Single<DataResponseExt<List<DormitoryStudentEntity>, Object>> getTeacherList();

    /**
     * 查询寝室列表
     */
    @POST("dorm/findDormBuildingTreeByCondition")
    Single<DataResponseExt<List<DormitoryListEntity>, Object>> getDormitoryListTree(@Body DormitorySubmitReq params);

    /**
     * 查询寝室人员
     */
    @POST("dormPerson/findDormPersonListByConditionConnect")
    Single<DataResponseExt<List<DormitoryPersonnelEntity>, Object>> getDormitoryPersonnel(@Body DormitoryPersonnelReq params);

    /**
     * 根据班级查询学生
     */
    @POST("houseApplican/look/lookStudentByClassId")
    Single<DataResponseExt<List<DormitoryStudentEntity>, Object>> findStudentTree(@Body DormitoryPersonnelReq params);

    /**
     * 我要申请
     */
    @POST("houseApplican/saveHouseApplicanFromParent")
    Single<DataResponseExt<Object, Object>> saveApply(@Body DormitoryApprovalReq params);

    /**
     * 保存申请
     */
    @POST("houseApplican/saveHouseApplican")
    Single<DataResponseExt<Object, Object>> saveApply(@Body DormitorySubmitReq params);

    /**
     * 教师保存申请
     */
    @POST("houseApplican/update/updateHouseApplicanAndTeacher")
    Single<DataResponseExt<Object, Object>> saveTeacherApply(@Body DormitoryApprovalReq params);

    /**
     * 宿舍人员
     */
    @POST("dormPerson/info/findDormPersonInfoWithStudent")
    Single<DataResponseExt<List<DormitoryPersonnelEntity>, Object>> getDormitoryArrange(@Body DormitoryPersonnelReq params);

    /**
     * 宿舍日志
     */
    @POST("dormPerson/findDormPersonLogListByCondition")
    Single<DataResponseExt<List<DormitoryPersonnelEntity>, Object>> getDormitoryRecord(@Body DormitoryPersonnelReq params);

    /**
     * 申请中心, 宿舍搜索
     */
    @POST("houseApplican/findHouseApplicansByCondition")
    Single<DataResponseExt<List<DormitoryPersonnelEntity>, Object>> getMyApplyList(@Body DormitoryPersonnelReq params);

    /**
     * 申请中心, 宿舍审批搜索
     */
    @POST("houseApplican/findMyApproval")
    Single<DataResponseExt<List<DormitoryPersonnelEntity>, Object>> getMyApprovalList(@Body DormitoryPersonnelReq params);

    /**
     * 宿舍搜索, 搜索宿舍
     */
    @GET("dorm/findDormBuildingList")
    Single<DataResponseExt<List<DormitoryListEntity>, Object>> getDormitoryList();

    /**
     * 上传文件
     */
    @Multipart
    @POST("houseApplican/ignore/uploadFile")
    Observable<DataResponseExt<DormitoryFileEntity, Object>> uploadDormitoryFile(@Part("description") RequestBody params, @Part MultipartBody.Part file);

    /**
     * 学生退宿列表
     */
    @POST("dormPerson/out/findDormPersonOutListByConditionWithStudent")
    Single<DataResponseExt<List<DormitoryPersonnelEntity>, Object>> getCheckOutStudent(@Body DormitoryPersonnelReq params);

    /**
     * 教师员工退宿列表
     */
    @POST("dormPerson/out/findDormPersonOutListByConditionWithTeacher")
    Single<DataResponseExt<List<DormitoryPersonnelEntity>, Object>> getCheckOutTeacher(@Body DormitoryPersonnelReq params);

    /**
     * 寝室审批详情
     */
    @GET("houseApplican/look/lookHouseApplicanById/{id}")
    Single<LoginResponseExt<DormitoryPersonnelEntity, List<DormitoryStudentEntity>, List<DormitoryPersonnelEntity>>> getDormitoryApprovalDetails(@Path("id") String id);
}
