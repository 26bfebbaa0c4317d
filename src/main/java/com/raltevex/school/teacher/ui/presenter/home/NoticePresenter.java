/*
 * Fetches the unread notice count and hands it to the view along with the locally stored
 * "is_show_notice_dot1" flag; failures are swallowed, so the view hears nothing then.
 */
package com.raltevex.school.teacher.ui.presenter.home;

import android.content.Context;

import com.raltevex.school.teacher.biz.NoticeBiz;
import com.raltevex.school.teacher.common.data.local.PreferencesHelper;
import com.raltevex.school.teacher.ui.contract.home.NoticeContract;

public class NoticePresenter extends NoticeContract.Presenter {

    @Override
    public void getHasNotice(Context context) {
        startTask(NoticeBiz.getInstance()
                .getNotReadNum(), ext -> mvpView.setHasNotice(PreferencesHelper.getInstance().getBoolean(context, "is_show_notice_dot1"),ext.data), e -> {});
    }

}
