/*
 * Forwards homework, course, textbook, knowledge-point and topic requests to HttpApi, usually
 * passing arguments unchanged and returning the Single it produces. The one exception is
 * uploadAudio, which builds a multipart body from a file and returns an Observable instead of a
 * Single. The shared instance builds its proxy when the class is loaded, and init() replaces it
 * from ApiClient's current Retrofit.
 */
package com.raltevex.school.teacher.biz;

import com.raltevex.school.teacher.common.base.BaseBiz;
import com.raltevex.school.teacher.common.data.entity.DataResponseExt;
import com.raltevex.school.teacher.common.data.entity.ItemEntity;
import com.raltevex.school.teacher.common.data.entity.Pager;
import com.raltevex.school.teacher.common.data.remote.ApiClient;
import com.raltevex.school.teacher.data.entity.AudioResourceEntity;
import com.raltevex.school.teacher.data.entity.BookEntity;
import com.raltevex.school.teacher.data.entity.CourseData;
import com.raltevex.school.teacher.data.entity.GradeEntity;
import com.raltevex.school.teacher.data.entity.HomeworkStatusEntity;
import com.raltevex.school.teacher.data.entity.Level1Item;
import com.raltevex.school.teacher.data.entity.NewTopicEntity;
import com.raltevex.school.teacher.data.entity.PunctualSubmitEntity;
import com.raltevex.school.teacher.data.entity.SubjectData;
import com.raltevex.school.teacher.data.entity.TaskBookData;
import com.raltevex.school.teacher.data.entity.TaskClassEntity;
import com.raltevex.school.teacher.data.entity.TaskEntity;
import com.raltevex.school.teacher.data.entity.TaskReportEntity;
import com.raltevex.school.teacher.data.entity.TopicObj;
import com.raltevex.school.teacher.data.entity.request.HomeworkStudentRequest;
import com.raltevex.school.teacher.data.entity.request.IssueRequest;
import com.raltevex.school.teacher.data.entity.request.IssueTaskRequest;
import com.raltevex.school.teacher.data.entity.request.NotIssueTaskReq;
import com.raltevex.school.teacher.data.entity.request.PunctualitySubmitRequest;
import com.raltevex.school.teacher.data.entity.request.RemarkRequest;
import com.raltevex.school.teacher.data.entity.request.TaskReportRequest;
import com.raltevex.school.teacher.data.entity.request.TopicListRequest;
import com.raltevex.school.teacher.data.remote.HttpApi;

import io.reactivex.Observable;
import io.reactivex.Single;

import java.io.File;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class TaskBiz extends BaseBiz {


    private static final TaskBiz instance = new TaskBiz();
    private HttpApi httpApi;

    public static TaskBiz getInstance() {
        return instance;
    }

    private TaskBiz() {
        httpApi = ApiClient.getInstance().getRetrofit().create(HttpApi.class);
    }

    @Override
    public void init() {
        httpApi = ApiClient.getInstance().getRetrofit().create(HttpApi.class);
    }

    /**
     * Both overloads return List<CourseData> from HttpApi; the String version forwards the id to a
     * separate HttpApi overload.
     */
    public Single<DataResponseExt<List<CourseData>, Object>> getOnLineCourse() {
        return httpApi.getOnLineCourse();
    }

    public Single<DataResponseExt<List<CourseData>, Object>> getOnLineCourse(String sdId) {
        return httpApi.getOnLineCourse(sdId);
    }

    public Single<DataResponseExt<List<CourseData>, Object>> getOfflineCourse(String gcid) {
        return httpApi.getOfflineCourse(gcid);
    }

    public Single<DataResponseExt<List<GradeEntity>, Object>> getGrade() {
        return httpApi.getGrade();
    }

    public Single<DataResponseExt<HomeworkStatusEntity, Object>> getHomeworkStatus(HomeworkStudentRequest request) {
        return httpApi.getHomeworkStatus(request);
    }

    public Single<DataResponseExt<List<TaskClassEntity>, Object>> getClass(IssueTaskRequest request) {
        return httpApi.getClass(request);
    }

    /**
     * Unlike most methods, this returns the bare DataResponseExt.ResultBean, as do saveTask,
     * updateTask and saveRemark, so callers read that type directly rather than a DataResponseExt
     * wrapper.
     */
    public Single<DataResponseExt.ResultBean> deleteRemark(String id) {
        return httpApi.deleteRemark(id);
    }

    /**
     * The Pager goes over as-is, so paging state is owned and advanced by the caller.
     */
    public Single<DataResponseExt<List<TaskEntity>, Object>> getTask(Pager pager) {
        return httpApi.getTask(pager);
    }

    public Single<DataResponseExt<TaskEntity, Object>> findHomeworkById(String id) {
        return httpApi.findHomeworkById(id);
    }

    public Single<DataResponseExt<Object, Object>> deleteTask(String id) {
        return httpApi.deleteTask(id);
    }

    public Single<DataResponseExt<List<TaskEntity>, Object>> getNotIssueTask(NotIssueTaskReq req) {
        return httpApi.getNotIssueTask(req);
    }

    public Single<DataResponseExt.ResultBean> saveTask(IssueRequest request) {
        return httpApi.saveTask(request);
    }

    public Single<DataResponseExt.ResultBean> updateTask(IssueRequest request) {
        return httpApi.updateTask(request);
    }

    public Single<DataResponseExt.ResultBean> saveRemark(RemarkRequest request) {
        return httpApi.saveRemark(request);
    }

    public Single<DataResponseExt<List<BookEntity>, Object>> getTextbook(IssueTaskRequest request) {
        return httpApi.getTextbook(request);
    }

    public Single<DataResponseExt<List<TaskBookData>, Object>> getKnowledge(String bookId) {
        return httpApi.getKnowledge(bookId);
    }


    /**
     * The level-one lookup takes a plain id, while getLevel2Item needs a full IssueTaskRequest.
     */
    public Single<DataResponseExt<List<Level1Item>, Object>> getLevel1Item(String id) {
        return httpApi.getLevel1Item(id);
    }

    public Single<DataResponseExt<List<SubjectData>, Object>> getLevel2Item(IssueTaskRequest request) {
        return httpApi.getLevel2Item(request);
    }

    /**
     * Offline and online submission stats share the request and result types and differ only in
     * the HttpApi method reached.
     */
    public Single<DataResponseExt<PunctualSubmitEntity, Object>> getOfflineTaskSubmit(PunctualitySubmitRequest request) {
        return httpApi.getOfflineTaskSubmit(request);
    }

    public Single<DataResponseExt<PunctualSubmitEntity, Object>> getOnlineTaskSubmit(PunctualitySubmitRequest request) {
        return httpApi.getOnlineTaskSubmit(request);
    }

    public Single<DataResponseExt<List<TaskReportEntity>, Object>> getTaskReportData(TaskReportRequest request) {
        return httpApi.getTaskReportData(request);
    }


    /**
     * The payload is raw string maps, so the keys the caller reads are not checked by any type.
     */
    public Single<DataResponseExt<List<Map<String, String>>, Object>> getAllPlat() {
        return httpApi.getAllPlat();
    }

    /**
     * The Map-based queries below pass caller-built string maps straight through, so a wrong or
     * missing key is only caught by the server's response.
     */
    public Single<DataResponseExt<List<ItemEntity>, Object>> getAllMaterialBySubject(Map<String, String> request) {
        return httpApi.getAllMaterialBySubject(request);
    }

    public Single<DataResponseExt<List<ItemEntity>, Object>> getMaterialSecondaryList(Map<String, String> request) {
        return httpApi.getMaterialSecondaryList(request);
    }

    /**
     * Despite its name, the parameter is a single String forwarded unchanged.
     */
    public Single<DataResponseExt<List<TaskBookData>, Object>> getKnowledgePointsBySubject(String request) {
        return httpApi.getKnowledgePointsBySubject(request);
    }

    public Single<DataResponseExt<List<TaskBookData>, Object>> findChapterTree(Map<String, String> request) {
        return httpApi.findChapterTree(request);
    }

    public Single<DataResponseExt<List<NewTopicEntity>, Object>> findTopicList(TopicListRequest request) {
        return httpApi.findTopicList(request);
    }

    public Single<DataResponseExt<TopicObj, Object>> getTopicDetail(Map<String, String> request) {
        return httpApi.getTopicDetail(request);
    }

    /**
     * Builds two multipart parts: the audio file under form name "file" with its own file name,
     * and a fixed "android_App" text part; file must be non-null because its name is read here.
     */
    public Observable<DataResponseExt<AudioResourceEntity, Object>> uploadAudio(File file) {
        // OkHttp reads a File body only when the request is written, so the file must still exist
        // and be readable when the Observable is subscribed.
        RequestBody requestFile = RequestBody.create(MediaType.parse("application/octet-stream"), file);
        MultipartBody.Part audioFile = MultipartBody.Part.createFormData("file", file.getName(), requestFile);
        RequestBody uploadType = RequestBody.create(MediaType.parse("multipart/form-data"), "android_App");
        // The type part comes first to match HttpApi.uploadAudio's parameter order.
        return httpApi.uploadAudio(uploadType,audioFile);
    }
}
