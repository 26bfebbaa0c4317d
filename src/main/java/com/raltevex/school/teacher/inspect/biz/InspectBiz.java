/*
 * Wraps the inspection module's HttpApi endpoints behind one shared instance. Each method forwards
 * its arguments to the Retrofit proxy and returns that Single unchanged, so nothing is sent until
 * a caller subscribes. The two upload methods turn local files into multipart parts before
 * forwarding.
 */
package com.raltevex.school.teacher.inspect.biz;

import com.raltevex.school.teacher.common.base.BaseBiz;
import com.raltevex.school.teacher.common.data.entity.DataResponseExt;
import com.raltevex.school.teacher.common.data.remote.ApiClient;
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
import com.raltevex.school.teacher.inspect.data.http.HttpApi;

import io.reactivex.Single;

import java.io.File;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class InspectBiz extends BaseBiz {

    /**
     * Created during class initialization, so ApiClient must already be able to supply a Retrofit
     * the first time InspectBiz is touched; a failure there fails class loading.
     */
    private static final InspectBiz ourInstance = new InspectBiz();

    public static InspectBiz getInstance() {
        return ourInstance;
    }

    private HttpApi httpApi;

    private InspectBiz() {
        httpApi = ApiClient.getInstance().getRetrofit().create(HttpApi.class);
    }

    @Override
    public void init() {
        // Rebuilds the proxy from whatever Retrofit ApiClient returns at that moment, so later
        // calls pick up a changed client setup; Singles created earlier stay bound to the old
        // proxy.
        httpApi = ApiClient.getInstance().getRetrofit().create(HttpApi.class);
    }

    /**
     * 入口接口
     */
    public Single<DataResponseExt<Object, Object>> getEntrance() {
        return httpApi.getEntrance();
    }

    /**
     * 搜索学生
     */
    public Single<DataResponseExt<List<SearchStudentListEntity>, Object>> findStudentListByCondition(SearchStudentReq searchStudentReq) {
        return httpApi.findStudentListByCondition(searchStudentReq);
    }

    /**
     * 一级专项所有维度
     */
    public Single<DataResponseExt<List<InstitutionEntity>, Object>> findMesInstitutionOlList() {
        return httpApi.findMesInstitutionOlList();
    }

    /**
     * 二级专项所有维度//根据一级维度id查找三级维度
     */
    public Single<DataResponseExt<List<InstitutionSubEntity>, Object>> findMesInstitutionTlListByParentId(InstitutionReq req) {
        return httpApi.findMesInstitutionTlListByParentId(req);
    }

    /**
     * 保存扣分记录
     */
    public Single<DataResponseExt<Object, Object>> saveMesInspectRecord(CommitReq req) {
        return httpApi.saveMesInspectRecord(req);
    }

    /**
     * 班主任 获取我的记录
     */
    public Single<DataResponseExt<List<MyInspectEntity>, Object>> findMesInspectRecordsByCondition(MyInspectReq req) {
        return httpApi.findMesInspectRecordsByCondition(req);
    }

    /**
     * 教师获取我的通知
     */
    public Single<DataResponseExt<List<MyNoticeEntity>, Object>> findMirAndClassId(SearchStudentReq searchStudentReq) {
        return httpApi.findMirAndClassId(searchStudentReq);
    }

    /**
     * 详情 MesInspectRecordById [根据ID查找扣分记录详情]
     */
    public Single<DataResponseExt<MyInspectDetailsEntity, Object>> findMesInspectRecordById(String id) {
        // Retrofit places the id into the URL path, so a null id is rejected before any request is
        // sent.
        return httpApi.findMesInspectRecordById(id);
    }

    /**
     * 申诉参考
     */
    public Single<DataResponseExt<MyInspectDetailsEntity, Object>> findReference(String id) {
        return httpApi.findReference(id);
    }

    /**
     * 申诉
     */
    public Single<DataResponseExt<AppealEntity, Object>> saveState(AppealReq appealReq) {
        return httpApi.saveState(appealReq);
    }

    /**
     * 上传 单图
     */
    public Single<DataResponseExt<UpLoadFileEntity, Object>> upload(File imageUri) {
        // create RequestBody instance from file
        RequestBody requestFile =
                RequestBody.create(MediaType.parse("application/octet-stream"), imageUri);
        // The bytes are read from disk only when OkHttp writes the body, so a missing file fails
        // when the Single is subscribed, not here.
        MultipartBody.Part body = MultipartBody.Part.createFormData("file", imageUri.getName(), requestFile);
        // add another part within the multipart request
        RequestBody description = RequestBody.create(
                MediaType.parse("multipart/form-data"), "android_App");
        // HttpApi names the description part itself, while the file part goes in unnamed because a
        // MultipartBody.Part already carries its own field name.
        return httpApi.upload(description, body);
    }

    /**
     * 上传 多个图
     */
    public Single<DataResponseExt<List<UpLoadFileEntity>, Object>> uploadAll(List<String> image) {
        MultipartBody.Builder multipartBodyBuilder = new MultipartBody.Builder().setType(MultipartBody.FORM);
        // A null list throws NullPointerException here, and an empty list makes build() below
        // throw IllegalStateException, because OkHttp refuses a multipart body with no parts.
        for (String string : image) {
            File imageUri = new File(string);
            RequestBody requestFile =
                    RequestBody.create(MediaType.parse("application/octet-stream"), imageUri);
            // Every part uses the field name "file", in list order: for img/a.png and img/b.png
            // the request carries two "file" parts, named a.png and b.png.
            multipartBodyBuilder.addFormDataPart("file", imageUri.getName(), requestFile);
        }
        // add another part within the multipart request
        RequestBody description = RequestBody.create(
                MediaType.parse("multipart/form-data"), "android_App");
        // The built body only supplies its part list, which Retrofit places into its own multipart
        // request.
        List<MultipartBody.Part> body = multipartBodyBuilder.build().parts();
        return httpApi.uploadAll(description, body);
    }

    /**
     * 获取全部年级班级
     */
    public Single<DataResponseExt<List<GradeClassEntity>, Object>> findAllClassAndGrade() {
        return httpApi.findAllClassAndGrade();
    }

    /**
     * 入校接口
     */
    public Single<DataResponseExt<FaceEntity, String>> checkPersonExistWithoutUserId(FaceReq body) {
        // Here the response's second type argument is String rather than Object.
        return httpApi.checkPersonExistWithoutUserId(body);
    }

    /**
     * 学生历史信息
     */
    public Single<DataResponseExt<SearchStudentListEntity, String>> lookStudentById(String id) {
        return httpApi.lookStudentById(id);
    }

}
