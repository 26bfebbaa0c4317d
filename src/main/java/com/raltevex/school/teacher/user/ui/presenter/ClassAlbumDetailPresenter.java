/*
 * Saves changes to a single class photo or video, or deletes one, each through one UserBiz request
 * run by startTask. A successful update always reports 1 to the view. A successful delete reports
 * the index that was passed in, so the view can locate the item. Every failure passes only the
 * error's message to doFail.
 */
package com.raltevex.school.teacher.user.ui.presenter;

import com.raltevex.school.teacher.user.biz.UserBiz;
import com.raltevex.school.teacher.user.data.entity.ClassImageEntity;
import com.raltevex.school.teacher.user.ui.contract.ClassAlbumDetailContract;

public class ClassAlbumDetailPresenter extends ClassAlbumDetailContract.Presenter {

    @Override
    public void updateClassImage(String gradeId, String classId, String id, int type, String name) {
        // Photo and video updates build the same entity. They differ only in filling imgName or
        // videoName and in the request they send.
        ClassImageEntity entity = new ClassImageEntity();
        entity.id = id;
        entity.gradeId = gradeId;
        entity.classId = classId;
        entity.imgType = type;
        entity.imgName = name;
        startTask(UserBiz.getInstance().updateClassPhoto(entity), ext -> mvpView.doSuc(1), e -> mvpView.doFail(e.getMessage()));
    }

    @Override
    public void updateClassVideo(String gradeId, String classId, String id, int type, String name) {
        ClassImageEntity entity = new ClassImageEntity();
        entity.id = id;
        entity.gradeId = gradeId;
        entity.classId = classId;
        entity.imgType = type;
        entity.videoName = name;
        startTask(UserBiz.getInstance().updateClassVideo(entity), ext -> mvpView.doSuc(1), e -> mvpView.doFail(e.getMessage()));
    }

    @Override
    public void deleteClassImage(String id, int index) {
        startTask(UserBiz.getInstance().deleteClassPhoto(id), ext -> mvpView.doSuc(index), e -> mvpView.doFail(e.getMessage()));
    }

    @Override
    public void deleteClassVideo(String id, int index) {
        startTask(UserBiz.getInstance().deleteClassVideo(id), ext -> mvpView.doSuc(index), e -> mvpView.doFail(e.getMessage()));
    }
}
