/*
 * Fragment version of the paged list screen. initView binds rv_list and swipe_layout from
 * fragment_list, routes pull-to-refresh and load-more into loadData, and starts the first load.
 * The subclass's getData builds a request, which can use one of the Pager helpers, and answers
 * through doSuc, doSucNew or doError; these update the spinner, the adapter and mPageIndex. isPage
 * lets subclasses turn load-more off, and setRecyclerView lets them replace the linear layout
 * manager.
 */
package com.raltevex.school.teacher.common.base;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.raltevex.school.teacher.common.R;
import com.raltevex.school.teacher.common.common.EmptyView;
import com.raltevex.school.teacher.common.data.entity.Pager;
import com.raltevex.school.teacher.common.exception.AppException;
import com.raltevex.school.teacher.common.widget.CustomLoadMoreView;

import java.util.List;

public abstract class BaseListFragment<T, P extends BasePresenter, V extends BaseView> extends MvpFragment<P, V> {
    protected RecyclerView rvList;
    protected SwipeRefreshLayout swipeLayout;
    protected BaseQuickAdapter mAdapter;
    /**
     * One-based page for the next request: refresh resets it to 1, doSuc increments it, and
     * setPageIndex can change it from outside. Setting it to 1 makes the next result replace the
     * list instead of appending.
     */
    protected int mPageIndex = 1;

    public int getPageIndex() {
        return mPageIndex;
    }

    public void setPageIndex(int pageIndex) {
        mPageIndex = pageIndex;
    }

    /**
     * Page size read by the Pager helpers and doSucNew; only getPager(int) changes it.
     */
    private int mPageSize = 10;

    public abstract BaseQuickAdapter getAdapter();

    public abstract void itemClick(BaseQuickAdapter adapter, View view, int position);

    public void itemChildClick(BaseQuickAdapter adapter, View view, int position) {
    }

    public abstract void getData();

    /**
     * Returning false leaves out the load-more listener, so only pull-to-refresh calls getData.
     */
    protected boolean isPage() {
        return true;
    }

    @Override
    protected int getLayoutResID() {
        return R.layout.fragment_list;
    }

    public Pager getPager(int pageSize) {
        mPageSize = pageSize;
        return new Pager(mPageIndex, mPageSize);
    }
    public Pager getPager() {
        return new Pager(mPageIndex, mPageSize);
    }
    public Pager getPagerSort() {
        return new Pager(mPageIndex, mPageSize, "createTime", "desc");
    }
    public Pager getPagerOrder() {
        return new Pager(mPageIndex, mPageSize, "createTime", "asc");
    }
    public Pager getSchoolAttendancePager() {
        return new Pager(mPageIndex, mPageSize,"passStatus,capturedTime","desc,desc");
    }
    public Pager getPlatFormPager() {
        return new Pager(mPageIndex, mPageSize,"title","state,publishTime","asc,desc");
    }
    public Pager getPlatFormPager2() {
        return new Pager(mPageIndex, mPageSize,"studyTitle","receiveTime","desc");
    }
    @Override
    protected void initView(View view) {
        bindView(view);
        swipeLayout.setOnRefreshListener(() -> BaseListFragment.this.refresh());
        initRecyclerView();
        // The adapter is built in initRecyclerView before refresh, because the result callbacks
        // use mAdapter.
        refresh();
    }

    private void bindView(View view) {
        rvList = (RecyclerView) view.findViewById(R.id.rv_list);
        swipeLayout = (SwipeRefreshLayout) view.findViewById(R.id.swipe_layout);
    }

    protected void setRecyclerView(RecyclerView rvList) {
        rvList.setLayoutManager(new LinearLayoutManager(getActivity()));
    }

    protected void initRecyclerView() {
        setRecyclerView(rvList);
        mAdapter = getAdapter();
        rvList.setAdapter(mAdapter);
        if (isPage()) {
            /**加载更多*/
            mAdapter.setOnLoadMoreListener(this::loadData, rvList);
            mAdapter.disableLoadMoreIfNotFullPage();
        }
        View emptyView = getEmptyView();
        mAdapter.setEmptyView(emptyView);
        /*自定义加载更多*/
        mAdapter.setLoadMoreView(new CustomLoadMoreView());
        emptyView.setOnClickListener((view) -> onClickEmpty(view));
        mAdapter.setOnItemClickListener(this::itemClick);
        mAdapter.setOnItemChildClickListener(this::itemChildClick);
    }

    protected View getEmptyView() {
        return new EmptyView(getActivity());
    }

    private void onClickEmpty(View view) {
    }

    protected void loadData() {
        // The spinner shows and pull-to-refresh is disabled until doSuc or doError turns it back
        // on, which blocks overlapping refreshes.
        swipeLayout.setRefreshing(true);
        swipeLayout.setEnabled(false);
        getData();
    }

    public void refresh() {
        mPageIndex = 1;
        loadData();
    }

    public void doSuc(List<T> list, int count) {
        if (swipeLayout != null) {
            swipeLayout.setRefreshing(false);
            swipeLayout.setEnabled(true);
        }
        mAdapter.loadMoreComplete();  //加载完成
        // Page 1 replaces the list, even with null; later pages append only non-null lists.
        if (mPageIndex == 1) {
            mAdapter.setNewData(list);
        } else if (list != null) {
            mAdapter.addData(list);
        }
        // count is the total number of pages. Example: with count 2, the result at index 1 leaves
        // load-more open and moves to 2; at index 2, 2 >= 2 calls loadMoreEnd, and the index
        // becomes 3.
        if (mPageIndex++ >= count) {
            mAdapter.loadMoreEnd(false);
        }
    }
    public void doSucNew(List<T> list) {
        boolean hasMore = list != null && list.size() >= mPageSize;
        // A full page counts as possibly having more. With page size 10, a page 1 result of 10
        // items passes count 3, and 1 >= 3 is false; 4 items pass count 1, and 1 >= 1 ends
        // loading.
        doSuc(list, hasMore ? mPageIndex + 2 : mPageIndex);
    }
    protected void doError(Throwable e) {
        swipeLayout.setEnabled(true);
        swipeLayout.setRefreshing(false);
        // The page index stays put on failure, so a retried load asks for the same page.
        mAdapter.loadMoreFail();
        defOnError(e);
        // Only AppException codes pick a replacement empty view, with 404, 88001 and every other
        // code each mapped to their own image and text; other errors leave the empty view
        // unchanged.
        if (e instanceof AppException) {
            int code = ((AppException) e).getCode();
            EmptyView errorView;
            switch (code) {
                case 404:
                    errorView = new EmptyView(getContext(), R.mipmap.bg_empty_notfound, "哎呀，页面走丢了，刷新一下吧！");
                    break;
                case 88001:
                    errorView = new EmptyView(getContext(), R.mipmap.bg_empty_nonet, "诶，好像没有信号了！");
                    break;
                default:
                    errorView = new EmptyView(getContext(), R.mipmap.bg_empty_nocontent, "emm~ 这里好像什么都没有");
                    break;
            }
            mAdapter.setEmptyView(errorView);
        }
    }

}
