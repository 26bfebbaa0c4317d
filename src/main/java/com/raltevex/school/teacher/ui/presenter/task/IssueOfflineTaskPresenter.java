/*
 * Publishes and edits offline tasks. It loads grades, courses and classes for the form, then
 * uploads attached images and audio before saving or updating the IssueRequest through TaskBiz.
 * Each submission is a single Rx chain: images upload first and are written into the request's
 * image array, then audio files upload one at a time and are written into its audio list. Only
 * then is saveTask or updateTask called, so any failed upload stops the save and reaches doFail.
 * The helpers change and return the same request and lists rather than building copies.
 */
package com.raltevex.school.teacher.ui.presenter.task;

import android.text.TextUtils;

import com.raltevex.school.teacher.biz.TaskBiz;
import com.raltevex.school.teacher.common.biz.FileBiz;
import com.raltevex.school.teacher.common.data.entity.DataResponseExt;
import com.raltevex.school.teacher.data.entity.AudioBean;
import com.raltevex.school.teacher.data.entity.AudioResourceEntity;
import com.raltevex.school.teacher.data.entity.GradeData;
import com.raltevex.school.teacher.data.entity.GradeEntity;
import com.raltevex.school.teacher.data.entity.request.IssueRequest;
import com.raltevex.school.teacher.data.entity.request.IssueTaskRequest;
import com.raltevex.school.teacher.ui.contract.task.IssueTaskContract;

import io.reactivex.Observable;
import io.reactivex.Single;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class IssueOfflineTaskPresenter extends IssueTaskContract.Presenter {

    @Override
    public void getGradeList(){
        mvpView.showLoading();
        startTask(TaskBiz.getInstance().getGrade(),ext->{
            // Each GradeEntity is copied field by field into a GradeData, keeping the server's
            // order.
            List<GradeData> list = new ArrayList<>();
            List<GradeEntity> gradeList = ext.data;
            for(GradeEntity entity :  gradeList){
                GradeData data = new GradeData();
                data.setGradeId(entity.gradeId);
                data.setGradeName(entity.gradeName);
                list.add(data);
            }
            mvpView.setGradeList(list);
            mvpView.hideLoading();
        },ex->{
            mvpView.hideLoading();
            mvpView.doFail(ex);
        });
    }

    @Override
    public void getOnLineCourseList(String userId){
        mvpView.showLoading();
        startTask(TaskBiz.getInstance().getOnLineCourse(userId),ext->{
            mvpView.setCourseList(ext.data);
            mvpView.hideLoading();
        },ex->{
            mvpView.hideLoading();
            mvpView.doFail(ex);
        });
    }

    @Override
    public void getCourseList(String userId){
        mvpView.showLoading();
        startTask(TaskBiz.getInstance().getOfflineCourse(userId),ext->{
            mvpView.setCourseList(ext.data);
            mvpView.hideLoading();
        },ex->{
            mvpView.hideLoading();
            mvpView.doFail(ex);
        });
    }

    @Override
    public void getClassList(String gradeid,String courseId){
        // Grade and course ids go into one IssueTaskRequest, and the class list is passed to the
        // view unchanged.
        IssueTaskRequest request = new IssueTaskRequest();
        request.setGradeId(gradeid);
        request.setCourseId(courseId);
        mvpView.showLoading();
        startTask(TaskBiz.getInstance().getClass(request),ext->{
            mvpView.setClassList(ext.data);
            mvpView.hideLoading();
        },ex->{
            mvpView.doFail(ex);
            mvpView.hideLoading();
        });
    }

    @Override
    public void submitTask(final IssueRequest request, final List<String> imageUrlList, final List<String> audioUrlList) {
        mvpView.showLoading();
        // An empty first entry is dropped, and the caller's list is changed in place, so that
        // entry is never turned into a File and uploaded.
        if (imageUrlList.size() > 0) {
            if (TextUtils.isEmpty(imageUrlList.get(0))) {
                imageUrlList.remove(0);
            }
        }
        // Uploaded image paths are collected and set on the request. The request returned by
        // getWholeCommentRequest is not passed on: saveNewTask reads the same changed request
        // object instead.
        startTask(Observable.fromIterable(imageUrlList)
                        .flatMap(imgUrl -> FileBiz.getInstance().upload(new File(imgUrl)))
                        .map(res -> res.data)
                        .toList()
                        .map((imgUrlT) -> changeListToAlbum(imgUrlT))
                        .map((imgUrlT) -> getWholeCommentRequest(imgUrlT, request))
                        .flatMap( commentRequest ->
                                saveNewTask(audioUrlList, request)),
                comment -> {
                    mvpView.doSuc("发布成功！");
                    mvpView.hideLoading();
                }, e -> {
                    mvpView.doFail(e);
                    mvpView.hideLoading();
                });
    }

    /**
     * Each audio entry is a "path|name" string, and only the path part is uploaded. concatMap
     * keeps the uploads in list order, so result i still pairs with name i in changeListToAudio.
     * An empty list gives an empty result, and the task is saved with no audio.
     */
    private Single<DataResponseExt.ResultBean> saveNewTask(List<String> audioUrlList, IssueRequest request) {
        return Observable.fromIterable(audioUrlList)
                .concatMap(audioUrl -> {
                    String[] temp = audioUrl.split("\\|");
                    return TaskBiz.getInstance().uploadAudio(new File(temp[0]));
                })
                .map(res -> res.data)
                .toList()
                .map((audioBeans) -> changeListToAudio(audioBeans, audioUrlList))
                .map((commentRequest) -> getWholeCommentRequestAudio(commentRequest, request))
                .flatMap(commentRequest ->
                        TaskBiz.getInstance().saveTask(request));
    }

    @Override
    public void submitOnline(final IssueRequest request) {
        mvpView.showLoading();
        // No uploads happen here; the request is saved as given.
        startTask(TaskBiz.getInstance().saveTask(request), savePlan -> {
            mvpView.hideLoading();
            mvpView.doSuc("发布成功");
        }, (ex) -> {
            mvpView.hideLoading();
            mvpView.doFail(ex);
        });
    }

    @Override
    public void updateTask(final IssueRequest request, final List<String> imagePathList, final List<String> audioPathList) {
        mvpView.showLoading();
        if (imagePathList.size() > 0) {
            if (TextUtils.isEmpty(imagePathList.get(0))) {
                imagePathList.remove(0);
            }
        }
        // Already uploaded files keep their position; only local files are uploaded
        final Map<Integer, String> map = new HashMap<>();
        List<String> imageUrlList = new ArrayList<>();
        for (int i = 0; i < imagePathList.size(); i++) {
            String filePath = imagePathList.get(i);
            // An entry containing the resource host prefix is cut by the prefix length and
            // remembered under its original index; everything else is queued for upload. For
            // example, [remote A, local B, remote C] gives the map {0: A, 2: C} and uploads only
            // [B].
            if (filePath.contains("https://res.school.example")) {
                filePath = filePath.substring("https://res.school.example".length());
                map.put(i, filePath);
            } else {
                imageUrlList.add(filePath);
            }
        }
        // After upload the remembered entries are put back at their indexes, imageArr is set, and
        // updateOldTask handles the audio and the final updateTask call.
        startTask(Observable.fromIterable(imageUrlList)
                        .flatMap(imgUrl -> FileBiz.getInstance().upload(new File(imgUrl)))
                        .map(res -> res.data)
                        .toList()
                        .map((imgUrlT) -> changeListToAlbum(imgUrlT, map))
                        .map((imgUrlT) -> getWholeCommentRequest(imgUrlT, request))
                        .flatMap( commentRequest ->
                                updateOldTask(audioPathList, request)),
                comment -> {
                    mvpView.doSuc("发布成功！");
                    mvpView.hideLoading();
                }, e -> {
                    mvpView.doFail(e);
                    mvpView.hideLoading();
                });
    }

    private Single<DataResponseExt.ResultBean> updateOldTask(List<String> audioPathList, IssueRequest request) {
        // Audio goes through the same split as the images: prefixed entries are stripped and kept
        // by index, and only the rest are uploaded, in order.
        final Map<Integer, String> map = new HashMap<>();
        List<String> audioUrlList = new ArrayList<>();
        for (int i = 0; i < audioPathList.size(); i++) {
            String filePath = audioPathList.get(i);
            if (filePath.contains("https://res.school.example")) {
                filePath = filePath.substring("https://res.school.example".length());
                map.put(i, filePath);
            } else {
                audioUrlList.add(filePath);
            }
        }
        return Observable.fromIterable(audioUrlList)
                .concatMap(audioUrl -> {
                    String[] temp = audioUrl.split("\\|");
                    return TaskBiz.getInstance().uploadAudio(new File(temp[0]));
                })
                .map(res -> res.data)
                .toList()
                .map((audioBeans) -> changeListToAudio(audioBeans, audioPathList, map))
                .map((commentRequest) -> getWholeCommentRequestAudio(commentRequest, request))
                .flatMap(commentRequest ->
                        TaskBiz.getInstance().updateTask(request));
    }

    /**
     * Sets imageArr on the given request and returns that same object to the chain.
     */
    private IssueRequest getWholeCommentRequest(List<String> imageUrlList, IssueRequest request) {
        request.setImageArr(imageUrlList);
        return request;
    }

    private List<String> changeListToAlbum(List<String> imageUrlList) {
        // Builds a fresh ArrayList with the same items, so later changes to the argument do not
        // reach the result.
        List<String> list = new ArrayList<>();
        for (String imgUrl : imageUrlList){
            list.add(imgUrl);
        }
        return list;
    }

    private List<String> changeListToAlbum(List<String> imageUrlList, Map<Integer, String> map) {
        // Keys are inserted in HashMap iteration order, and a key at or past the end appends
        // instead of inserting. Taking keys 0 then 2 with uploaded [B']: key 0 inserts to give [A,
        // B'], and key 2 equals the size 2, so C appends, giving [A, B', C].
        for (Integer key: map.keySet()) {
            String value = map.get(key);
            if (key >= imageUrlList.size()) {
                imageUrlList.add(value);
            } else {
                imageUrlList.add(key, value);
            }
        }
        return changeListToAlbum(imageUrlList);
    }

    private List<AudioBean> changeListToAudio(List<AudioResourceEntity> audioBeans, List<String> audioUrlList) {
        List<AudioBean> albums = new ArrayList<>();
        // Results are matched to audioUrlList by index: the URL comes from the uploaded entity,
        // and the name is the second segment after splitting the matching entry on "|". So every
        // entry needs a "|name" part.
        for (int i = 0; i < audioBeans.size(); i++) {
            AudioResourceEntity resourceEntity = audioBeans.get(i);
            String url = resourceEntity.getPath();
            String name = audioUrlList.get(i).split("\\|")[1];
            albums.add(new AudioBean(url, name));
        }
        return albums;
    }

    private List<AudioBean> changeListToAudio(List<AudioResourceEntity> audioBeans, List<String> audioUrlList, Map<Integer, String> map) {
        for (Integer key: map.keySet()) {
            String value = map.get(key);
            String[] temp = value.split("\\|");
            // Kept audio gets a new entity holding only the path before "|", inserted at its old
            // index just as for images. The names then come from the full original path list
            // passed in as audioUrlList.
            AudioResourceEntity entity = new AudioResourceEntity();
            entity.setPath(temp[0]);
            if (key >= audioBeans.size()) {
                audioBeans.add(entity);
            } else {
                audioBeans.add(key, entity);
            }
        }
        return changeListToAudio(audioBeans, audioUrlList);
    }

    /**
     * Stores the built audio list on the request and returns the same request.
     */
    private IssueRequest getWholeCommentRequestAudio(List<AudioBean> albumList, IssueRequest request) {
        request.setHomeworkAudioList(albumList);
        return request;
    }
}
