/*
 * Pairs a presenter that submits feedback text, with a Context, to a view that is told of failure
 * by a message or of success with a content string.
 */
package com.raltevex.school.teacher.user.ui.contract;

import android.content.Context;

import com.raltevex.school.teacher.common.base.BasePresenter;
import com.raltevex.school.teacher.common.base.BaseView;

/**
 * FeedBackContract
 */

public interface FeedBackContract {

    interface MvpView extends BaseView {

        void doFail(String msg);

        void doSuc(String content);
    }

    abstract class Presenter extends BasePresenter<MvpView> {
        /**
         * 意见反馈
         */
        public abstract void feedback(Context context, String content);
    }
}
