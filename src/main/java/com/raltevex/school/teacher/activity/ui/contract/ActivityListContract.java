/*
 * Defines the MVP contract for the paged activity list. The presenter loads the page described by
 * an ActivityListRequest, and the view receives either that page's entities with the total page
 * count or the error.
 */
package com.raltevex.school.teacher.activity.ui.contract;

import com.raltevex.school.teacher.activity.data.entity.ActivityEntity;
import com.raltevex.school.teacher.activity.data.entity.ActivityListRequest;
import com.raltevex.school.teacher.common.base.BasePresenter;
import com.raltevex.school.teacher.common.base.BaseView;

import java.util.List;

public interface ActivityListContract {
    interface MvpView extends BaseView {

        void getActivityListFail(Throwable throwable);;

        void getActivityListSuc(List<ActivityEntity> list, int totalPages);
    }

    abstract class Presenter extends BasePresenter<ActivityListContract.MvpView> {
        public abstract void getActivityList(ActivityListRequest request);

    }
}
