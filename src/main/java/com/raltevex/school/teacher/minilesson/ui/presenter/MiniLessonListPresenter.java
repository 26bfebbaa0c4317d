/*
 * Builds the teacher's mini lesson list by joining video files on local storage with database
 * records and the server's list, and also uploads or deletes lessons. getMiniLessonListData scans
 * the video folder and looks the file names up in the database. It then removes files that no
 * record matches and passes the matched records to findCourseResListByCondition, which merges them
 * with the remote list into one set for the view. uploadVideo chains the file upload, stores the
 * returned URL on the entity, then saves the record remotely. Every server call goes through
 * startTask, and each of its callbacks hides the loading indicator.
 */
package com.raltevex.school.teacher.minilesson.ui.presenter;

import android.content.Context;
import android.text.TextUtils;
import android.widget.ProgressBar;

import com.hani.coolcode.utils.SdFileUtil;
import com.raltevex.school.teacher.common.biz.FileBiz;
import com.raltevex.school.teacher.common.data.entity.DataResponseExt;
import com.raltevex.school.teacher.common.data.remote.RetrofitCallback;
import com.raltevex.school.teacher.minilesson.biz.MiniLessonBiz;
import com.raltevex.school.teacher.minilesson.data.MiniLessonDatabase;
import com.raltevex.school.teacher.minilesson.data.entity.MiniLessonVideoEntity;
import com.raltevex.school.teacher.minilesson.ui.contract.MiniLessonListContract;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import retrofit2.Call;
import retrofit2.Response;

public class MiniLessonListPresenter extends MiniLessonListContract.Presenter {

    @Override
    public void getMiniLessonListData(Context context, MiniLessonDatabase db) {
        final String miniLessonPath = SdFileUtil.getVideosPath("video", context);
        // listFiles returns null when the path is not a readable directory, for example before any
        // video has been saved; in that case only the server list is loaded, with no local
        // records.
        File[] fs = new File(miniLessonPath).listFiles();//遍历path下的文件和目录，放在File数组中
        if (fs == null) {
            findCourseResListByCondition(null);
            return;
        }
        // Each file name is used as a lesson id in the database lookup, so a file only matches a
        // record whose id equals its name.
        List<String> lessonVideoIds = new ArrayList<>();
        for (File f : fs) {//遍历File[]数组
            lessonVideoIds.add(f.getName());
        }
        // The database query runs on an io thread, and its result is handled on the Android main
        // thread, where cleanup and the remote merge start.
        db.miniLessonDao().getMiniLesson(lessonVideoIds).
            subscribeOn(Schedulers.io()).
            observeOn(AndroidSchedulers.mainThread()).subscribe(miniLessonVideoEntityList -> {
            // Cleanup needs the raw file name list as well as the matched records, because the
            // files without a record are exactly the names missing from the query result.
            deleteErrorVideo(miniLessonVideoEntityList, lessonVideoIds,context);
            findCourseResListByCondition(miniLessonVideoEntityList);
        });
    }

    @Override
    public void uploadVideo(File file, ProgressBar progressBar, MiniLessonVideoEntity miniLessonVideoEntity) {
        startTask(FileBiz.getInstance().uploadFile(file, new RetrofitCallback() {
            @Override
            public void onLoading(long total, long progress) {
                super.onLoading(total, progress);

                if (progressBar != null) {
                    // Upload progress is scaled to at most 50: 500 of 1000 bytes gives 500 * 100 /
                    // 2 / 1000 = 25, and a finished upload reaches 50.
                    progressBar.setProgress((int) ((progress * 100 / 2) / total));
                }
            }

            @Override
            public void onFailure(Call call, Throwable t) {

            }

            @Override
            public void onSuccess(Call call, Response response) {

            }
        }).map(dataResponseExt -> {
            // The upload response data is taken as the stored file's URL and written into the same
            // entity that the save step sends next.
            return setResUrltoMiniLessonVideoEntity(miniLessonVideoEntity, dataResponseExt.data);
        }).flatMap(new Function<MiniLessonVideoEntity, Observable<DataResponseExt<MiniLessonVideoEntity, Object>>>() {
            @Override
            public Observable<DataResponseExt<MiniLessonVideoEntity, Object>> apply(@NonNull MiniLessonVideoEntity miniLessonVideoEntity) throws Exception {
                // The save request starts only after the upload has emitted a result; an upload
                // error skips it and goes straight to the error callback.
                return MiniLessonBiz.getInstance().saveCourseRes(miniLessonVideoEntity);
            }
        }), new Consumer<DataResponseExt>() {
            @Override
            public void accept(DataResponseExt dataResponseExt) throws Exception {
                // The local resources flag is set to "2" only after both the upload and the save
                // succeed, and then the updated entity goes to the view.
                miniLessonVideoEntity.setLocalResources("2");
                mvpView.doUploadSuc(miniLessonVideoEntity);
                mvpView.hideLoading();
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                mvpView.hideLoading();
            }
        });
    }

    /**
     * Sets the URL on the given entity and returns that same instance, so it can flow on through
     * the Rx chain.
     */
    private MiniLessonVideoEntity setResUrltoMiniLessonVideoEntity(MiniLessonVideoEntity miniLessonVideoEntitye, String url) {
        miniLessonVideoEntitye.setResUrl(url);
        return miniLessonVideoEntitye;
    }

    /**
     * Deletes local video files that have no matching database record; list holds the records
     * found, and targetList holds the file names in the video folder.
     */
    private void deleteErrorVideo(List<MiniLessonVideoEntity> list,List<String> targetList,Context context) {
        //如果数据库记录数量和本地视频文件数量相同，直接不做处理
        if (targetList.size() == list.size()) return;
        // When no record matched, every file named in targetList is deleted.
        if (list.size() == 0) {
            for (String targetName : targetList) {
               final String miniLessonPath = SdFileUtil.getVideosPath("video", context);
                File file = new File(miniLessonPath + "/" + targetName);
                if (file.exists()) {
                    file.delete();
                }
            }
            return;
        }
        // Otherwise a file is kept only if its name equals some record id: with files a, b and c
        // and records for a and c, only b is deleted.
        List<String> name = new ArrayList<>();
        for (MiniLessonVideoEntity miniLessonVideoEntity : list) {
            name.add(miniLessonVideoEntity.getId());
        }
        for (String targetName : targetList) {
            if (!name.contains(targetName)) {
                final String miniLessonPath = SdFileUtil.getVideosPath("video", context);
                File file = new File(miniLessonPath + "/" + targetName);
                if (file.exists()) {
                    file.delete();
                }
            }
        }
    }

    /**
     * Merges local records with the server's list in a HashSet, which drops entries that the
     * entity's equals and hashCode treat as the same. Any entity with an empty local resources
     * flag gets "2". localList is null when the local folder could not be listed.
     */
    @Override
    public void findCourseResListByCondition(List<MiniLessonVideoEntity> localList) {
        startTask(MiniLessonBiz.getInstance().findCourseResListByCondition(), new Consumer<DataResponseExt<List<MiniLessonVideoEntity>, Object>>() {
            @Override
            public void accept(DataResponseExt<List<MiniLessonVideoEntity>, Object> listDataResponseExt) throws Exception {
                Set<MiniLessonVideoEntity> miniLessonVideoEntitySet = new HashSet<>();
                if (localList != null) {
                    miniLessonVideoEntitySet.addAll(localList);
                }
                miniLessonVideoEntitySet.addAll(listDataResponseExt.data);
                for (MiniLessonVideoEntity miniLessonVideoEntity : miniLessonVideoEntitySet) {
                    if (TextUtils.isEmpty(miniLessonVideoEntity.getLocalResources()))
                        miniLessonVideoEntity.setLocalResources("2");
                }
                mvpView.doMiniLessonListSuc(miniLessonVideoEntitySet);
                mvpView.hideLoading();
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                // On a server error the view still gets the local records, if there are any; with
                // a null localList only the loading indicator is hidden.
                if (localList != null) {
                    mvpView.doMiniLessonListSuc(new HashSet<>(localList));
                }
                mvpView.hideLoading();
            }
        });
    }

    @Override
    public void deleteCourseRes(final MiniLessonVideoEntity miniLessonVideoEntity) {
        // The removed entity is reported to the view only after the server call succeeds; on
        // failure no removal is reported and only the indicator is hidden.
        startTask(MiniLessonBiz.getInstance().deleteCourseRes(miniLessonVideoEntity.getId()), new Consumer<DataResponseExt>() {
            @Override
            public void accept(DataResponseExt dataResponseExt) throws Exception {
                mvpView.dodeleteCourseResSuc(miniLessonVideoEntity);
                mvpView.hideLoading();
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                mvpView.hideLoading();
            }
        });
    }

    @Override
    public void deleteLocalResources(MiniLessonDatabase db, MiniLessonVideoEntity miniLessonVideoEntity) {
        // Removes the record through the DAO and reports it to the view as deleted; no server call
        // is made and no video file is deleted here.
        db.miniLessonDao().deleteMiniLessonVideo(miniLessonVideoEntity);
        mvpView.dodeleteCourseResSuc(miniLessonVideoEntity);
    }
}
