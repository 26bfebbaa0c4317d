package com.raltevex.school.teacher.ui.page.oa;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.raltevex.school.teacher.R;
import com.raltevex.school.teacher.common.base.BasePresenter;
import com.raltevex.school.teacher.common.base.BaseListActivity;
import com.raltevex.school.teacher.common.base.BaseView;
import com.raltevex.school.teacher.data.entity.StatisticsDetailItemEntity;
import com.raltevex.school.teacher.data.entity.StatisticsInfoEntity;
import com.raltevex.school.teacher.data.entity.StatisticsItemEntity;
import com.raltevex.school.teacher.ui.adapter.SearchStatisticsAdapter;
import com.raltevex.school.teacher.ui.contract.oa.statistics.SearchStatisticsPresenter;
import com.raltevex.school.teacher.ui.contract.oa.statistics.SearchStatisticsView;
import com.raltevex.school.teacher.ui.presenter.oa.SearchStatisticsPresenterImpl;
import com.raltevex.school.teacher.ui.widget.InputWatcher;

import java.util.List;

/**
 * Search over statistics detail rows. Typing filters the rows already loaded in the adapter, and
 * loadData asks the presenter for a page using the trimmed name.
 */
public class SearchStatisticsActivity extends BaseListActivity implements SearchStatisticsView {

    @BindView(R.id.et_search)
    EditText mEtSearchContent;

    private String statisticsType;
    private String recordId;
    private String dutyStart;
    private String dutyEnd;

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_search;
    }

    @Override
    protected BasePresenter createPresenter() {
        return newPresenter();
    }

    @Override
    protected BaseView createView() {
        return getView();
    }

    protected SearchStatisticsPresenter newPresenter() {
        return new SearchStatisticsPresenterImpl();
    }

    protected SearchStatisticsView getView() {
        return this;
    }

    @Override
    public BaseQuickAdapter createAdapter() {
        return new SearchStatisticsAdapter(null, this, statisticsType);
    }

    /**
     * The search button only closes the screen; filtering happens while typing.
     */
    @OnClick(R.id.tv_search)
    public void search() {
        finish();
    }

    @Override
    public String getEmptyHint() {
        return "";
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // Extras must be read before super.initView, because createAdapter needs statisticsType.
        recordId = getIntent().getStringExtra("id");
        dutyStart = getIntent().getStringExtra("duty_start");
        dutyEnd = getIntent().getStringExtra("duty_end");

        statisticsType = getIntent().getStringExtra("type");

        super.initView(savedInstanceState);

        InputWatcher filter = new InputWatcher(this::filterBySearchText);
        mEtSearchContent.addTextChangedListener(filter);
    }

    @Override
    public void loadData() {
        String name = null;
        // A blank or whitespace-only query is sent as null, and -1 is passed as it stands.
        if (!TextUtils.isEmpty(mEtSearchContent.getText().toString().trim())) {
            name = mEtSearchContent.getText().toString().trim();
        }
        ((SearchStatisticsPresenter) mPresenter).loadStatisticsDetail(recordId, dutyStart, dutyEnd, -1, name, getCurrentPage());
    }

    /**
     * Filters locally with no request, then stops the refresh indicator a pull may have started.
     */
    final void filterBySearchText() {
        String keyword = mEtSearchContent.getText().toString().trim();

        ((SearchStatisticsAdapter) mAdapter).filter(keyword);

        stopRefresh();
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {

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
    public void onItemsLoaded(List<StatisticsItemEntity> itemList) {

    }

    @Override
    public void onStatisticsLoaded(StatisticsInfoEntity statistics, List<StatisticsDetailItemEntity> detailList) {
        handleListData(detailList);
    }

    @Override
    public void onError(Throwable error) {

    }
}
