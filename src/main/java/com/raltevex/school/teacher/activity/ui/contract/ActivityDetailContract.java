/*
 * Defines the MVP contract for the activity detail screen. The presenter fetches one activity's
 * detail and the classes for that activity, and reports back through the view's two success
 * callbacks or onFail.
 */
package com.raltevex.school.teacher.activity.ui.contract;

import com.raltevex.school.teacher.activity.data.entity.ActivityEntity;
import com.raltevex.school.teacher.common.base.BasePresenter;
import com.raltevex.school.teacher.common.base.BaseView;
import com.raltevex.school.teacher.common.data.entity.ItemEntity;

import java.util.List;

public interface ActivityDetailContract {
    interface MvpView extends BaseView {

        void onFail(Throwable throwable);

        void getClassesSuc(List<ItemEntity> arrayList);

        void getActivityDetailSuc(ActivityEntity entity);
    }

    abstract class Presenter extends BasePresenter<ActivityDetailContract.MvpView> {
        public abstract void getActivityDetail(String activityId);

        /**
         * Takes the activity id, not a class id; the view chooses a class from the list that
         * getClassesSuc returns.
         */
        public abstract void getClasses(String activityId);

    }
}
