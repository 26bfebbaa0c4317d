/*
 * A base screen for paged lists. initView binds the list, the swipe layout and the title view,
 * attaches the subclass adapter to the RecyclerView, and starts the first load through refresh.
 * Each load runs loadData, which shows the spinner, turns off pull-to-refresh and calls the
 * subclass's getData. The subclass must then report back through doSuc, doSucNew or doError; these
 * turn pull-to-refresh back on and either fill the adapter and advance mPageIndex or show an error
 * view. The getPager variants wrap the current page index, a page size and optional sort fields
 * into a Pager for the request.
 */
package com.raltevex.school.teacher.telecontrol.ui;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.raltevex.school.teacher.common.R;
import com.raltevex.school.teacher.common.base.BasePresenter;
import com.raltevex.school.teacher.common.base.BaseView;
import com.raltevex.school.teacher.common.base.MvpActivity;
import com.raltevex.school.teacher.common.common.EmptyView;
import com.raltevex.school.teacher.common.data.entity.Pager;
import com.raltevex.school.teacher.common.exception.AppException;
import com.raltevex.school.teacher.common.widget.CustomLoadMoreView;

import java.util.List;

/**
 * 列表Activity
 */
public abstract class MyListActivity<T, P extends BasePresenter, V extends BaseView> extends MvpActivity<P,V> {
    /**
     * 列表
     */
    protected RecyclerView rvList;

    /**
     * 下拉刷新
     */
    protected SwipeRefreshLayout swipeLayout;

    /**
     * Filled with getTitleName() at the end of initView.
     */
    protected TextView mTvTitleBack;

    /**
     * 列表适配器
     */
    protected BaseQuickAdapter mAdapter;

    /**
     * 当前页
     */
    private int mPageIndex = 0;
    /**
     * Defaults to 10. The getPager variants that take a size overwrite it, so later calls to
     * getPager(), getPagerSort() and doSucNew all use the last size requested.
     */
    private int mPageSize = 10;

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_list;
    }

    //获取当前页
    public int getPageIndex(){
        return mPageIndex;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // Must run first, because swipeLayout and rvList are used right after it and are null
        // until it runs.
        bindView();
        swipeLayout.setOnRefreshListener(this::refresh);
        initRecyclerView(this.rvList);
        //加载数据
        refresh();

        // This runs after refresh(), which only starts the request through getData, so the title
        // is set while data is still loading.
        mTvTitleBack.setText(getTitleName());

    }


    private void bindView(){
        this.rvList = this.<RecyclerView>findViewById(R.id.rv_list);
        this.swipeLayout = this.<SwipeRefreshLayout>findViewById(R.id.swipe_layout);
        mTvTitleBack = this.<TextView>findViewById(R.id.tv_title_back);
    }
    /**
     * Besides building the Pager, this stores the size, so it also affects how doSucNew decides
     * whether a page was full.
     */
    public Pager getPager(int size) {
        mPageSize = size;
        return new Pager(mPageIndex, mPageSize);
    }
    public Pager getPager(int size,String firstOrderField) {
        mPageSize = size;
        return new Pager(mPageIndex, mPageSize,firstOrderField);
    }
    /**
     * Uses a fixed size of 10 and does not read or change mPageSize.
     */
    public Pager getPagerNameSearch() {
        return new Pager(mPageIndex, 10,"name","createTime","desc");
    }
    public Pager getPager() {
        return new Pager(mPageIndex, mPageSize);
    }
    public Pager getPagerSort() {
        return new Pager(mPageIndex, mPageSize,"createTime","desc");
    }
    public Pager getToSchoolPager() {
        // Two fields and their two directions are each passed as one comma-joined string, paired
        // by position.
        return new Pager(mPageIndex, mPageSize,"nowStatus,seatNumber","desc,asc");
    }
    /**
     * Sorts descending on the given field and stores the size as the new mPageSize.
     */
    public Pager getPagerSort(int size,String secondOrderField) {
        mPageSize = size;
        return new Pager(mPageIndex, mPageSize,secondOrderField,"desc");
    }
    public Pager getPagerOrder() {
        return new Pager(mPageIndex, mPageSize,"createTime","asc");
    }
    public Pager getPagerSearch() {
        return new Pager(mPageIndex, 10,"title","createTime","desc");
    }
    public Pager getNumLookDesc() {
        return new Pager(mPageIndex, 10,"numLook","desc");
    }
    public Pager getNumLookAsc() {
        return new Pager(mPageIndex, 10,"numLook","asc");
    }

    protected void initRecyclerView(RecyclerView rvList) {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        this.rvList.setLayoutManager(layoutManager);
        this.mAdapter = this.getAdapter();
        this.rvList.setAdapter(this.mAdapter);
        // Load-more calls loadData, not refresh, so mPageIndex keeps its value and doSuc appends
        // the new page instead of replacing the list.
        this.mAdapter.setOnLoadMoreListener(this::loadData, this.rvList);
        // Stops load-more from firing when the first page is too short to fill the list.
        this.mAdapter.disableLoadMoreIfNotFullPage();
        View emptyView = getEmptyView();

        this.mAdapter.setEmptyView(emptyView);
        this.mAdapter.setLoadMoreView(new CustomLoadMoreView());
        // Clicks on the empty view go to onClickEmpty, which does nothing.
        emptyView.setOnClickListener(this :: onClickEmpty);
        this.mAdapter.setOnItemClickListener(this :: itemClick);
        this.mAdapter.setOnItemChildClickListener(this :: itemChildClick);
    }

    protected void loadData() {
        //刷新设置
        swipeLayout.setRefreshing(true);
        // Pull-to-refresh stays off until doSuc or doError turns it back on, so a pull cannot
        // reset mPageIndex to 0 while a request is running.
        swipeLayout.setEnabled(false);
        getData();
    }

    protected View getEmptyView() {
        return  new EmptyView(this);
    }

        /* ==================== 公共下拉刷新 ==================== */

    /**
     * 刷新
     */
    protected void refresh() {
        // With the index at 0, doSuc replaces the adapter data instead of appending to it.
        this.mPageIndex = 0;
        // 获取数据
        loadData();
    }


    private void onClickEmpty(View view){
    }

    /* ==================== 数据处理 ==================== */

    public abstract BaseQuickAdapter getAdapter();

    public abstract void getData();

    public abstract String getTitleName();

    public abstract void itemClick(BaseQuickAdapter adapter, View view, int position);

    public void itemChildClick(BaseQuickAdapter adapter, View view, int position){

    }

    /**
     * A null list on page 0 clears the adapter. A null list on a later page adds nothing, but the
     * index still advances.
     */
    public void doSuc(List<T> list, int totalPage) {
        swipeLayout.setRefreshing(false);
        swipeLayout.setEnabled(true);
        this.mAdapter.loadMoreComplete();
        // 数据填充
        if (this.mPageIndex == 0) {
            this.mAdapter.setNewData(list);
        } else if (list != null) {
            this.mAdapter.addData(list);
        }
        // The old index is compared first and then increased. Example: with totalPage 3, loads at
        // index 0, 1 and 2 allow more pages; the load at index 3 meets 3 >= 3 and calls
        // loadMoreEnd.
        if (this.mPageIndex++ >= totalPage) {
            this.mAdapter.loadMoreEnd(false);
        }
    }
    public void doSucNew(List<T> list) {
        // Use this when the server gives no page count. A full page sets totalPage two above the
        // index, so the check in doSuc fails and load-more stays on. A short page leaves totalPage
        // equal to the index, so loading ends. Example: with index 1 and size 10, a list of 10
        // gives 3 and 1 >= 3 is false; a list of 4 gives 1 and 1 >= 1 is true.
        int totalPage = mPageIndex;
        if (list != null && list.size() >= mPageSize) totalPage += 2;
        doSuc(list, totalPage);
    }

    protected void doError(Throwable e) {
        //完成刷新
        swipeLayout.setEnabled(true);
        swipeLayout.setRefreshing(false);
        //加载失败
        this.mAdapter.loadMoreFail();
        defOnError(e);
         EmptyView errorView = null;

        // Only AppException replaces the empty view. Any other Throwable leaves the current empty
        // view in place. Codes not listed in the switch fall to the default view.
        if (e instanceof AppException) {
            int errCode = ((AppException) e).getCode();
            switch (errCode) {
                case 404:
                    errorView = new EmptyView(this, R.mipmap.bg_empty_notfound, "\u54ce\u5440\uff0c\u9875\u9762\u8d70\u4e22\u4e86\uff0c\u5237\u65b0\u4e00\u4e0b\u5427\uff01");
                    break;
                case 88001:
                    errorView = new EmptyView(this, R.mipmap.bg_empty_nonet, "\u8bf6\uff0c\u597d\u50cf\u6ca1\u6709\u4fe1\u53f7\u4e86\uff01");
                    break;
                default:
                    errorView = new EmptyView(this, R.mipmap.bg_empty_nocontent, "emm~ \u8fd9\u91cc\u597d\u50cf\u4ec0\u4e48\u90fd\u6ca1\u6709");
                    break;
            }
            mAdapter.setEmptyView(errorView);
        }
    }
    /**
     * This is not permanent: the next loadData turns it off again, and doSuc or doError then turn
     * it back on.
     */
    public void disableRefresh(){
        swipeLayout.setEnabled(false);
    }

}
