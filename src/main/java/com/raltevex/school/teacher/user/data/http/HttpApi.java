/*
 * Declares the Retrofit endpoints the teacher client calls. Retrofit turns each method into an
 * HTTP request relative to its configured base URL, serializes @Body objects with the registered
 * converter, and substitutes @Path values into the URL. Every response comes wrapped in
 * DataResponseExt, with the payload type as its first type argument. Most calls return a Single,
 * which emits one result or one error; the save and upload calls for photos and videos return an
 * Observable instead. The groups cover class-card lock status, class photos, class videos, student
 * and teacher evaluations, password change, feedback, picture entry, lost-and-found lookups and
 * the operation manual.
 */
package com.raltevex.school.teacher.user.data.http;

import com.raltevex.school.teacher.common.data.entity.DataResponseExt;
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

/**
 * 接口定义
 */
public interface HttpApi {
    //一.一卡通粒

    //用修改解除锁屏
    @GET("dmClassCard/getDmClassCardByTeacherId/{lockStatus}")
    Single<DataResponseExt<List<ClassItemEntity>, Object>> unLockDmScreen(@Path("lockStatus") int lockStatus);

    //班级相册相关...开始
    @POST("dmClassPhoto/findDmClassPhotoListByCondition")
    Single<DataResponseExt<List<ClassAlbumEntity>, Object>> getClassPhotoListByCondition(@Body ClassAlbumReq classAlbumReq);

    //更新班级相册
    @POST("dmClassPhoto/update/updateDmClassPhoto")
    Single<DataResponseExt<Object, Object>> updateClassPhoto(@Body ClassImageEntity classAlbumReq);

    //删除班级相册
    @GET("dmClassPhoto/deleteDmClassPhoto/{id}")
    Single<DataResponseExt<Object, Object>> deleteClassPhoto(@Path(value = "id") String id);

    //保存班级相册
    @POST("dmClassPhoto/saveDmClassPhoto")
    Observable<DataResponseExt<ClassImageEntity, Object>> saveClassAlbum(@Body ClassAlbumReq classAlbumReq);

    //班级相册上传文件
    @Multipart
    @POST("dmClassPhoto/uploadAvatar")
    Observable<DataResponseExt<String, Object>> imgUpload(@Part("description") RequestBody description,
                                                          @Part MultipartBody.Part file);

    //批量删除相册
    @POST("dmClassPhoto/batchDeleteDmClassPhoto")
    Single<DataResponseExt<Object, Object>> batchDeleteDmClassPhoto(@Body List<String> ids);

    //GetGradeAndClasses
    @POST("dmClassPhoto/getGradeAndClasses")
    Single<DataResponseExt<List<ClassInfoEntity>, Object>> getGradeAndClassInfo();
    //班级相册相关...结束

    //班级视频相关...开始
    //更新班级视频
    @POST("dmClassVideo/update/updateDmClassVideo")
    Single<DataResponseExt<Object, Object>> updateClassVideo(@Body ClassImageEntity classAlbumReq);

    //删除班级视频
    @GET("dmClassVideo/deleteDmClassVideo/{id}")
    Single<DataResponseExt<Object, Object>> deleteClassVideo(@Path(value = "id") String id);

    //保存班级视频
    @POST("dmClassVideo/saveDmClassVideo")
    Observable<DataResponseExt<ClassImageEntity, Object>> saveClassVideo(@Body ClassAlbumReq classAlbumReq);

    //班级视频上传文件
    @Multipart
    @POST("dmClassVideo/uploadAvatar")
    Observable<DataResponseExt<String, Object>> videoUpload(@Part("description") RequestBody description,
                                                            @Part MultipartBody.Part file);

    //根据条件查询
    @POST("dmClassVideo/findDmClassVideoListByCondition")
    Single<DataResponseExt<List<ClassAlbumEntity>, Object>> getClassVideoListByCondition(@Body ClassAlbumReq classAlbumReq);

    //批量删除视频
    @POST("dmClassVideo/batchDeleteDmClassVideo")
    Single<DataResponseExt<Object, Object>> batchDeleteDmClassVideo(@Body List<String> ids);
    //班级视频相关...结束

    //学生评价相关...开始
    /*根据条件查询学生评价内容列表*/
    @POST("stuEvaluate/findStuEvaluateContentListByCondition")
    Single<DataResponseExt<StudentEvaluateEntity, Object>> getStudentEvaluateDetails(@Body EvaluateReq evaluateReq);

    /*根据条件查询学生教师评价发送对象列表*/
    @POST("stuEvaluate/findStuEvaluateSendObjectListByEvaluateId")
    Single<DataResponseExt<List<EvaluateEntity>, Object>> getStudentEvaluateList(@Body EvaluateReq evaluateReq);

    /*提交学生评价*/
    @POST("stuEvaluate/updateStuEvaluateContent")
    Single<DataResponseExt<Object, Object>> saveStudentEvaluate(@Body StudentEvaluateReq studentEvaluateReq);


    //老师评价相关...开始

    /*教师评价*/
    //显示老师评价问卷
    @POST("qusSurvey/ignore/getQuestionTypeCountList")
    Single<DataResponseExt<List<TeacherEvaluateListEntity>, Object>> getTeacherEvaluate(@Body EvaluateReq evaluateReq);

    /**
     * Unlike getTeacherEvaluate, which posts under qusSurvey/ignore and yields
     * TeacherEvaluateListEntity items, this call yields a list of TeacherEvaluateEntity. It
     * carries its filter, such as teacherId and pager, in the EvaluateReq body rather than in the
     * URL. The same EvaluateReq class also drives the student evaluation queries and the operation
     * manual. Any field left null on the object is sent however the converter treats nulls, so the
     * fields set on it decide what this query receives.
     */
    @POST("qusSurvey/findSendObjectQusSurveyListByTeacherId")
    Single<DataResponseExt<List<TeacherEvaluateEntity>, Object>> getTeacherEvaluateList(@Body EvaluateReq evaluateReq);


    //设置新密码
    @POST("index/updateTeacherPassword")
    Single<DataResponseExt<Object, Object>> updateTeacherPassword(@Body SetNewPwdReq setNewPwdReq);

    //保存意见
    @POST("feedback/saveFeedback")
    Single<DataResponseExt<Object, Object>> submitFeedback(@Body FeedbackReq feedbackReq);

    //保存图片录入
    @POST("xwTeacherImageInput/saveXwTeacherImageInput")
    Single<DataResponseExt<Object, Object>> submitPicture(@Body PictureEnteringReq PictureEnteringReq);

    /**
     * The teacherId argument replaces {teacherId} in the path, so here the id travels in the URL,
     * while submitPicture sends teacherId inside its PictureEnteringReq body. Retrofit URL-encodes
     * the value by default. For teacherId "t 1", the path ends in
     * lookXwTeacherImageInputByTeacherId/t%201. A null teacherId makes Retrofit fail with
     * IllegalArgumentException while building the request, so the Single fails before anything is
     * sent.
     */
    @GET("xwTeacherImageInput/look/lookXwTeacherImageInputByTeacherId/{teacherId}")
    Single<DataResponseExt<List<PictureEnteringEntity>, Object>> getPictureEntering(@Path(value = "teacherId") String teacherId);

    //寻找失主相关...开始
    //根据条件查询信息条件
    @POST("xwSearchOwner/findXwSearchOwnerListByCondition")
    Single<DataResponseExt<List<LostFoundEntity>, Object>> getSeekOwner(@Body LostFoundReq lostFoundReq);

    //修改解除锁屏
    @POST("dmClassCard/batchChangeLockStatusByIds")
    Single<DataResponseExt<Object, Object>> changeLockStatus(@Body ChangeLockStatusReq changeLockStatusReq);


    //根据Id
    @GET("xwSearchOwner/findXwSearchOwnerById/{id}")
    Single<DataResponseExt<LostFoundEntity, Object>> getSeekOwnerDetails(@Path(value = "id") String id);
    //寻找失主相关...结束

    //寻找物品相关...开始
    //根据条件查询信息条件
    @POST("xwSearchGoods/findXwSearchGoodsListByCondition")
    Single<DataResponseExt<List<LostFoundEntity>, Object>> getSeekGoods(@Body LostFoundReq lostFoundReq);

    //根据Id
    @GET("xwSearchGoods/findXwSearchGoodsById/{id}")
    Single<DataResponseExt<LostFoundEntity, Object>> getSeekGoodsDetails(@Path(value = "id") String id);
    //寻找物品相关...结束

    //获取操作手册内容
    @POST("appGuidance/findAppGuidancesByCondition")
    Single<DataResponseExt<List<OperationEntity>, Object>> getOperation(@Body EvaluateReq evaluateReq);


}
