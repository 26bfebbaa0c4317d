/*
 * Shows the title, type and publish time of one study item. When "page" is "全部", getAll returns
 * the item through setAll. Otherwise getPlatformDetailContract reports success through doSuccess,
 * which then calls getUpdateStatus for the same id, and updateStatus shows the record it returns.
 * Both paths end in show, which ignores a null record.
 */
package com.raltevex.school.teacher.ui.page.party_building;

import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.raltevex.school.teacher.R;
import com.raltevex.school.teacher.common.base.MvpActivity;
import com.raltevex.school.teacher.data.entity.PlatformDetailsEntity;
import com.raltevex.school.teacher.ui.contract.party_building.PlatformDetailContract;
import com.raltevex.school.teacher.ui.presenter.party_building.PlatformDetailPresenter;

/**
 * 学习详情: a study resource ("page" 全部) or one of my study tasks (我的任务); looking at a task
 * marks it as studied, and its record is then read again to show the new state.
 */
@Route(path = "/app/PlatformDetailsActivity")
public class PlatformDetailsActivity extends MvpActivity<PlatformDetailContract.Presenter, PlatformDetailContract.MvpView> implements PlatformDetailContract.MvpView {

    @BindView(R.id.tv_title_back)
    TextView mTvTitle;
    @BindView(R.id.tv_platform_title)
    TextView mTvDetailTitle;
    @BindView(R.id.tv_platform_type)
    TextView mTvType;
    @BindView(R.id.tv_platform_time)
    TextView mTvTime;

    @Autowired(name = "id")
    String mId;
    @Autowired(name = "page")
    String mPage;

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_platform_details;
    }

    @Override
    protected PlatformDetailContract.Presenter createPresenter() {
        return new PlatformDetailPresenter();
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        mTvTitle.setText("学习详情");
        if ("全部".equals(mPage)) {
            mvpPresenter.getAll(this, mId);
        } else {
            mvpPresenter.getPlatformDetailContract(this, mId);
        }
    }

    @Override
    public void doSuccess(PlatformDetailsEntity entity) {
        // The entity passed in is not displayed; the status update's reply, through updateStatus,
        // fills the views.
        mvpPresenter.getUpdateStatus(this, mId);
    }

    @Override
    public void setAll(PlatformDetailsEntity.Bean bean) {
        show(bean);
    }

    @Override
    public void updateStatus(PlatformDetailsEntity.Bean bean) {
        show(bean);
    }

    private void show(PlatformDetailsEntity.Bean bean) {
        // A null record leaves the views as they were, instead of failing.
        if (bean == null) {
            return;
        }
        mTvDetailTitle.setText(bean.getTitle());
        mTvType.setText(bean.getType());
        mTvTime.setText(bean.getPublishTime());
    }

    @Override
    public void doFail(Throwable t) {
        defOnError(t);
    }

    @Override
    public void showLoading() {
        showRunningDialog();
    }

    @Override
    public void hideLoading() {
        dismissRunningDialog();
    }
}
