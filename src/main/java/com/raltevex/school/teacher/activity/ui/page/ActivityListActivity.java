/*
 * Lists campus activities page by page on top of BaseListActivity. getData asks the presenter for
 * the page that getPager reports. A successful result goes to doSucNew and a failure to doError.
 * Tapping a row opens ActivityDetailActivity with that row's activity id.
 */
package com.raltevex.school.teacher.activity.ui.page;

import android.content.Intent;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.raltevex.school.teacher.activity.data.entity.ActivityEntity;
import com.raltevex.school.teacher.activity.data.entity.ActivityListRequest;
import com.raltevex.school.teacher.activity.ui.adapter.ActivityListAdapter;
import com.raltevex.school.teacher.activity.ui.contract.ActivityListContract;
import com.raltevex.school.teacher.activity.ui.presenter.ActivityListPresenter;
import com.raltevex.school.teacher.common.base.BaseListActivity;

import java.util.List;

@Route(path = "/activity/ActivityListActivity")
public class ActivityListActivity extends BaseListActivity<ActivityEntity, ActivityListPresenter, ActivityListContract.MvpView>
            implements ActivityListContract.MvpView {

    @Override
    protected ActivityListPresenter createPresenter() {
        return new ActivityListPresenter();
    }

    @Override
    public String getTitleName() {
        return "校园活动";
    }

    /**
     * Both loading callbacks are empty, so list requests show no running dialog, unlike the detail
     * and sign-up screens.
     */
    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public BaseQuickAdapter getAdapter() {
        // Starts with no data; rows arrive later through doSucNew.
        return new ActivityListAdapter(null);
    }

    @Override
    public void itemClick(BaseQuickAdapter adapter, View view, int position) {
        Intent intent = new Intent(this, ActivityDetailActivity.class);
        // Reads the row from mAdapter's data rather than from the adapter parameter. The cast
        // holds because this screen's rows are ActivityEntity objects.
        intent.putExtra("activityId", ((ActivityEntity) mAdapter.getData().get(position)).getActivityId());
        startActivity(intent);
    }

    @Override
    public void getData() {
        mvpPresenter.getActivityList(new ActivityListRequest(getPager()));
    }

    @Override
    public void getActivityListSuc(List<ActivityEntity> list, int totalPages) {
        // Only the list is forwarded; doSucNew receives no page count.
        doSucNew(list);
    }

    @Override
    public void getActivityListFail(Throwable throwable) {
        doError(throwable);
    }
}
