/*
 * Shared singleton that serves the dormitory screens: each public method passes its argument
 * straight to the Retrofit HttpApi proxy and returns that proxy's Observable or Single as is, with
 * no mapping, caching or threading added. The proxy is built from ApiClient's Retrofit when the
 * class loads and rebuilt in init, so later calls use whatever Retrofit ApiClient held at that
 * moment. The file upload alone does work of its own, packing a File into multipart parts before
 * delegating. Callers reach the object through getInstance or the public static field.
 */
package com.raltevex.school.teacher.houseparent.biz;

import com.raltevex.school.teacher.common.base.BaseBiz;
import com.raltevex.school.teacher.common.data.LoginResponseExt;
import com.raltevex.school.teacher.common.data.entity.DataResponseExt;
import com.raltevex.school.teacher.common.data.remote.ApiClient;
import com.raltevex.school.teacher.houseparent.data.entity.DormitoryApprovalReq;
import com.raltevex.school.teacher.houseparent.data.entity.DormitoryFileEntity;
import com.raltevex.school.teacher.houseparent.data.entity.DormitoryListEntity;
import com.raltevex.school.teacher.houseparent.data.entity.DormitoryPersonnelEntity;
import com.raltevex.school.teacher.houseparent.data.entity.DormitoryPersonnelReq;
import com.raltevex.school.teacher.houseparent.data.entity.DormitoryStudentEntity;
import com.raltevex.school.teacher.houseparent.data.entity.DormitorySubmitReq;
import com.raltevex.school.teacher.houseparent.data.http.HttpApi;

import io.reactivex.Observable;
import io.reactivex.Single;

import java.io.File;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class DormitoryManageBiz extends BaseBiz {
    /**
     * Built in the field initializer so a proxy exists even before init runs.
     */
    private HttpApi httpApi = ApiClient.getInstance().getRetrofit().create(HttpApi.class);
    /**
     * Created eagerly at class load; the implicit public constructor still lets other code create
     * separate instances.
     */
    public static final DormitoryManageBiz dormitoryManageBiz = new DormitoryManageBiz();

    @Override
    public void init() {
        // Swaps in a proxy from ApiClient's current Retrofit, so a rebuilt Retrofit takes effect
        // here only after init is called.
        httpApi = ApiClient.getInstance().getRetrofit().create(HttpApi.class);
    }

    public static DormitoryManageBiz getInstance() {
        return dormitoryManageBiz;
    }

    /**
     * 上传宿舍申请文件
     */
    public Observable<DataResponseExt<DormitoryFileEntity, Object>> uploadDormitoryFile(File file) {
        // OkHttp reads the file when the body is written during the request, not here, so a
        // missing or unreadable file makes the upload fail rather than this call.
        RequestBody imageBody = RequestBody.create(MediaType.parse("application/octet-stream"), file);
        //第二个file:后台接受上传文件的"key"
        // file.getName():上传文件的名字
        MultipartBody.Part imagePart = MultipartBody.Part.createFormData("file", file.getName(), imageBody);
        //这个就是为了满足后台的参数
        RequestBody requestBody = RequestBody.create(MediaType.parse("multipart/form-data"), "android_App");
        // The text part goes first and the file part second, matching the parameter order of
        // HttpApi.uploadDormitoryFile.
        return httpApi.uploadDormitoryFile(requestBody, imagePart);
    }

    /**
     * 获取宿舍列表
     */
    public Single<DataResponseExt<List<DormitoryListEntity>, Object>> getDormitoryList() {
        return httpApi.getDormitoryList();
    }

    /**
     * 获取宿舍列表树
     */
    public Single<DataResponseExt<List<DormitoryListEntity>, Object>> getDormitoryListTree(DormitorySubmitReq req) {
        return httpApi.getDormitoryListTree(req);
    }

    /**
     * 获取宿舍搜索列表(入住老师信息)
     */
    public Single<DataResponseExt<List<DormitoryPersonnelEntity>, Object>> getCheckOutTeacher(DormitoryPersonnelReq req) {
        return httpApi.getCheckOutTeacher(req);
    }

    /**
     * 获取宿舍搜索列表(入住学生信息)
     */
    public Single<DataResponseExt<List<DormitoryPersonnelEntity>, Object>> getCheckOutStudent(DormitoryPersonnelReq req) {
        return httpApi.getCheckOutStudent(req);
    }

    /**
     * 宿舍异动记录
     */
    public Single<DataResponseExt<List<DormitoryPersonnelEntity>, Object>> getDormitoryRecord(DormitoryPersonnelReq req) {
        return httpApi.getDormitoryRecord(req);
    }

    /**
     * 获取宿舍人员信息
     */
    public Single<DataResponseExt<List<DormitoryPersonnelEntity>, Object>> getDormitoryPersonnel(DormitoryPersonnelReq req) {
        return httpApi.getDormitoryPersonnel(req);
    }

    /**
     * 宿舍人员变更排班(异动调出,异动调入,房源新增)
     */
    public Single<DataResponseExt<List<DormitoryPersonnelEntity>, Object>> getDormitoryArrange(DormitoryPersonnelReq req) {
        return httpApi.getDormitoryArrange(req);
    }

    /**
     * 获取添加宿舍列表(学生列表)
     */
    public Single<DataResponseExt<List<DormitoryStudentEntity>, Object>> getStudentList(DormitoryPersonnelReq req) {
        // Delegates to findStudentTree; the wrapper's name differs from the HttpApi call it uses.
        return httpApi.findStudentTree(req);
    }

    /**
     * 获取添加宿舍列表(老师列表)
     */
    public Single<DataResponseExt<List<DormitoryStudentEntity>, Object>> getTeacherList() {
        return httpApi.getTeacherList();
    }

    /**
     * 宿舍异动申请提交(调入申请,调出申请)
     */
    public Single<DataResponseExt<Object, Object>> saveApply(DormitorySubmitReq req) {
        // Overloaded with the DormitoryApprovalReq version below; Java picks one by the argument's
        // static type, and a bare null literal does not compile because both overloads fit.
        return httpApi.saveApply(req);
    }

    /**
     * 获取我的审批列表
     */
    public Single<DataResponseExt<List<DormitoryPersonnelEntity>, Object>> getMyApprovalList(DormitoryPersonnelReq req) {
        return httpApi.getMyApprovalList(req);
    }

    /**
     * 获取我的申请列表
     */
    public Single<DataResponseExt<List<DormitoryPersonnelEntity>, Object>> getMyApplyList(DormitoryPersonnelReq req) {
        return httpApi.getMyApplyList(req);
    }

    /**
     * 获取宿舍审批详情信息
     */
    public Single<LoginResponseExt<DormitoryPersonnelEntity, List<DormitoryStudentEntity>, List<DormitoryPersonnelEntity>>> getDormitoryApprovalDetails(String approvalId) {
        // The response type has three generic parts: one personnel entity, a student list and a
        // personnel list.
        return httpApi.getDormitoryApprovalDetails(approvalId);
    }

    /**
     * 宿舍异动申请审批(调入申请,调出申请,离校申请,房源新增,宿舍变更)
     */
    public Single<DataResponseExt<Object, Object>> saveApply(DormitoryApprovalReq req) {
        return httpApi.saveApply(req);
    }

    /**
     * 老师宿舍异动申请审批(报名申请)
     */
    public Single<DataResponseExt<Object, Object>> saveTeacherApply(DormitoryApprovalReq req) {
        // Takes the same request type as the approval saveApply but goes through a separate
        // HttpApi call.
        return httpApi.saveTeacherApply(req);
    }
}
