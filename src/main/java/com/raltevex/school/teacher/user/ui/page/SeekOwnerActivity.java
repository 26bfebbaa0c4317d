/*
 * Shows a paged lost-and-found list whose source and title depend on the injected type. A type of
 * 1 loads through getLostFoundOwnerContent under the seek-owner title, and any other value loads
 * through getLostFoundContent under the seek-goods title. BaseListActivity drives loading through
 * getData and receives each page through doSuc, which hands it to doSucNew. Failures go to
 * doError, and tapping a row opens the details page with the row's id and the same type.
 */
package com.raltevex.school.teacher.user.ui.page;

import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.raltevex.school.teacher.common.base.BaseListActivity;
import com.raltevex.school.teacher.user.R;
import com.raltevex.school.teacher.user.data.entity.LostFoundEntity;
import com.raltevex.school.teacher.user.ui.adapter.LostFoundAdapter;
import com.raltevex.school.teacher.user.ui.contract.LostFoundContract;
import com.raltevex.school.teacher.user.ui.presenter.LostFoundPresenter;

import java.util.List;

/**
 * 失物招领列表：type 1 寻找失主（拾到的物品），2 寻找物品（丢失的物品）
 */
@Route(path = "/user/SeekOwnerActivity")
public class SeekOwnerActivity extends BaseListActivity<LostFoundEntity, LostFoundContract.Presenter, LostFoundContract.MvpView> implements LostFoundContract.MvpView {

    /**
     * This is filled by the generated injector from the "type" extra. Both checks here test only
     * for 1, so 0, 2 or any other value selects the goods list and title.
     */
    @Autowired(name = "type")
    int type;

    @Override
    public String getTitleName() {
        return getString(type == 1 ? R.string.user_seek_owner : R.string.user_seek_goods);
    }

    @Override
    public BaseQuickAdapter getAdapter() {
        // The adapter starts with no data, and rows arrive only through doSucNew.
        return new LostFoundAdapter(null);
    }

    @Override
    public void itemClick(BaseQuickAdapter adapter, View view, int position) {
        LostFoundEntity entity = (LostFoundEntity) adapter.getItem(position);
        // Forwarding type tells the details page which of the two lists the item came from.
        ARouter.getInstance().build("/user/LostFoundDetailsActivity")
                .withString("id", entity.getId())
                .withInt("type", type)
                .navigation();
    }

    @Override
    public void getData() {
        if (type == 1) {
            mvpPresenter.getLostFoundOwnerContent(getPagerSort(), null);
        } else {
            mvpPresenter.getLostFoundContent(getPagerSort(), null);
        }
    }

    @Override
    public void doSuc(List<LostFoundEntity> list) {
        doSucNew(list);
    }

    @Override
    public void setLostFoundDetails(LostFoundEntity entity) {
    }

    @Override
    public void doFail(Throwable t) {
        doError(t);
    }

    /**
     * No loading dialog is shown for this list.
     */
    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {
    }

    @Override
    protected LostFoundContract.Presenter createPresenter() {
        return new LostFoundPresenter();
    }

    @Override
    protected LostFoundContract.MvpView getMvpView() {
        return this;
    }
}
