/*
 * Runs a name search over the statistics detail rows of one record and duty period, both passed in
 * as extras, and shows the results in the base list. Text changes act on rows already loaded,
 * while paging and refresh go through getData. Tapping the search button closes the screen.
 */
package com.raltevex.school.teacher.ui.page.oa;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.raltevex.school.teacher.R;
import com.raltevex.school.teacher.common.base.BaseListActivity;
import com.raltevex.school.teacher.common.widget.MyTextWatcher;
import com.raltevex.school.teacher.data.entity.StatisticsDetailItemEntity;
import com.raltevex.school.teacher.data.entity.StatisticsInfoEntity;
import com.raltevex.school.teacher.data.entity.StatisticsTypeEntity;
import com.raltevex.school.teacher.ui.adapter.StatisticsDetailAdapter;
import com.raltevex.school.teacher.ui.contract.oa.StatisticsListContract;
import com.raltevex.school.teacher.ui.presenter.oa.StatisticsListPresenter;

import java.util.List;

/**
 * Search over statistics detail rows. Typing marks the name in the rows already loaded in the
 * adapter, and getData asks the presenter for a page using the trimmed name.
 */
public class SearchStatisticsActivity extends BaseListActivity<StatisticsDetailItemEntity, StatisticsListContract.Presenter, StatisticsListContract.MvpView> implements StatisticsListContract.MvpView {

    @BindView(R.id.et_search)
    EditText mEtSearchContent;

    /**
     * From the "type" extra; given to the adapter when it is created and not updated afterwards.
     */
    private String statisticsType;
    /**
     * Record id and duty range from the extras, forwarded unchanged on every detail request; any
     * of them may be null.
     */
    private String recordId;
    private String dutyStart;
    private String dutyEnd;

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_search;
    }

    @Override
    protected StatisticsListContract.Presenter createPresenter() {
        return new StatisticsListPresenter();
    }

    @Override
    public BaseQuickAdapter getAdapter() {
        return new StatisticsDetailAdapter(null, this, statisticsType);
    }

    @OnClick(R.id.tv_search)
    public void search() {
        finish();
    }

    @Override
    public String getTitleName() {
        return "";
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // Extras must be read before super.initView, because getAdapter needs statisticsType.
        recordId = getIntent().getStringExtra("id");
        dutyStart = getIntent().getStringExtra("duty_start");
        dutyEnd = getIntent().getStringExtra("duty_end");

        statisticsType = getIntent().getStringExtra("type");

        super.initView(savedInstanceState);

        MyTextWatcher filter = new MyTextWatcher(this::filterBySearchText);
        mEtSearchContent.addTextChangedListener(filter);
    }

    @Override
    public void getData() {
        // A blank or all-space field sends null instead of an empty string.
        String name = null;
        if (!TextUtils.isEmpty(mEtSearchContent.getText().toString().trim())) {
            name = mEtSearchContent.getText().toString().trim();
        }
        // Paging comes from getPager, so the base list decides which page this call loads.
        mvpPresenter.findStatsDetail(recordId, dutyStart, dutyEnd, -1, -1, -1, name, getPager());
    }

    /**
     * Marks the typed name in the rows already loaded, with no request, then stops the refresh
     * indicator a pull may have started.
     */
    final void filterBySearchText() {
        String keyword = mEtSearchContent.getText().toString().trim();

        ((StatisticsDetailAdapter) mAdapter).setKey(keyword);
        mAdapter.notifyDataSetChanged();

        swipeLayout.setRefreshing(false);
    }

    @Override
    public void itemClick(BaseQuickAdapter adapter, View view, int position) {

    }

    @Override
    public void itemChildClick(BaseQuickAdapter adapter, View view, int position) {

    }

    @Override
    public void showLoading() {
        showRunningDialog();
    }

    @Override
    public void hideLoading() {
        dismissRunningDialog();
    }

    /**
     * Type lists, key figures and failures from the shared contract are not shown on this screen,
     * so these callbacks do nothing.
     */
    @Override
    public void doSucType(List<StatisticsTypeEntity> itemList, boolean isClear) {

    }

    @Override
    public void doKeyInfo(double minutes, int hours) {

    }

    @Override
    public void doDetailSuc(StatisticsInfoEntity statistics, List<StatisticsDetailItemEntity> detailList, int page) {
        doSucNew(detailList);
    }

    @Override
    public void doFail(String error) {

    }
}
