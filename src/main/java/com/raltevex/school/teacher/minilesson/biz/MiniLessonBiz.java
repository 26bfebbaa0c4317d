/*
 * Wraps the mini-lesson HTTP endpoints in one shared instance. Each method builds a request object
 * from its arguments, calls the matching HttpApi method and returns that Single or Observable
 * without subscribing, so the network call runs only when the caller subscribes. The only state is
 * the HttpApi proxy, which the constructor builds from ApiClient's Retrofit and init rebuilds.
 */
package com.raltevex.school.teacher.minilesson.biz;

import com.raltevex.school.teacher.common.base.BaseBiz;
import com.raltevex.school.teacher.common.data.entity.DataResponseExt;
import com.raltevex.school.teacher.common.data.remote.ApiClient;
import com.raltevex.school.teacher.minilesson.data.entity.MiniLessonChapterEntity;
import com.raltevex.school.teacher.minilesson.data.entity.MiniLessonMateriaEntity;
import com.raltevex.school.teacher.minilesson.data.entity.MiniLessonVideoEntity;
import com.raltevex.school.teacher.minilesson.data.remote.HttpApi;
import com.raltevex.school.teacher.minilesson.data.request.ChapterRequest;
import com.raltevex.school.teacher.minilesson.data.request.EditMiniLessonRequest;
import com.raltevex.school.teacher.minilesson.data.request.MaterialRequest;
import com.raltevex.school.teacher.minilesson.data.request.MiniLessonVideoRequest;

import io.reactivex.Observable;
import io.reactivex.Single;

import java.util.List;

public class MiniLessonBiz extends BaseBiz {
    /**
     * Created eagerly when the class loads, so the constructor's ApiClient lookup runs at that
     * moment.
     */
    private static final MiniLessonBiz ourInstance = new MiniLessonBiz();
    private HttpApi httpApi;

    private MiniLessonBiz() {
        httpApi = ApiClient.getInstance().getRetrofit().create(HttpApi.class);
    }

    public static MiniLessonBiz getInstance() {
        return ourInstance;
    }


    @Override
    public void init() {
        // Rebuilds the proxy from whatever Retrofit ApiClient holds now, so calls made after init
        // use it.
        httpApi = ApiClient.getInstance().getRetrofit().create(HttpApi.class);
    }

    /**
     * 学科教材
     *
     * @param classesId      班级Id
     * @param subject        学科Id
     * @param gradeSubjectId 年级学科Id
     */
    public Single<DataResponseExt<List<MiniLessonMateriaEntity>, Object>> queryJwStudentByClassesId(String classesId, String subject, String gradeSubjectId) {
        return httpApi.findJyMaterialExtendsByCondition(new MaterialRequest(classesId, subject, gradeSubjectId));
    }

    /**
     * 课本章节
     */
    public Single<DataResponseExt<List<MiniLessonChapterEntity>, Object>> findJySubjectMaterialExtendTreeByTextBookId(String textBookId,String missId) {
        return httpApi.findJySubjectMaterialExtendTreeByTextBookId(new ChapterRequest(textBookId,missId));
    }


    /**
     * 保存资源
     */
    public Observable<DataResponseExt<MiniLessonVideoEntity, Object>> saveCourseRes(MiniLessonVideoEntity entity) {
        // Copies the entity's fields into the request in this positional order. Duration becomes
        // decimal text by string concatenation, so 95 is sent as "95".
        return httpApi.saveCourseRes(new MiniLessonVideoRequest(entity.getId(), entity.getLv1(), entity.getLv2(), entity.getLv3(), entity.getLv4(),
                entity.getResUrl(), entity.getResSize(), entity.getSubjectMateria(), entity.getTitle(), entity.getSubjectMateriaId(), entity.getRemark(), entity.getDuration() + ""));
    }

    /**
     * 获取微课列表
     */
    public Single<DataResponseExt<List<MiniLessonVideoEntity>, Object>> findCourseResListByCondition() {
        // Built with the no-argument constructor, so the caller passes no filter values.
        MiniLessonVideoRequest miniLessonVideoRequest = new MiniLessonVideoRequest();
        return httpApi.findCourseResListByCondition(miniLessonVideoRequest);
    }

    /**
     * 删除微课
     */
    public Single<DataResponseExt<Object, Object>> deleteCourseRes(String id) {
        // The id travels in the URL path of a GET request, not in a request body.
        return httpApi.deleteCourseRes(id);
    }

    public Single<DataResponseExt<Object, Object>> editMiniLesson(String id, String remark) {
        return httpApi.editMiniLesson(new EditMiniLessonRequest(id, remark));
    }
}
