/*
 * Shows a refreshable list of assignment notices and opens the detail screen for a tapped one. The
 * base list activity gets the presenter, view, adapter, title and empty view through the
 * overridden factory methods. A refresh asks the presenter to load notices, and the presenter
 * answers through onDataLoaded or onError, which feed the list or the failure handling. Loading
 * state is shown as the running dialog.
 */
package com.raltevex.school.teacher.ui.page.home;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.raltevex.school.teacher.R;
import com.raltevex.school.teacher.common.base.BaseListActivity;
import com.raltevex.school.teacher.common.base.BasePresenter;
import com.raltevex.school.teacher.common.base.BaseView;
import com.raltevex.school.teacher.common.common.EmptyView;
import com.raltevex.school.teacher.common.data.entity.DataResponseExt;
import com.raltevex.school.teacher.common.util.ActivityUtils;
import com.raltevex.school.teacher.data.entity.NoticeEntity;
import com.raltevex.school.teacher.ui.adapter.AssignmentNoticeAdapter;
import com.raltevex.school.teacher.ui.contract.home.noticelist.NoticeListPresenterContract;
import com.raltevex.school.teacher.ui.contract.home.noticelist.NoticeListView;
import com.raltevex.school.teacher.ui.presenter.home.NoticeListPresenter;

import java.util.List;

public class NoticeAssignmentActivity extends BaseListActivity implements NoticeListView {

    @Override
    protected BasePresenter createPresenter() {
        // newListPresenter is protected, so a subclass can supply another
        // NoticeListPresenterContract without changing this method.
        return newListPresenter();
    }

    @Override
    protected BaseView createView() {
        return getListView();
    }

    public static Intent createIntent(Context context) {
        return new Intent(context, NoticeAssignmentActivity.class);
    }

    @Override
    public String getTitleText() {
        return getString(R.string.assignment_notice);
    }

    @Override
    public BaseQuickAdapter createAdapter() {
        // Starts with no items; setListData fills it after each load.
        return new AssignmentNoticeAdapter(null);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View source, int position) {
        // The tapped item is cast to NoticeEntity and passed to the detail screen, with the tapped
        // row animating as the shared element named by transition_notice.
        ActivityUtils.startActivityWithTransition(this, NoticeDetailActivity.createIntent(this, (NoticeEntity) adapter.getItem
                (position)), source, getString(R.string.transition_notice));
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View source, int position) {

    }

    /**
     * The cast holds because createPresenter returns the result of newListPresenter, which is
     * typed NoticeListPresenterContract.
     */
    @Override
    public void onRefresh() {
        ((NoticeListPresenterContract) presenter).loadAssignmentNotices();
    }

    protected NoticeListPresenterContract newListPresenter() {
        return new NoticeListPresenter();
    }

    @Override
    public void onDataLoaded(DataResponseExt<List<NoticeEntity>, Object> data) {
        // Only the payload reaches the list; the response's second type slot is not used here.
        setListData(data.data);
    }

    @Override
    public void onError(Throwable t) {
        onLoadFailed(t);
    }


    protected NoticeListView getListView() {
        return this;
    }
    @Override
    public void showLoading() {
        showRunningDialog();
    }

    @Override
    public void hideLoading() {
        dismissRunningDialog();
    }

    @Override
    protected View createEmptyView() {
        return new EmptyView(this, R.mipmap.empty_notice, R.string.notice_is_empty);
    }
}
