/*
 * Shows duty statistics for principals over one of three periods, filtered by the name typed in
 * the search box. Tab views map by index onto mTimeTypes. selectTab highlights one tab, stores its
 * time type and reloads. Pressing search on the keyboard reloads with the current tab. Each result
 * replaces the adapter's data. A child click on a teacher row opens the details screen with that
 * row's object.
 */
package com.raltevex.school.teacher.ui.page.watch;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.raltevex.school.teacher.R;
import com.raltevex.school.teacher.common.base.MvpActivity;
import com.raltevex.school.teacher.data.entity.DutyStatisticsObj;
import com.raltevex.school.teacher.data.entity.request.DutyStatisticsReq;
import com.raltevex.school.teacher.ui.adapter.DutyStatisticsAdapter;
import com.raltevex.school.teacher.ui.contract.watch.DutyStatisticsContract;
import com.raltevex.school.teacher.ui.presenter.watch.DutyStatisticsPresenter;

import java.util.List;

/**
 * 值班统计 (principals): teachers grouped by signed in / not signed in / late for this month, last
 * month or this term, searchable by name; a teacher's row opens the duties behind the count.
 */
@Route(path = "/app/DutyStatisticsActivity")
public class DutyStatisticsActivity extends MvpActivity<DutyStatisticsContract.Presenter, DutyStatisticsContract.MvpView>
        implements DutyStatisticsContract.MvpView {

    /**
     * mTabs and mTimeTypes must keep the same length and order: the tab at index i loads the
     * period at index i.
     */
    private final TextView[] mTabs = new TextView[3];
    private final String[] mTimeTypes = {DutyStatisticsReq.TYPE_CUR_MONTH, DutyStatisticsReq.TYPE_PRE_MONTH, DutyStatisticsReq.TYPE_SEMESTER};
    /**
     * The current period, kept across searches so a search reloads the selected tab; selectTab(0)
     * sets it again in initView.
     */
    private String mTimeType = DutyStatisticsReq.TYPE_CUR_MONTH;
    private EditText mEtSearch;
    private DutyStatisticsAdapter mAdapter;

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_duty_statistics;
    }

    @Override
    protected DutyStatisticsContract.Presenter createPresenter() {
        return new DutyStatisticsPresenter();
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        ((TextView) findViewById(R.id.tv_title_back)).setText(R.string.duty_statistics);
        mEtSearch = findViewById(R.id.et_search);
        // Returning false leaves the action unconsumed, so the editor's default handling still
        // runs after the load starts.
        mEtSearch.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                load();
            }
            return false;
        });
        mTabs[0] = findViewById(R.id.tv_cur_month);
        mTabs[1] = findViewById(R.id.tv_pre_month);
        mTabs[2] = findViewById(R.id.tv_semester);
        for (int i = 0; i < mTabs.length; i++) {
            int index = i;
            mTabs[i].setOnClickListener(v -> selectTab(index));
        }
        RecyclerView rvList = findViewById(R.id.rv_list);
        rvList.setLayoutManager(new LinearLayoutManager(this));
        // Starts with no data; doSuc supplies it.
        mAdapter = new DutyStatisticsAdapter(null);
        rvList.setAdapter(mAdapter);
        // Only child-view clicks are handled, and only items that are DutyStatisticsObj open the
        // details; any other item type does nothing.
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            Object item = adapter.getItem(position);
            if (item instanceof DutyStatisticsObj) {
                ARouter.getInstance().build("/app/DutyStatisticsDetailsActivity")
                        .withSerializable("object", (DutyStatisticsObj) item)
                        .navigation();
            }
        });
        // Selecting the first tab both highlights the current month and fires the first request,
        // so no separate initial load is needed.
        selectTab(0);
    }

    private void selectTab(int index) {
        for (int i = 0; i < mTabs.length; i++) {
            mTabs[i].setSelected(i == index);
            mTabs[i].setTextColor(getResources().getColor(i == index ? R.color.colorAccent : R.color.text_gray));
        }
        mTimeType = mTimeTypes[index];
        load();
    }

    private void load() {
        // Each request sends the stored period and the trimmed search text; an empty box sends "".
        mvpPresenter.findCheckedDetailsForAppTapNameOrTelByConditionNewPrincipal(mTimeType, mEtSearch.getText().toString().trim());
    }

    @Override
    public void doSuc(List<MultiItemEntity> data) {
        // setNewData replaces the whole list, so switching tabs never mixes periods.
        mAdapter.setNewData(data);
    }

    @Override
    public void doFail(Throwable e) {
        defOnError(e);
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
