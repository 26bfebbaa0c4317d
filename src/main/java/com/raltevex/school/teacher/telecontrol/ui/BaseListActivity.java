/*
 * Base for paged list screens built on a SwipeRefreshLayout and a BaseQuickAdapter. initView finds
 * the views, sets up the adapter and immediately runs refresh, which resets the page to 1 and
 * calls the subclass's getData. The subclass builds its query from one of the getMyPager variants,
 * which read the current page. It reports back through doSuc, doSucNew or doError, which restore
 * the swipe state and then replace, append or stop loading. Pull-to-refresh and the adapter's
 * load-more both funnel into loadData.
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
import com.raltevex.school.teacher.common.exception.AppException;
import com.raltevex.school.teacher.common.widget.CustomLoadMoreView;
import com.raltevex.school.teacher.telecontrol.data.entity.MyPager;

import java.util.List;

public abstract class BaseListActivity<T, P extends BasePresenter, V extends BaseView> extends MvpActivity<P, V> {

    /** 基 RecyclerView */
    protected RecyclerView rvList;
    /** 基 BaseQuickAdapter */
    protected BaseQuickAdapter mAdapter;

    protected SwipeRefreshLayout swipeLayout;

    //页数
    private int mPageIndex = 1;
    //页尺寸
    private int mPageSize = 10;
    //标题
    protected TextView mTvTitleBack;

    /** 获取适配器 */
    public abstract BaseQuickAdapter getAdapter();

    /** 获取标题名字 */
    public abstract String getTitleName();
    /** 获取数据 */
    public abstract void getData();

    /**
     * item 点击
     *
     */
    public abstract void itemClick(BaseQuickAdapter adapter, View view, int position);
    /**
     * item 子控件点击
     *
     */
    public void itemChildClick(BaseQuickAdapter adapter, View view, int position) {

    }

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_list;
    }

    public int getPageIndex() {
        return mPageIndex;
    }


    @Override
    protected void initView(Bundle savedInstanceState) {
        bindView();
        swipeLayout.setOnRefreshListener(this::refresh);
        initRecyclerView(rvList);
        refresh();
        mTvTitleBack.setText(getTitleName());

    }

    private void bindView() {
        rvList = (RecyclerView) findViewById(R.id.rv_list);
        swipeLayout = (SwipeRefreshLayout) findViewById(R.id.swipe_layout);
        mTvTitleBack = (TextView) findViewById(R.id.tv_title_back);
    }

    /**
     * Overwrites mPageSize, which doSucNew also uses as its full-page threshold.
     */
    public MyPager getMyPager(int pageSize) {
        this.mPageSize = pageSize;
        return new MyPager(mPageIndex, mPageSize);
    }
    //新的分页设置
    public MyPager getMyPager(int pageSize,String sort) {
        this.mPageSize = pageSize;
        return new MyPager(mPageIndex, mPageSize, sort);
    }
    public MyPager getMyPager() {

        return new MyPager(mPageIndex, mPageSize);
    }

    public MyPager getMyPagerSort() {
        return new MyPager(mPageIndex, mPageSize, "createTime", "desc");

    }
    /**
     * Passes two comma-separated sort fields with two comma-separated directions.
     */
    public MyPager getToSchoolMyPager() {
        return new MyPager(mPageIndex, mPageSize, "nowStatus,seatNumber", "desc,asc");

    }


    public MyPager getMyPagerSort(int pageSize, String sort) {
        this.mPageSize = pageSize;
        return new MyPager(mPageIndex, mPageSize, sort, "desc");
    }

    public MyPager getMyPagerOrder() {
        return new MyPager(mPageIndex, mPageSize, "createTime", "asc");
    }

    /**
     * This method and the two numLook variants pass a fixed size of 10 and leave mPageSize
     * untouched.
     */
    public MyPager getMyPagerSearch() {
        return new MyPager(mPageIndex, 10, "title", "createTime", "desc");

    }

    public MyPager getNumLookDesc() {
        return new MyPager(mPageIndex, 10, "numLook", "desc");

    }

    public MyPager getNumLookAsc() {
        return new MyPager(mPageIndex, 10, "numLook", "asc");

    }




    protected void initRecyclerView(RecyclerView recyclerView) {
        LinearLayoutManager manager = new LinearLayoutManager(this);
        rvList.setLayoutManager(manager);
        mAdapter = getAdapter();
        rvList.setAdapter(mAdapter);
        // Load-more calls loadData without touching mPageIndex; the page advances in doSuc.
        mAdapter.setOnLoadMoreListener(this::loadData, rvList);
        mAdapter.disableLoadMoreIfNotFullPage();
        View emptyView = getEmptyView();
        mAdapter.setEmptyView(emptyView);
        mAdapter.setLoadMoreView(new CustomLoadMoreView());

        //空布局点击事件
        emptyView.setOnClickListener(this::onClickEmpty);
        mAdapter.setOnItemClickListener(this::itemClick);
        mAdapter.setOnItemChildClickListener(this::itemChildClick);
    }

    private void onClickEmpty(View view) {
    }

    /** 加载数据 */
    protected void loadData() {
        // Disabling the swipe layout while a request is in flight keeps a pull from starting a
        // second load.
        swipeLayout.setRefreshing(true);
        swipeLayout.setEnabled(false);
        getData();
    }

    protected View getEmptyView() {
        return new EmptyView(this);
    }


    /** 刷新重置 */
    protected void refresh() {
        // Resetting to 1 makes the next doSuc replace the list instead of appending to it.
        mPageIndex = 1;
        loadData();
    }

    /** 列表加载成功 */
    public void doSuc(List<T> list, int mPageCount) {
        swipeLayout.setRefreshing(false);
        swipeLayout.setEnabled(true);
        mAdapter.loadMoreComplete();
        // On the first page the adapter data is replaced even when list is null; later pages
        // append only non-null lists.
        if (mPageIndex == 1) {
            mAdapter.setNewData(list);
        } else if (list != null) {
            mAdapter.addData(list);
        }
        // Compares the page just loaded, then advances it. With mPageCount 3, page 1 gives 1 >= 3,
        // which is false, and the index becomes 2. Page 3 gives 3 >= 3, which is true, so
        // load-more ends and the index becomes 4.
        if (mPageIndex++ >= mPageCount) {
            mAdapter.loadMoreEnd(false);
        }
    }



    //根据列表长度推算总页数：满一页则认为还有下一页
    public void doSucNew(List<T> list) {
        boolean hasMoreData = list != null && list.size() >= mPageSize;
        int num = 0;
        if (hasMoreData) {
            // mPageIndex + 2 keeps the doSuc test false. With page size 10, 10 items on page 2
            // give 2 >= 4, which is false, and the index moves to 3.
            num = mPageIndex + 2;
        } else {
            // Passing the current index makes the doSuc test true, so a short page such as 4 items
            // on page 2 ends loading via 2 >= 2.
            num = mPageIndex;
        }
        doSuc(list,num);
    }
    /**
     * 列表加载失败
     *
     */
    protected void doError(Throwable e) {
        swipeLayout.setEnabled(true);
        swipeLayout.setRefreshing(false);
        // mPageIndex is not advanced on failure, so the next load asks for the same page again.
        mAdapter.loadMoreFail();
        defOnError(e);

        //设置不同空布局
        if (e instanceof AppException) {
            // Only AppException errors swap the empty view. Each code picks its own image and
            // message, and any unlisted code falls to the no-content view.
            int exceptionCode = ((AppException) e).getCode();
            EmptyView emptyView;
            switch (exceptionCode) {
                case 88001:
                    emptyView = new EmptyView(this, R.mipmap.bg_empty_nonet, "\u8bf6\uff0c\u597d\u50cf\u6ca1\u6709\u4fe1\u53f7\u4e86\uff01");
                    break;
                case 404:
                    emptyView = new EmptyView(this, R.mipmap.bg_empty_notfound, "\u54ce\u5440\uff0c\u9875\u9762\u8d70\u4e22\u4e86\uff0c\u5237\u65b0\u4e00\u4e0b\u5427\uff01");
                    break;
                default:
                    emptyView = new EmptyView(this, R.mipmap.bg_empty_nocontent, "emm~ \u8fd9\u91cc\u597d\u50cf\u4ec0\u4e48\u90fd\u6ca1\u6709");
                    break;
            }
            mAdapter.setEmptyView(emptyView);
        }
    }


    /**
     * 不能使用刷新
     */
    public void disableRefresh(){
        // Only disables pulling for now; loadData turns it off and doSuc turns it back on, so any
        // later completed load re-enables it.
        swipeLayout.setEnabled(false);
    }
}
