/*
 * Shows approval statistics for the current month: a horizontal row of process types on top, and a
 * paged list below of the applications of the chosen type. initView works out the month's range,
 * sets up the type row and asks the presenter for the types. doSucType fills the row and selects
 * the first type. selectType marks it, passes it to the detail adapter and calls refresh, which
 * reaches getData; getData queries the details for that type and range, and doDetailSuc hands the
 * page to the base list.
 */
package com.raltevex.school.teacher.ui.page.oa;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.raltevex.school.teacher.R;
import com.raltevex.school.teacher.common.base.BaseListActivity;
import com.raltevex.school.teacher.common.util.CommonUtils;
import com.raltevex.school.teacher.common.util.DateTimeUtils;
import com.raltevex.school.teacher.common.widget.ToastHelper;
import com.raltevex.school.teacher.data.entity.StatisticsDetailItemEntity;
import com.raltevex.school.teacher.data.entity.StatisticsInfoEntity;
import com.raltevex.school.teacher.data.entity.StatisticsTypeEntity;
import com.raltevex.school.teacher.ui.adapter.OAStatisticsTypeAdapter;
import com.raltevex.school.teacher.ui.adapter.StatisticsDetailAdapter;
import com.raltevex.school.teacher.ui.contract.oa.StatisticsListContract;
import com.raltevex.school.teacher.ui.presenter.oa.StatisticsListPresenter;

import java.util.List;

/**
 * 审批统计: the school's process types above, and the applications of the chosen type in the
 * current month below.
 */
public class OAStatisticsActivity extends BaseListActivity<StatisticsDetailItemEntity, StatisticsListContract.Presenter, StatisticsListContract.MvpView> implements StatisticsListContract.MvpView {

    private OAStatisticsTypeAdapter mTypeAdapter;
    /**
     * Stays null until the types arrive and one is selected; getData checks for that.
     */
    private StatisticsTypeEntity mType;
    // 本月的第一天与下月的第一天
    private String mStartTime;
    private String mEndTime;

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_oa_statistics;
    }

    @Override
    protected StatisticsListContract.Presenter createPresenter() {
        return new StatisticsListPresenter();
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        int year = DateTimeUtils.getCurrentYear();
        int month = DateTimeUtils.getCurrentMonth();
        // December rolls over to month 1 of the next year, so the end of the range is always the
        // first day of the following month.
        int nextYear = month == 12 ? year + 1 : year;
        int nextMonth = month == 12 ? 1 : month + 1;
        // Months below 10 get a leading zero: month 3 gives "-03-01" as the start and "-04-01" as
        // the end, while month 12 gives "-12-01" and then "-01-01" of the next year.
        mStartTime = year + "-" + (month > 9 ? month : "0" + month) + "-01";
        mEndTime = nextYear + "-" + (nextMonth > 9 ? nextMonth : "0" + nextMonth) + "-01";
        RecyclerView rvType = findViewById(R.id.rv_statistics_type);
        rvType.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        mTypeAdapter = new OAStatisticsTypeAdapter(R.layout.item_oa_statistics_type, null);
        mTypeAdapter.setOnItemClickListener((adapter, view, position) -> selectType(mTypeAdapter.getItem(position)));
        rvType.setAdapter(mTypeAdapter);
        // The type adapter is created before the base list setup, so it already exists if that
        // setup leads to selectType or getData.
        super.initView(savedInstanceState);
        mvpPresenter.findOASchoolType(true);
    }

    private void selectType(StatisticsTypeEntity type) {
        // Compares by reference, so exactly the tapped item is marked as selected and all others
        // are cleared.
        for (StatisticsTypeEntity item : mTypeAdapter.getData()) {
            item.isSelected = item == type;
        }
        mTypeAdapter.notifyDataSetChanged();
        mType = type;
        ((StatisticsDetailAdapter) mAdapter).setType(type.getType());
        // Reloads the detail list from the first page for the new type.
        refresh();
    }

    @Override
    public String getTitleName() {
        return "审批统计";
    }

    @Override
    public BaseQuickAdapter getAdapter() {
        return new StatisticsDetailAdapter(null, this, null);
    }

    @Override
    public void itemClick(BaseQuickAdapter adapter, View view, int position) {
        StatisticsDetailItemEntity itemEntity = (StatisticsDetailItemEntity) adapter.getItem(position);
        if (itemEntity == null) {
            return;
        }
        // Opens the application's details with type 6, passing the item's id.
        ARouter.getInstance().build("/app/OAApplyDetailsActivity")
                .withInt("type", 6)
                .withString("id", itemEntity.getId())
                .navigation();
    }

    @Override
    public void getData() {
        // Nothing to load until the types have come and one is chosen.
        if (mType == null) {
            // Gives the base list an empty result, so its loading state ends while there is still
            // no type to query.
            doSucNew(null);
            return;
        }
        mvpPresenter.findStatsDetail(mType.getId(), mStartTime, mEndTime, -1, -1, -1, null, getPager());
    }

    @Override
    public void doSucType(List<StatisticsTypeEntity> data, boolean isClear) {
        mTypeAdapter.setNewData(data);
        // An empty or null type list leaves mType null, so the detail list stays empty.
        if (!CommonUtils.isEmpty(data)) {
            selectType(data.get(0));
        }
    }

    @Override
    public void doDetailSuc(StatisticsInfoEntity infoEntity, List<StatisticsDetailItemEntity> list, int page) {
        // Only the list is used; infoEntity and page are ignored here.
        doSucNew(list);
    }

    @Override
    public void doKeyInfo(double minutes, int hours) {
    }

    @Override
    public void doFail(String msg) {
        ToastHelper.show(this, msg);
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
