/*
 * Declares a view and presenter pair with three requests: getNoticeDetail by id,
 * findSchoolNotifyById with a Context, and updateSchoolNotifySendObject with a database id and a
 * notice id; MvpView declares only a NoticeEntity success and a Throwable failure.
 */
package com.raltevex.school.teacher.ui.contract.home;

import android.content.Context;

import com.raltevex.school.teacher.common.base.BasePresenter;
import com.raltevex.school.teacher.common.base.BaseView;
import com.raltevex.school.teacher.data.entity.NoticeEntity;

public interface NoticePlacardDetailContract {

    interface MvpView extends BaseView {

        void doSuc(NoticeEntity entity);

        void doFail(Throwable throwable);

    }

    abstract class Presenter extends BasePresenter<MvpView> {

        public abstract void getNoticeDetail(String id);

        public abstract void findSchoolNotifyById(Context context, String noticeId);

        public abstract void updateSchoolNotifySendObject(Context context, String databaseId, String noticeId);
    }
}
