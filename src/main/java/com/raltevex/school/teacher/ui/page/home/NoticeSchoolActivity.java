/*
 * Lists school notices page by page and opens the detail screen for a tapped one. The base list
 * activity gets the presenter, view, adapter, title and empty view through these overrides, and
 * calls getData when it needs a page. The presenter fetches the page named by getPager and replies
 * through doSuc or doFail, which hand off to the base class's list filling and error handling. The
 * loading callbacks do nothing here.
 */
package com.raltevex.school.teacher.ui.page.home;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.raltevex.school.teacher.R;
import com.raltevex.school.teacher.common.base.BaseListActivity;
import com.raltevex.school.teacher.common.common.EmptyView;
import com.raltevex.school.teacher.common.data.entity.DataResponseExt;
import com.raltevex.school.teacher.common.util.ActivityUtils;
import com.raltevex.school.teacher.data.entity.NoticeEntity;
import com.raltevex.school.teacher.ui.adapter.NoticeSchoolAdapter;
import com.raltevex.school.teacher.ui.contract.home.CampusPlacardContract;
import com.raltevex.school.teacher.ui.presenter.home.CampusPlacardPresenter;

import java.util.List;

public class NoticeSchoolActivity extends BaseListActivity<NoticeEntity, CampusPlacardContract.Presenter, CampusPlacardContract.MvpView> implements CampusPlacardContract.MvpView {

    @Override
    protected CampusPlacardContract.Presenter createPresenter() {
        // Protected factory, so a subclass can substitute another CampusPlacardContract.Presenter.
        return newListPresenter();
    }

    @Override
    protected CampusPlacardContract.MvpView getMvpView() {
        return getListView();
    }


    public static Intent createIntent(Context context) {
        return new Intent(context, NoticeSchoolActivity.class);
    }

    @Override
    public String getTitleName() {
        return getString(R.string.school_notice);
    }

    @Override
    public BaseQuickAdapter getAdapter() {
        // Starts with no items. doSucNew fills the adapter after each load.
        return new NoticeSchoolAdapter(null);
    }

    @Override
    public void itemClick(BaseQuickAdapter adapter, View source, int position) {
        // The item is cast to NoticeEntity, and the row animates into the detail screen as the
        // shared element named by transition_notice.
        ActivityUtils.startActivityWithTransition(this, NoticeDetailActivity.createIntent(this, (NoticeEntity) adapter.getItem
                (position)), source, getString(R.string.transition_notice));
    }

    @Override
    public void itemChildClick(BaseQuickAdapter adapter, View v, int position) {

    }

    @Override
    public void getData() {
        // getPager is read at call time, so the page requested follows the base class's current
        // paging state.
        mvpPresenter.getSchoolNoticeList(getPager());
    }

    protected CampusPlacardContract.Presenter newListPresenter() {
        return new CampusPlacardPresenter();
    }

    @Override
    public void doSuc(DataResponseExt<List<NoticeEntity>, Object> data) {
        // The payload goes to doSucNew, which shows the empty view when there are no items.
        doSucNew(data.data);
    }

    @Override
    public void doFail(Throwable t) {
       // Errors go to the base class's doError.
       doError(t);
    }


    protected CampusPlacardContract.MvpView getListView() {
        return this;
    }
    /**
     * Loading shows nothing on this screen.
     */
    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    protected View getEmptyView() {
        return new EmptyView(this, R.mipmap.empty_notice, R.string.notice_is_empty);
    }
}
