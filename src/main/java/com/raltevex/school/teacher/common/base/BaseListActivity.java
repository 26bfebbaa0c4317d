/*
 * Base for activities that show one paged list. initView binds the list, refresh and title views
 * from activity_list, routes both pull-to-refresh and adapter load-more into loadData, and starts
 * the first load. Subclasses implement getData to request a page, which can be built with one of
 * the Pager helpers that capture the current mPageIndex, and then report back through doSuc,
 * doSucNew or doError. These update the spinner, the adapter and the page counter.
 */
package com.raltevex.school.teacher.common.base;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.raltevex.school.teacher.common.R;
import com.raltevex.school.teacher.common.common.EmptyView;
import com.raltevex.school.teacher.common.data.entity.Pager;
import com.raltevex.school.teacher.common.exception.AppException;
import com.raltevex.school.teacher.common.widget.CustomLoadMoreView;

import java.util.List;

public abstract class BaseListActivity<T, P extends BasePresenter, V extends BaseView> extends MvpActivity<P, V> {
    protected RecyclerView rvList;
    protected SwipeRefreshLayout swipeLayout;
    protected BaseQuickAdapter mAdapter;
    protected TextView mTvTitleBack;
    /**
     * One-based page that the next getData call should request; refresh sets it to 1, and each
     * successful result advances it.
     */
    private int mPageIndex = 1;
    /**
     * Page size used by getPager and doSucNew. The overloads that take a size overwrite it, while
     * the search and numLook pagers always ask for 10 and leave it unchanged.
     */
    private int mPageSize = 10;

    public int getPageIndex() {
        return mPageIndex;
    }

    public abstract String getTitleName();

    public abstract BaseQuickAdapter getAdapter();

    public abstract void itemClick(BaseQuickAdapter adapter, View view, int position);

    public void itemChildClick(BaseQuickAdapter adapter, View view, int position) {
    }

    public abstract void getData();

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_list;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        bindView();
        /*拿到数据*/
        swipeLayout.setOnRefreshListener(() -> BaseListActivity.this.refresh());
        // doSuc and doError use mAdapter, so the adapter is created before refresh starts the
        // first load.
        initRecyclerView(rvList);
        refresh();
        mTvTitleBack.setText(getTitleName());
    }

    private void bindView() {
        rvList = (RecyclerView) findViewById(R.id.rv_list);
        swipeLayout = (SwipeRefreshLayout) findViewById(R.id.swipe_layout);
        mTvTitleBack = (TextView) findViewById(R.id.tv_title_back);
    }


    public Pager getPager(int pageSize) {
        mPageSize = pageSize;
        return new Pager(mPageIndex, mPageSize);
    }

    public Pager getPager(int pageSize, String name) {
        mPageSize = pageSize;
        return new Pager(mPageIndex, mPageSize, name);
    }
    public Pager getPagerNameSearch() {
        return new Pager(mPageIndex, 10, "name", "createTime", "desc");
    }
    public Pager getPager() {
        return new Pager(mPageIndex, mPageSize);
    }
    public Pager getPagerSort() {
        return new Pager(mPageIndex, mPageSize, "createTime", "desc");
    }
    public Pager getToSchoolPager() {
        return new Pager(mPageIndex, mPageSize,"nowStatus,seatNumber","desc,asc");
    }

    public Pager getPagerSort(int pageSize, String name) {
        mPageSize = pageSize;
        return new Pager(mPageIndex, mPageSize, name, "desc");
    }
    public Pager getPagerOrder() {
        return new Pager(mPageIndex, mPageSize, "createTime", "asc");
    }
    public Pager getPagerSearch() {
        return new Pager(mPageIndex, 10, "title", "createTime", "desc");
    }
    public Pager getNumLookDesc() {
        return new Pager(mPageIndex, 10, "numLook", "desc");
    }
    public Pager getNumLookAsc() {
        return new Pager(mPageIndex, 10, "numLook", "asc");
    }

    /**
     * 初始化RecyclerView
     */
    protected void initRecyclerView(RecyclerView view) {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        rvList.setLayoutManager(layoutManager);
        mAdapter = getAdapter();
        rvList.setAdapter(mAdapter);
        /**加载更多*/
        mAdapter.setOnLoadMoreListener(this::loadData, rvList);
        /**数据不满一屏时不触发加载更多*/
        mAdapter.disableLoadMoreIfNotFullPage();
        View emptyView = getEmptyView();
        mAdapter.setEmptyView(emptyView);
        /*自定义加载更多*/
        mAdapter.setLoadMoreView( new CustomLoadMoreView());

        // Clicks on this initial empty view go to onClickEmpty, which does nothing here; the error
        // views set later in doError get no click listener.
        emptyView.setOnClickListener((view1) -> onClickEmpty(view1));
        /*itemclick*/
        mAdapter.setOnItemClickListener(this::itemClick);
        mAdapter.setOnItemChildClickListener(this::itemChildClick);
    }

    private void onClickEmpty(View view) {
    }

    protected void loadData() {
        // While a page loads, the spinner shows and pull-to-refresh is disabled, so a second
        // refresh cannot start; doSuc and doError enable it again.
        swipeLayout.setRefreshing(true);
        swipeLayout.setEnabled(false);
        getData();
    }

    protected View getEmptyView() {
        return new EmptyView(this);
    }

    protected void refresh() {
        // Going back to page 1 makes doSuc replace the adapter data instead of appending to it.
        mPageIndex = 1;
        loadData();
    }

    public void doSuc(List<T> list, int count) {
        swipeLayout.setRefreshing(false);
        swipeLayout.setEnabled(true);
        mAdapter.loadMoreComplete();
        // Page 1 replaces the data, even with a null list; later pages append only non-null lists.
        if (mPageIndex == 1) {
            mAdapter.setNewData(list);
        } else if (list != null) {
            mAdapter.addData(list);
        }
        // count is the total number of pages, and the index advances after the comparison.
        // Example: with count 3, results at index 1 and 2 keep load-more open; at index 3, 3 >= 3
        // calls loadMoreEnd, and mPageIndex becomes 4.
        if (mPageIndex++ >= count) {
            mAdapter.loadMoreEnd(false);
        }
    }

    public void doSucNew(List<T> list) {
        //返回条数不少于一页说明可能还有数据
        boolean hasMore = list != null && list.size() >= mPageSize;
        // Without a total, a full page is taken as a sign that more data may follow. With page
        // size 10, if page 2 returns 10 items, count is 4 and 2 >= 4 is false, so load-more stays
        // open; if it returns 7 items, count is 2 and 2 >= 2 ends loading.
        doSuc(list, hasMore ? mPageIndex + 2 : mPageIndex);
    }

    protected void doError(Throwable e) {
        swipeLayout.setEnabled(true);
        swipeLayout.setRefreshing(false);
        // mPageIndex is not advanced on error, so the next load requests the same page again.
        mAdapter.loadMoreFail();
        defOnError(e);
        // Only AppException changes the empty view: codes 404 and 88001 each get their own image
        // and message, and any other code shows the no-content view. Other throwables keep the
        // current empty view.
        if (e instanceof AppException) {
            int code = ((AppException) e).getCode();
            EmptyView errorView;
            switch (code) {
                case 404:
                    errorView = new EmptyView(this, R.mipmap.bg_empty_notfound, "哎呀，页面走丢了，刷新一下吧！");
                    break;
                case 88001:
                    errorView = new EmptyView(this, R.mipmap.bg_empty_nonet, "诶，好像没有信号了！");
                    break;
                default:
                    errorView = new EmptyView(this, R.mipmap.bg_empty_nocontent, "emm~ 这里好像什么都没有");
                    break;
            }
            mAdapter.setEmptyView(errorView);
        }
    }

    public void disableRefresh() {
        swipeLayout.setEnabled(false);
    }
}
