/*
 * Shows the paged list of campus placards, opened through the route "/app/CampusPlacardActivity".
 * getData asks the presenter for the page from getPager. The results go through doSuc to the base
 * list's doSucNew, and failures go through doFail to doError. Tapping a row opens the shared
 * detail screen in placard mode. The loading callbacks are empty, so no dialog appears while pages
 * load.
 */
package com.raltevex.school.teacher.ui.page.home;

import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.raltevex.school.teacher.R;
import com.raltevex.school.teacher.common.base.BaseListActivity;
import com.raltevex.school.teacher.common.common.EmptyView;
import com.raltevex.school.teacher.common.data.entity.DataResponseExt;
import com.raltevex.school.teacher.data.entity.NoticeEntity;
import com.raltevex.school.teacher.ui.adapter.NoticeSchoolAdapter;
import com.raltevex.school.teacher.ui.contract.home.CampusPlacardContract;
import com.raltevex.school.teacher.ui.presenter.home.CampusPlacardPresenter;

import java.util.List;

@Route(path = "/app/CampusPlacardActivity")
public class CampusPlacardActivity
        extends BaseListActivity<NoticeEntity, CampusPlacardContract.Presenter, CampusPlacardContract.MvpView>
        implements CampusPlacardContract.MvpView {

    @Override
    public String getTitleName() {
        return getString(R.string.campus_placard);
    }

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_placard_list;
    }


    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }
    @Override
    public BaseQuickAdapter getAdapter() {
        // Starts empty; rows arrive through doSucNew.
        return new NoticeSchoolAdapter(null);
    }

    @Override
    public void itemClick(BaseQuickAdapter adapter, View view, int position) {
        // The tapped entity is only used to pass its id.
        NoticeEntity item = (NoticeEntity) adapter.getItem(position);
        // Only "id" is sent, with page set to false, so the detail screen loads the placard by
        // this id instead of by a notify id.
        ARouter.getInstance().build("/app/NoticePlacardDetailActivity")
                .withString("id",item.getId())
                .withBoolean("page", false)
                .navigation();
    }

    /**
     * Child-view clicks are ignored on this list.
     */
    @Override
    public void itemChildClick(BaseQuickAdapter adapter, View view, int position) {

    }

    @Override
    public void getData() {
        // No status or read-state filter is sent here, only the pager, unlike the notice list.
        mvpPresenter.getSchoolNoticeList(getPager());
    }

    @Override
    protected CampusPlacardContract.Presenter createPresenter() {
        return new CampusPlacardPresenter();
    }

    @Override
    public void doSuc(DataResponseExt<List<NoticeEntity>, Object> ext) {
        super.doSucNew(ext.data);
    }

    @Override
    public void doFail(Throwable e) {
        super.doError(e);
    }

    @Override
    protected View getEmptyView() {
        // The same empty text is used whatever the list holds.
        return new EmptyView(this,R.mipmap.empty_notice,R.string.notice_is_empty);
    }

    @Override
    protected CampusPlacardContract.MvpView getMvpView() {
        return this;
    }
}
