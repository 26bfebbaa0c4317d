/*
 * Sends item requests for the sign-up screen through ActivityBiz: fetch, add, update, add
 * personnel and delete. Each method shows loading before starting its task and hides it first in
 * either callback. A success goes to a view callback specific to that method, and each failure
 * goes to onFailed.
 */
package com.raltevex.school.teacher.activity.ui.presenter;

import com.raltevex.school.teacher.activity.biz.ActivityBiz;
import com.raltevex.school.teacher.activity.data.entity.request.ActivityItemsRequest;
import com.raltevex.school.teacher.activity.data.entity.request.DeleteItemsRequest;
import com.raltevex.school.teacher.activity.ui.contract.ActivitySignUpContract;

public class ActivitySignUpPresenter extends ActivitySignUpContract.Presenter {

    @Override
    public void getActivityItems(ActivityItemsRequest request) {
        mvpView.showLoading();
        startTask(ActivityBiz.getInstance().getActivityItems(request), ext -> {
            mvpView.hideLoading();
            mvpView.onGetActivityItemsSuc(ext.data);
        }, e -> {
            mvpView.hideLoading();
            mvpView.onFailed(e);
        });
    }

    @Override
    public void addActivityItem(ActivityItemsRequest request) {
        mvpView.showLoading();
        startTask(ActivityBiz.getInstance().addActivityItem(request), ext -> {
            mvpView.hideLoading();
            // No result data is passed on; the view only learns that the add succeeded.
            mvpView.onAddItemSuc();
        }, e -> {
            mvpView.hideLoading();
            mvpView.onFailed(e);
        });
    }

    @Override
    public void updateActivityItem(ActivityItemsRequest request, int pos) {
        mvpView.showLoading();
        startTask(ActivityBiz.getInstance().updateActivityItem(request), ext -> {
            mvpView.hideLoading();
            // The position passed in is handed back unchanged with the success callback.
            mvpView.onUpdateActivityItemSuc(pos);
        }, e -> {
            mvpView.hideLoading();
            mvpView.onFailed(e);
        });
    }

    @Override
    public void addPersonnel(ActivityItemsRequest request) {
        mvpView.showLoading();
        // Uses the same ActivityBiz update call as updateActivityItem, but reports success through
        // onAddPersonnelSuc and carries no position.
        startTask(ActivityBiz.getInstance().updateActivityItem(request), ext -> {
            mvpView.hideLoading();
            mvpView.onAddPersonnelSuc();
        }, e -> {
            mvpView.hideLoading();
            mvpView.onFailed(e);
        });
    }

    @Override
    public void deleteItem(DeleteItemsRequest request) {
        mvpView.showLoading();
        startTask(ActivityBiz.getInstance().deleteItem(request), ext -> {
            mvpView.hideLoading();
            mvpView.onDeleteItemSuc();
        }, e -> {
            mvpView.hideLoading();
            mvpView.onFailed(e);
        });
    }
}
