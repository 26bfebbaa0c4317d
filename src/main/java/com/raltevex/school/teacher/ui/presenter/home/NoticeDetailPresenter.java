/*
 * Shows a notice's detail, taking it from the launching Intent when present and fetching it by id
 * otherwise.
 */
package com.raltevex.school.teacher.ui.presenter.home;

import android.content.Intent;

import com.raltevex.school.teacher.biz.NoticeBiz;
import com.raltevex.school.teacher.common.data.entity.DataResponseExt;
import com.raltevex.school.teacher.data.entity.NoticeEntity;
import com.raltevex.school.teacher.ui.contract.home.NoticeDetailContract;

public class NoticeDetailPresenter extends NoticeDetailContract.Presenter {
    /**
     * 获取通知详情
     *
     * @param noticeId 通知id
     */
    @Override
    public void getNoticeDetail(Intent intent, String noticeId) {
        // The extra "object" must hold a NoticeEntity or the cast throws; when it does, noticeId
        // is ignored and no request or loading indicator is used.
        NoticeEntity entity = (NoticeEntity)intent.getSerializableExtra("object");
        if (entity != null) {
            mvpView.doSuc(entity);
        } else {
            mvpView.showLoading();
            startTask(NoticeBiz.getInstance().lookSchoolPushById(noticeId), dataResponseExt -> {
                mvpView.hideLoading();
                mvpView.doSuc(dataResponseExt.data);
            }, throwable -> {
                mvpView.hideLoading();
                mvpView.doFail(throwable);
            });
        }
    }
}
