/*
 * Loads and changes a class's photo albums and videos through UserBiz, using the video requests
 * when type is 4 and the photo requests otherwise. List pages are regrouped by day before they
 * reach the view, with a title row inserted whenever the day changes, continuing from the rows
 * already shown. Grades and classes are flattened into one list of title rows and item rows for a
 * grid. Uploads send each file first and then save a record pointing at the returned address.
 * Deletes and uploads show the loading state and hide it on both success and failure.
 */
package com.raltevex.school.teacher.user.ui.presenter;

import com.raltevex.school.teacher.common.data.entity.DataResponseExt;
import com.raltevex.school.teacher.common.data.entity.Pager;
import com.raltevex.school.teacher.user.biz.UserBiz;
import com.raltevex.school.teacher.user.data.entity.ClassAlbumEntity;
import com.raltevex.school.teacher.user.data.entity.ClassImageEntity;
import com.raltevex.school.teacher.user.data.entity.ClassInfoEntity;
import com.raltevex.school.teacher.user.data.entity.ClassScreenEntity;
import com.raltevex.school.teacher.user.data.entity.request.ClassAlbumReq;
import com.raltevex.school.teacher.user.ui.adapter.ClassAlbumAdapter;
import com.raltevex.school.teacher.user.ui.adapter.GradeAndClassListAdapter;
import com.raltevex.school.teacher.user.ui.contract.ClassAlbumContract;

import io.reactivex.Observable;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * type 4 为班级视频，其余为相册（1 常规 2 精品 3 作品展示）
 */
public class ClassAlbumPresenter extends ClassAlbumContract.Presenter {

    @Override
    public void findClassAlbumList(Pager pager, String gradeId, String classId, int type, List<ClassAlbumEntity> list) {
        ClassAlbumReq req = new ClassAlbumReq();
        req.pager = pager;
        req.gradeId = gradeId;
        req.classId = classId;
        req.imgType = type;
        // The same request object serves both endpoints, and only the UserBiz call changes with
        // type.
        startTask(type == 4 ? UserBiz.getInstance().getClassVideoListByCondition(req)
                : UserBiz.getInstance().getClassPhotoListByCondition(req), ext -> {
            // The already-loaded rows are passed in so that a page continuing the previous page's
            // last day gets no second title for it.
            mvpView.doClassAlbumList(addDateTitles(ext.data, list));
        }, e -> mvpView.doFail(e.getMessage()));
    }

    /**
     * 按日期分组：日期与已加载的最后一条不同时先插入一条日期标题
     */
    private List<ClassAlbumEntity> addDateTitles(List<ClassAlbumEntity> data, List<ClassAlbumEntity> loaded) {
        // Only the new rows, title rows included, are returned for the view to append. If loaded
        // ends on day A and data holds rows for A, A and B, the result is A-row, A-row, title B,
        // B-row.
        List<ClassAlbumEntity> result = new ArrayList<>();
        // A null page yields an empty list, so the view still gets its callback.
        if (data == null) return result;
        String lastDate = null;
        if (loaded != null && !loaded.isEmpty()) {
            lastDate = dateOf(loaded.get(loaded.size() - 1));
        }
        for (ClassAlbumEntity entity : data) {
            String date = dateOf(entity);
            // lastDate may be null here, but date never is, because dateOf turns a missing time
            // into "". All rows without a creation time therefore share one title whose text is
            // empty.
            if (!date.equals(lastDate)) {
                result.add(new ClassAlbumEntity(ClassAlbumAdapter.TYPE_TITLE, date));
                lastDate = date;
            }
            result.add(entity);
        }
        return result;
    }

    private String dateOf(ClassAlbumEntity entity) {
        // A title row's date is read back through getImgUrl. This lets the loop continue from a
        // loaded list that ends on a title.
        if (entity.getItemType() == ClassAlbumAdapter.TYPE_TITLE) return entity.getImgUrl();
        String time = entity.getCreateTime();
        // The first ten characters of the creation time serve as the day key. A value of ten
        // characters or fewer is used whole, and null becomes "".
        return time == null ? "" : time.length() > 10 ? time.substring(0, 10) : time;
    }

    @Override
    public void findClassInfo() {
        // Each grade becomes a title row with span 3 and no parent, followed by its classes as
        // span-1 rows whose parentId is the grade's id. A grade without classes keeps only its
        // title row.
        startTask(UserBiz.getInstance().getGradeAndClassInfo(), ext -> {
            List<ClassScreenEntity> list = new ArrayList<>();
            if (ext.data != null) {
                for (ClassInfoEntity grade : ext.data) {
                    list.add(screenEntity(grade.id, null, grade.name, 3, GradeAndClassListAdapter.TYPE_TITLE));
                    if (grade.classes == null) continue;
                    for (ClassInfoEntity classes : grade.classes) {
                        list.add(screenEntity(classes.id, grade.id, classes.name, 1, GradeAndClassListAdapter.TYPE_ITEM));
                    }
                }
            }
            // The callback is sent even when ext.data is null, and the view then receives an empty
            // list.
            mvpView.doClassInfoListSuc(list);
        }, e -> mvpView.doFail(e.getMessage()));
    }

    private ClassScreenEntity screenEntity(String id, String parentId, String name, int spanCount, int type) {
        ClassScreenEntity entity = new ClassScreenEntity();
        entity.id = id;
        entity.parentId = parentId;
        entity.name = name;
        entity.spanCount = spanCount;
        entity.type = type;
        return entity;
    }

    @Override
    public void deleteAvatar(List<String> ids, int type) {
        // The loading state starts before the request. Each callback hides it first, so it ends
        // however the request finishes.
        mvpView.showLoading();
        startTask(type == 4 ? UserBiz.getInstance().batchDeleteDmClassVideo(ids)
                : UserBiz.getInstance().batchDeleteDmClassPhoto(ids), ext -> {
            mvpView.hideLoading();
            mvpView.deleteSuccess();
        }, e -> {
            mvpView.hideLoading();
            mvpView.doFail(e.getMessage());
        });
    }

    @Override
    public void batchUpload(String gradeId, String classId, int type, List<String> images) {
        mvpView.showLoading();
        // concatMap uploads the files one at a time in the order of images, and each address is
        // saved as an album record before the next file starts. toList waits for all of them, so
        // refreshUI runs once after the last save. Any failure stops the chain and goes to doFail,
        // while records already saved stay saved.
        startTask(Observable.fromIterable(images)
                .concatMap(path -> UserBiz.getInstance().imgUpload(new File(path)))
                .concatMap(ext -> {
                    ClassAlbumReq req = new ClassAlbumReq();
                    req.gradeId = gradeId;
                    req.classId = classId;
                    req.imgType = type;
                    req.imgUrl = ext.data;
                    // The saved name is the last path segment of the returned address, not the
                    // local file's name.
                    req.imgName = new File(ext.data).getName();
                    return UserBiz.getInstance().saveClassAlbum(req);
                })
                .toList(), ext -> {
            mvpView.hideLoading();
            mvpView.refreshUI();
        }, e -> {
            mvpView.hideLoading();
            mvpView.doFail(e.getMessage());
        });
    }

    @Override
    public void uploadAvatar(String gradeId, String classId, int type, List<String> images, String videoImage) {
        mvpView.showLoading();
        // Only the first entry of images is uploaded, as the video, so the list must hold at least
        // one path.
        startTask(UserBiz.getInstance().videoUpload(new File(images.get(0)))
                .concatMap(ext -> {
                    ClassAlbumReq req = new ClassAlbumReq();
                    req.gradeId = gradeId;
                    req.classId = classId;
                    req.imgType = type;
                    req.videoUrl = ext.data;
                    // Unlike batchUpload, the saved name here comes from the local file.
                    req.videoName = new File(images.get(0)).getName();
                    return UserBiz.getInstance().saveClassVideo(req);
                }), (DataResponseExt<ClassImageEntity, Object> ext) -> {
            mvpView.hideLoading();
            mvpView.refreshUI();
        }, e -> {
            mvpView.hideLoading();
            mvpView.doFail(e.getMessage());
        });
    }
}
