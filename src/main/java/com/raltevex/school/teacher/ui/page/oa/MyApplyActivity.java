/*
 * Lists the current user's own applications with ApplyAdapter in mode 1. getData asks
 * MyApplyPresenter for a page, and setMyApply feeds the results into the base list. Tapping a row
 * opens the detail page with type 1. The list reloads each time the user returns to the page, and
 * every resume clears the is_show_oa2_dot flag.
 */
package com.raltevex.school.teacher.ui.page.oa;

import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.raltevex.school.teacher.R;
import com.raltevex.school.teacher.common.base.BaseListActivity;
import com.raltevex.school.teacher.common.common.EmptyView;
import com.raltevex.school.teacher.common.data.local.PreferencesHelper;
import com.raltevex.school.teacher.data.entity.ApplyEntity;
import com.raltevex.school.teacher.ui.adapter.ApplyAdapter;
import com.raltevex.school.teacher.ui.contract.oa.MyApplyContract;
import com.raltevex.school.teacher.ui.presenter.oa.MyApplyPresenter;

import java.util.List;

@Route(path = "/app/MyApplyActivity")
public class MyApplyActivity extends BaseListActivity<ApplyEntity, MyApplyContract.Presenter, MyApplyContract.MvpView>
        implements MyApplyContract.MvpView {

    @Autowired(name = "title")
    String mTitle;// 页面标题

    /**
     * Stays true until the first onResume, so the initial resume skips the refresh and every later
     * one reloads.
     */
    private boolean isFirst = true;

    @Override
    protected MyApplyContract.Presenter createPresenter() {
        return new MyApplyPresenter();
    }

    @Override
    public String getTitleName() {
        return mTitle;
    }

    @Override
    public BaseQuickAdapter getAdapter() {
        return new ApplyAdapter(null, 1);
    }

    @Override
    public void itemChildClick(BaseQuickAdapter adapter, View view, int position) {

    }

    @Override
    public void itemClick(BaseQuickAdapter adapter, View view, int position) {
        ApplyEntity itemEntity = (ApplyEntity) adapter.getItem(position);
        if (itemEntity == null) {
            return;
        }
        // Rows with no entity at the tapped position are ignored. Otherwise the detail page opens
        // with type 1 and the row's id.
        ARouter.getInstance().build("/app/OAApplyDetailsActivity")
                .withInt("type", 1)
                .withString("id", itemEntity.id)
                .navigation();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Skipping the first resume avoids a refresh on initial entry. A later resume, such as
        // returning from the detail page, reloads the list.
        if (isFirst) {
            isFirst = false;
        } else {
            refresh();
        }
        PreferencesHelper.getInstance().setBoolean(this, "is_show_oa2_dot", false);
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
    public void getData() {
        mvpPresenter.getMyApply(getPagerSort());
    }

    @Override
    public void setMyApply(List<ApplyEntity> applyEntityList) {
        doSucNew(applyEntityList);
    }

    @Override
    public void doFail(Throwable e) {
        doError(e);
    }

    @Override
    protected View getEmptyView() {
        return new EmptyView(this, R.mipmap.empty_apply, R.string.apply_is_empty);
    }

    /**
     * Returns this activity as the view that the presenter reports its results to.
     */
    @Override
    protected MyApplyContract.MvpView getMvpView() {
        return this;
    }
}
