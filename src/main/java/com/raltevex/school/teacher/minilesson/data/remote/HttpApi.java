/*
 * Declares the Retrofit endpoints for mini-lesson teaching materials, chapters and course
 * resources. Paths resolve against the base URL of the Retrofit instance that creates the proxy.
 * Most endpoints POST a JSON body through @Body and return a Single wrapping DataResponseExt.
 * Saving returns an Observable instead, and deletion sends the id in a GET path.
 */
package com.raltevex.school.teacher.minilesson.data.remote;

import com.raltevex.school.teacher.common.data.entity.DataResponseExt;
import com.raltevex.school.teacher.minilesson.data.entity.MiniLessonChapterEntity;
import com.raltevex.school.teacher.minilesson.data.entity.MiniLessonMateriaEntity;
import com.raltevex.school.teacher.minilesson.data.entity.MiniLessonVideoEntity;
import com.raltevex.school.teacher.minilesson.data.request.ChapterRequest;
import com.raltevex.school.teacher.minilesson.data.request.EditMiniLessonRequest;
import com.raltevex.school.teacher.minilesson.data.request.MaterialRequest;
import com.raltevex.school.teacher.minilesson.data.request.MiniLessonVideoRequest;

import io.reactivex.Observable;
import io.reactivex.Single;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;

public interface HttpApi {

    /**
     * 获取学科教材
     */
    @POST("jyMaterialExtend/findJyMaterialExtendsByCondition")
    Single<DataResponseExt<List<MiniLessonMateriaEntity>, Object>> findJyMaterialExtendsByCondition(@Body MaterialRequest materialRequest);

    /**
     * 根据课本查询章节
     */
    @POST("jySubjectMaterialExtend/findJySubjectMaterialExtendTreeByTextBookId")
    Single<DataResponseExt<List<MiniLessonChapterEntity>, Object>> findJySubjectMaterialExtendTreeByTextBookId(@Body ChapterRequest condition);

    /**
     * 保存资源
     */
    @POST("courseRes/saveCourseRes")
    Observable<DataResponseExt<MiniLessonVideoEntity, Object>> saveCourseRes(@Body MiniLessonVideoRequest request);


    /**
     * 获取资源列表
     */
    @POST("courseRes/findCourseResListByCondition")
    Single<DataResponseExt<List<MiniLessonVideoEntity>, Object>> findCourseResListByCondition(@Body MiniLessonVideoRequest miniLessonVideoRequest);


    /**
     * 删除资源
     */
    @GET("courseRes/deleteCourseRes/{id}")
    Single<DataResponseExt<Object, Object>> deleteCourseRes(@Path("id") String id);

    /**
     * 修改资源备注
     */
    @POST("courseRes/remark")
    Single<DataResponseExt<Object, Object>> editMiniLesson(@Body EditMiniLessonRequest editMiniLessonRequest);

}
