/*
 * Declares the view and presenter pair for school warning records: a list of WarningEntity, an
 * update acknowledged through updateSuc, or a failure.
 */
package com.raltevex.school.teacher.ui.contract.warning;

import com.raltevex.school.teacher.common.base.BasePresenter;
import com.raltevex.school.teacher.common.base.BaseView;
import com.raltevex.school.teacher.common.data.entity.Pager;
import com.raltevex.school.teacher.data.entity.WarningEntity;

import java.util.List;
import java.util.Map;

import retrofit2.http.Body;

public interface SchoolWarningContract {
    interface MvpView extends BaseView{
        void doFail(Throwable e);

        void doSuc(List<WarningEntity> warningEntities);

        void updateSuc();
    }

    abstract class Presenter extends BasePresenter<MvpView> {

        public abstract void updateYcVerifaceAlarm(@Body WarningEntity warningEntity);

        /**
         * The argument is a map whose values are Pager objects, so paging goes inside a keyed
         * body.
         */
        public abstract void findWarningRecord(@Body Map<String, Pager> info);
    }
}
