/*
 * Singleton facade that forwards teacher-side requests to a Retrofit HttpApi proxy and returns
 * RxJava Single or Observable results wrapped in DataResponseExt. Most methods pass their argument
 * through unchanged. getClassPhotoListByCondition clears gradeId first, and the two upload methods
 * wrap a File into multipart parts. The proxy is created with the instance and rebuilt by init().
 */
package com.raltevex.school.teacher.user.biz;

import com.raltevex.school.teacher.common.base.BaseBiz;
import com.raltevex.school.teacher.common.data.entity.DataResponseExt;
import com.raltevex.school.teacher.common.data.remote.ApiClient;
import com.raltevex.school.teacher.user.data.entity.ClassAlbumEntity;
import com.raltevex.school.teacher.user.data.entity.ClassImageEntity;
import com.raltevex.school.teacher.user.data.entity.ClassInfoEntity;
import com.raltevex.school.teacher.user.data.entity.ClassItemEntity;
import com.raltevex.school.teacher.user.data.entity.EvaluateEntity;
import com.raltevex.school.teacher.user.data.entity.LostFoundEntity;
import com.raltevex.school.teacher.user.data.entity.PictureEnteringEntity;
import com.raltevex.school.teacher.user.data.entity.StudentEvaluateEntity;
import com.raltevex.school.teacher.user.data.entity.TeacherEvaluateEntity;
import com.raltevex.school.teacher.user.data.entity.TeacherEvaluateListEntity;
import com.raltevex.school.teacher.user.data.entity.request.ChangeLockStatusReq;
import com.raltevex.school.teacher.user.data.entity.request.ClassAlbumReq;
import com.raltevex.school.teacher.user.data.entity.request.EvaluateReq;
import com.raltevex.school.teacher.user.data.entity.request.FeedbackReq;
import com.raltevex.school.teacher.user.data.entity.request.LostFoundReq;
import com.raltevex.school.teacher.user.data.entity.request.OperationEntity;
import com.raltevex.school.teacher.user.data.entity.request.PictureEnteringReq;
import com.raltevex.school.teacher.user.data.entity.request.SetNewPwdReq;
import com.raltevex.school.teacher.user.data.entity.request.StudentEvaluateReq;
import com.raltevex.school.teacher.user.data.http.HttpApi;

import io.reactivex.Observable;
import io.reactivex.Single;

import java.io.File;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class UserBiz extends BaseBiz {

    /**
     * Created during class loading, because ourInstance is built eagerly, so ApiClient must
     * already be usable the first time UserBiz is touched.
     */
    private HttpApi httpApi = ApiClient.getInstance().getRetrofit().create(HttpApi.class);

    /**
     * Eager singleton; the constructor is private, so every caller shares this one instance and
     * its httpApi.
     */
    private static final UserBiz ourInstance = new UserBiz();

    public static UserBiz getInstance() {
        return ourInstance;
    }

    private UserBiz() {
    }

    /**
     * Replaces the proxy with one built from ApiClient's current Retrofit; without this call, the
     * proxy built at class load stays in use.
     */
    @Override
    public void init() {
        httpApi = ApiClient.getInstance().getRetrofit().create(HttpApi.class);
    }

    /**
     * The operation list is fetched with an EvaluateReq, like the evaluate queries below.
     */
    public Single<DataResponseExt<List<OperationEntity>, Object>> getOperation(EvaluateReq req) {
        return httpApi.getOperation(req);
    }

    public Single<DataResponseExt<Object, Object>> submitFeedback(FeedbackReq req) {
        return httpApi.submitFeedback(req);
    }

    public Single<DataResponseExt<Object, Object>> updateTeacherPassword(SetNewPwdReq req) {
        return httpApi.updateTeacherPassword(req);
    }

    public Single<DataResponseExt<Object, Object>> submitPicture(PictureEnteringReq req) {
        return httpApi.submitPicture(req);
    }

    /**
     * The class id goes to HttpApi as it is.
     */
    public Single<DataResponseExt<List<PictureEnteringEntity>, Object>> getPictureEntering(String classId) {
        return httpApi.getPictureEntering(classId);
    }

    public Single<DataResponseExt<List<TeacherEvaluateEntity>, Object>> getTeacherEvaluateList(EvaluateReq req) {
        return httpApi.getTeacherEvaluateList(req);
    }

    public Single<DataResponseExt<List<TeacherEvaluateListEntity>, Object>> getTeacherEvaluate(EvaluateReq req) {
        return httpApi.getTeacherEvaluate(req);
    }

    public Single<DataResponseExt<List<EvaluateEntity>, Object>> getStudentEvaluateList(EvaluateReq req) {
        return httpApi.getStudentEvaluateList(req);
    }

    public Single<DataResponseExt<StudentEvaluateEntity, Object>> getStudentEvaluateDetails(EvaluateReq req) {
        return httpApi.getStudentEvaluateDetails(req);
    }

    public Single<DataResponseExt<Object, Object>> saveStudentEvaluate(StudentEvaluateReq req) {
        return httpApi.saveStudentEvaluate(req);
    }

    public Single<DataResponseExt<List<LostFoundEntity>, Object>> getSeekGoods(LostFoundReq req) {
        return httpApi.getSeekGoods(req);
    }

    public Single<DataResponseExt<List<LostFoundEntity>, Object>> getSeekOwner(LostFoundReq req) {
        return httpApi.getSeekOwner(req);
    }

    /**
     * The string argument is passed unchanged as the single identifier.
     */
    public Single<DataResponseExt<LostFoundEntity, Object>> getSeekGoodsDetails(String req) {
        return httpApi.getSeekGoodsDetails(req);
    }

    public Single<DataResponseExt<LostFoundEntity, Object>> getSeekOwnerDetails(String req) {
        return httpApi.getSeekOwnerDetails(req);
    }

    public Single<DataResponseExt<List<ClassInfoEntity>, Object>> getGradeAndClassInfo() {
        return httpApi.getGradeAndClassInfo();
    }

    /**
     * Changes the caller's request object: gradeId is set to null before sending, so a request
     * reused later also goes without a grade.
     */
    public Single<DataResponseExt<List<ClassAlbumEntity>, Object>> getClassPhotoListByCondition(ClassAlbumReq req) {
        req.gradeId = null;
        return httpApi.getClassPhotoListByCondition(req);
    }

    /**
     * Sends the file as a part named "file" with its own name and an octet-stream type, plus a
     * text part "android_App" typed multipart/form-data. OkHttp reads the file while writing the
     * body, so the file must still exist when the upload runs.
     */
    public Observable<DataResponseExt<String, Object>> imgUpload(File file) {

        RequestBody requestFile = RequestBody.create(MediaType.parse("application/octet-stream"), file);

        MultipartBody.Part body = MultipartBody.Part.createFormData("file", file.getName(), requestFile);

        RequestBody source = RequestBody.create(MediaType.parse("multipart/form-data"), "android_App");

        return httpApi.imgUpload(source, body);
    }

    /**
     * Returns an Observable, like the two upload methods, rather than a Single.
     */
    public Observable<DataResponseExt<ClassImageEntity, Object>> saveClassAlbum(ClassAlbumReq req) {
        return httpApi.saveClassAlbum(req);
    }

    public Single<DataResponseExt<Object, Object>> deleteClassPhoto(String id) {
        return httpApi.deleteClassPhoto(id);
    }

    public Single<DataResponseExt<Object, Object>> updateClassPhoto(ClassImageEntity entity) {
        return httpApi.updateClassPhoto(entity);
    }

    /**
     * Builds the same two parts as imgUpload but sends them to the video endpoint.
     */
    public Observable<DataResponseExt<String, Object>> videoUpload(File file) {

        RequestBody requestFile = RequestBody.create(MediaType.parse("application/octet-stream"), file);

        MultipartBody.Part body = MultipartBody.Part.createFormData("file", file.getName(), requestFile);

        RequestBody source = RequestBody.create(MediaType.parse("multipart/form-data"), "android_App");
        return httpApi.videoUpload(source, body);
    }

    public Observable<DataResponseExt<ClassImageEntity, Object>> saveClassVideo(ClassAlbumReq req) {
        return httpApi.saveClassVideo(req);
    }

    /**
     * Unlike the photo list query, this leaves gradeId as the caller set it.
     */
    public Single<DataResponseExt<List<ClassAlbumEntity>, Object>> getClassVideoListByCondition(ClassAlbumReq req) {
        return httpApi.getClassVideoListByCondition(req);
    }

    public Single<DataResponseExt<Object, Object>> updateClassVideo(ClassImageEntity entity) {
        return httpApi.updateClassVideo(entity);
    }

    public Single<DataResponseExt<Object, Object>> deleteClassVideo(String id) {
        return httpApi.deleteClassVideo(id);
    }

    /**
     * The int appType goes to the server as it is.
     */
    public Single<DataResponseExt<List<ClassItemEntity>, Object>> unLockDmScreen(int appType) {
        return httpApi.unLockDmScreen(appType);
    }

    public Single<DataResponseExt<Object, Object>> changeLockStatus(ChangeLockStatusReq req) {
        return httpApi.changeLockStatus(req);
    }

    /**
     * The raw List is forwarded without any check on its element type.
     */
    public Single<DataResponseExt<Object, Object>> batchDeleteDmClassPhoto(List req) {
        return httpApi.batchDeleteDmClassPhoto(req);
    }

    public Single<DataResponseExt<Object, Object>> batchDeleteDmClassVideo(List req) {
        return httpApi.batchDeleteDmClassVideo(req);
    }
}
