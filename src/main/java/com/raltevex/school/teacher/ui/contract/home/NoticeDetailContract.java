/*
 * Declares a view and presenter pair: getNoticeDetail takes an Intent along with an id, and
 * MvpView receives either one NoticeEntity or a Throwable.
 */
package com.raltevex.school.teacher.ui.contract.home;

import android.content.Intent;

import com.raltevex.school.teacher.common.base.BasePresenter;
import com.raltevex.school.teacher.common.base.BaseView;
import com.raltevex.school.teacher.data.entity.NoticeEntity;

public interface NoticeDetailContract {

    interface MvpView extends BaseView {

        void doSuc(NoticeEntity entity);

        void doFail(Throwable throwable);

    }

    abstract class Presenter extends BasePresenter<MvpView> {

        public abstract void getNoticeDetail(Intent intent, String id);
    }
}
