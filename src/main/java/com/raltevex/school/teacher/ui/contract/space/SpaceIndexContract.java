/*
 * Defines how a user-space home screen and its presenter talk to each other. The view gets the
 * user info, a page of comments wrapped in DataResponseExt, like results tagged with a list
 * position, and a delete signal. The presenter loads the user from an Intent and Context, pages
 * comments through three overloads, likes comments and deletes them by id.
 */
package com.raltevex.school.teacher.ui.contract.space;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.raltevex.school.teacher.common.base.BasePresenter;
import com.raltevex.school.teacher.common.base.BaseView;
import com.raltevex.school.teacher.common.data.UserEntity;
import com.raltevex.school.teacher.common.data.entity.DataResponseExt;
import com.raltevex.school.teacher.common.data.entity.Pager;
import com.raltevex.school.teacher.data.entity.CommentEntity;

import java.util.List;

public interface SpaceIndexContract {
    interface MvpView extends BaseView {
        void setUserInfo(UserEntity userEntity);

        /**
         * The wrapper's second type argument is plain Object.
         */
        void doSuc(DataResponseExt<List<CommentEntity>,Object> dataList);

        void doFail(Throwable throwable);

        /**
         * The position given to likeComment also comes back here, so the view can update that row.
         */
        void likeSuc(CommentEntity commentEntity,int position);

        void deleteSuc();
    }

    abstract class Presenter extends BasePresenter<MvpView> {
        public abstract void getUserInfo(Intent intent, Context context);

        /**
         * There are three overloads. The first takes only a Pager, and the others add an Intent or
         * a Bundle, so callers pick one based on where their parameters come from.
         */
        public abstract void getCommentList(Pager pager);

        public abstract void getCommentList(Pager pager, Intent data);

        public abstract void getCommentList(Pager pager, Bundle bundle);

        public abstract void likeComment(CommentEntity model,int position);

        /**
         * Deletion takes only the comment id, and deleteSuc carries no data back.
         */
        public abstract void deleteComment(String commentId);
    }
}
