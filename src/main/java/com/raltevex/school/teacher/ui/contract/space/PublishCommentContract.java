/*
 * Defines how the publish-comment screen and its presenter talk to each other. The whole comment
 * is passed as one CommentRequest.
 */
package com.raltevex.school.teacher.ui.contract.space;

import com.raltevex.school.teacher.common.base.BasePresenter;
import com.raltevex.school.teacher.common.base.BaseView;
import com.raltevex.school.teacher.data.entity.request.CommentRequest;

/**
 * 发表评论页面的契约类
 */
public interface PublishCommentContract {
    interface MvpView extends BaseView {
        void doSuc(String message);
        /**
         * This failure callback gets a String message, not a Throwable.
         */
        void doFail(String message);
    }
    abstract class  Presenter extends BasePresenter<MvpView>{
        public abstract void publishComment(CommentRequest commentRequest);
    }
}
