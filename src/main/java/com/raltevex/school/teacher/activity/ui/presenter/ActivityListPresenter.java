/*
 * Fetches the activity list for a request through ActivityBiz and passes both the items and the
 * server's totalCount to the view.
 */
package com.raltevex.school.teacher.activity.ui.presenter;

import com.raltevex.school.teacher.activity.biz.ActivityBiz;
import com.raltevex.school.teacher.activity.data.entity.ActivityListRequest;
import com.raltevex.school.teacher.activity.ui.contract.ActivityListContract;

public class ActivityListPresenter extends ActivityListContract.Presenter {
    @Override
    public void getActivityList(ActivityListRequest request) {
        mvpView.showLoading();
        startTask(ActivityBiz.getInstance().getActivityList(request), ext -> {
            mvpView.hideLoading();
            mvpView.getActivityListSuc(ext.data, ext.totalCount);
        }, e -> {
            mvpView.hideLoading();
            // Failures go to getActivityListFail rather than a general onFail, after the loading
            // indicator is hidden.
            mvpView.getActivityListFail(e);
        });
    }
}
