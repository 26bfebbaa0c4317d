/*
 * Declares a view and presenter pair: getSchoolNoticeList takes only a Pager, and MvpView receives
 * either the whole DataResponseExt, which holds a NoticeEntity list with an Object second type
 * argument, or a Throwable on failure.
 */
package com.raltevex.school.teacher.ui.contract.home;

import com.raltevex.school.teacher.common.base.BasePresenter;
import com.raltevex.school.teacher.common.base.BaseView;
import com.raltevex.school.teacher.common.data.entity.DataResponseExt;
import com.raltevex.school.teacher.common.data.entity.Pager;
import com.raltevex.school.teacher.data.entity.NoticeEntity;

import java.util.List;

/**
 * 校园公告
 */
public interface CampusPlacardContract {

    interface MvpView extends BaseView {

        void doSuc(DataResponseExt<List<NoticeEntity>, Object> entity);

        void doFail(Throwable throwable);
    }

    abstract class Presenter extends BasePresenter<MvpView> {
        public abstract void getSchoolNoticeList(Pager pager);
    }
}
