/*
 * Feeds a personal space page with comment lists, the owner's profile, likes and deletions, each
 * going through SpaceBiz or UserBiz via startTask. The "id" extra decides whose space is shown: a
 * missing or empty id means the signed-in teacher, and any other id means another user. Every call
 * that shows loading hides it again on both success and failure.
 */
package com.raltevex.school.teacher.ui.presenter.space;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.raltevex.school.teacher.biz.SpaceBiz;
import com.raltevex.school.teacher.biz.UserBiz;
import com.raltevex.school.teacher.common.data.UserEntity;
import com.raltevex.school.teacher.common.data.UserManager;
import com.raltevex.school.teacher.common.data.entity.Pager;
import com.raltevex.school.teacher.data.entity.CommentEntity;
import com.raltevex.school.teacher.data.entity.request.CommentRequest;
import com.raltevex.school.teacher.ui.contract.space.SpaceIndexContract;

public class SpaceIndexPresenter extends SpaceIndexContract.Presenter {

    @Override
    public void getCommentList(Pager pager) {
        mvpView.showLoading();
        CommentRequest request = new CommentRequest();
        request.pager = pager;
        request.mySelf = false;
        startTask(SpaceBiz.getInstance().findHomeCommentListForIndex(request), ext -> {
            mvpView.doSuc(ext);
            mvpView.hideLoading();
        }, ex -> {
            mvpView.doFail(ex);
            mvpView.hideLoading();
        });
    }

    @Override
    public void getCommentList(Pager pager, Intent intent) {
        // The spinner starts here, before delegating; the Bundle overload does not start it, but
        // the shared helper still hides it.
        mvpView.showLoading();
        String id = intent.getStringExtra("id");

        getCommentList(pager, id);
    }

    @Override
    public void getCommentList(Pager pager, Bundle bundle) {
        String id = bundle.getString("id");

        getCommentList(pager, id);
    }

    private void getCommentList(Pager pager, String id) {
        CommentRequest request = new CommentRequest();
        request.pager = pager;
        // An empty or null id asks the index endpoint for the teacher's own posts with mySelf
        // true. Any other id is set as userId and fetches that user's journals without setting
        // mySelf.
        if (TextUtils.isEmpty(id)) {
            request.mySelf = true;
            startTask(SpaceBiz.getInstance().findHomeCommentListForIndex(request), ext -> {
                mvpView.doSuc(ext);
                mvpView.hideLoading();
            }, ex -> {
                mvpView.doFail(ex);
                mvpView.hideLoading();
            });
        } else {
            request.userId = id;
            startTask(SpaceBiz.getInstance().findOtherIndexJournals(request), ext -> {
                mvpView.doSuc(ext);
                mvpView.hideLoading();
            }, ex -> {
                mvpView.doFail(ex);
                mvpView.hideLoading();
            });
        }
    }

    @Override
    public void likeComment(final CommentEntity entity, final int posistion) {
        mvpView.showLoading();
        startTask(SpaceBiz.getInstance().likeComment(entity.getSqId()) ,ext->{
            // The entity is marked thumbed only after the server accepts the like. The caller's
            // position is passed back so the view can update that row.
            entity.setThumbed(true);
            mvpView.likeSuc(entity, posistion);
            mvpView.hideLoading();
        },ex->{
            mvpView.doFail(ex);
            mvpView.hideLoading();
        });
    }

    @Override
    public void getUserInfo(Intent intent, Context context) {
        String id = intent.getStringExtra("id");
        UserEntity entity = UserManager.getInstance().getTeacherEntity(context);
        // A null id or the teacher's own id is served from the locally stored teacher entity with
        // no request; only other ids call findUserById.
        if ((id == null) || (id.equals(entity.getId()))) {
            mvpView.setUserInfo(entity);
        } else {
            startTask(UserBiz.getInstance().findUserById(id), ext->{
                mvpView.setUserInfo(ext.data);
            },ex->{
                mvpView.doFail(ex);
            });
        }
    }

    @Override
    public void deleteComment(String id) {
        mvpView.showLoading();
        startTask(SpaceBiz.getInstance().deleteComment(id), ext -> {
            mvpView.deleteSuc();
            mvpView.hideLoading();
        }, ex -> {
            mvpView.doFail(ex);
            mvpView.hideLoading();
        });
    }
}
