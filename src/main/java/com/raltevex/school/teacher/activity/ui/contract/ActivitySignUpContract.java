/*
 * Defines the MVP contract for the sign-up screen. The presenter loads a class's activity items,
 * adds, renames and deletes items, and signs students up to an item. Each operation has its own
 * success callback on the view, and every failure goes to onFailed.
 */
package com.raltevex.school.teacher.activity.ui.contract;

import com.raltevex.school.teacher.activity.data.entity.ActivityItem;
import com.raltevex.school.teacher.activity.data.entity.request.ActivityItemsRequest;
import com.raltevex.school.teacher.activity.data.entity.request.DeleteItemsRequest;
import com.raltevex.school.teacher.common.base.BasePresenter;
import com.raltevex.school.teacher.common.base.BaseView;

import java.util.List;

public interface ActivitySignUpContract {
    interface MvpView extends BaseView {
        void onGetActivityItemsSuc(List<ActivityItem> list);
        void onFailed(Throwable throwable);

        void onAddItemSuc();

        void onUpdateActivityItemSuc(int position);

        void onAddPersonnelSuc();

        void onDeleteItemSuc();
    }

    abstract class Presenter extends BasePresenter<ActivitySignUpContract.MvpView> {
        public abstract void getActivityItems(ActivityItemsRequest request);
        public abstract void addActivityItem(ActivityItemsRequest request);
        /**
         * position identifies the edited row in the view's list and matches the argument of
         * onUpdateActivityItemSuc.
         */
        public abstract void updateActivityItem(ActivityItemsRequest request, int position);
        public abstract void addPersonnel(ActivityItemsRequest request);
        public abstract void deleteItem(DeleteItemsRequest request);

    }
}
