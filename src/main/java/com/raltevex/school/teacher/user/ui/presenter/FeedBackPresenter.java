/*
 * Sends a feedback text through UserBiz, showing the loading state for the request and hiding it
 * on either outcome. On success the view's doSuc receives the same content that was sent, not the
 * server's response. On failure doFail receives the error's message.
 */
package com.raltevex.school.teacher.user.ui.presenter;

import android.content.Context;

import com.raltevex.school.teacher.user.biz.UserBiz;
import com.raltevex.school.teacher.user.data.entity.request.FeedbackReq;
import com.raltevex.school.teacher.user.ui.contract.FeedBackContract;

public class FeedBackPresenter extends FeedBackContract.Presenter {

    @Override
    public void feedback(Context context, String content) {
        mvpView.showLoading();
        FeedbackReq feedbackReq = new FeedbackReq();
        feedbackReq.content = content;
        startTask(UserBiz.getInstance().submitFeedback(feedbackReq), ext -> {
            mvpView.hideLoading();
            mvpView.doSuc(content);
        }, e -> {
            mvpView.hideLoading();
            mvpView.doFail(e.getMessage());
        });
    }
}
