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
import com.raltevex.school.teacher.ui.adapter.SchoolNoticeAdapter;
import com.raltevex.school.teacher.ui.contract.home.noticelist.NoticeListPresenterContract;
import com.raltevex.school.teacher.ui.contract.home.noticelist.NoticeListView;
import com.raltevex.school.teacher.ui.presenter.home.NoticeListPresenter;

import java.util.List;

/**
 * List screen for school notices. It is paged, unlike the assignment list.
 */
public class NoticeSchoolActivity extends BaseListActivity implements NoticeListView {

    @Override
    protected BasePresenter createPresenter() {
        return newListPresenter();
    }

    @Override
    protected BaseView createView() {
        return getListView();
    }


    public static Intent createIntent(Context context) {
        return new Intent(context, NoticeSchoolActivity.class);
    }

    @Override
    public String getTitleText() {
        return getString(R.string.school_notice);
    }

    @Override
    public BaseQuickAdapter createAdapter() {
        // Starts with no items. setListData fills the adapter after each load.
        return new SchoolNoticeAdapter(null);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View source, int position) {
        // The tapped row is sent to the detail screen as its notice extra, with a shared-element
        // transition.
        ActivityUtils.startActivityWithTransition(this, NoticeDetailActivity.createIntent(this, (NoticeEntity) adapter.getItem
                (position)), source, getString(R.string.transition_notice));
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View v, int position) {

    }

    @Override
    public void onRefresh() {
        ((NoticeListPresenterContract) presenter).loadSchoolNotices(getPageIndex());
    }

    protected NoticeListPresenterContract newListPresenter() {
        return new NoticeListPresenter();
    }

    @Override
    public void onDataLoaded(DataResponseExt<List<NoticeEntity>, Object> data) {
        // The payload goes to setListData, which shows the empty view when there are no items.
        setListData(data.data);
    }

    @Override
    public void onError(Throwable t) {
       onLoadFailed(t);
    }


    protected NoticeListView getListView() {
        return this;
    }
    /**
     * No loading indicator is shown here, and the list's own refresh state covers it.
     */
    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    protected View createEmptyView() {
        return new EmptyView(this, R.mipmap.empty_notice, R.string.notice_is_empty);
    }
}
