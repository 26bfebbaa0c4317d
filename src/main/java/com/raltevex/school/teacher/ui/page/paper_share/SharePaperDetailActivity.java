/*
 * Shows one shared paper's questions, grouped by subject. initView sets the title and asks the
 * presenter for the paper by mPaperId, which was injected from the intent extras. When doSuc gets
 * the result, each subject becomes a tab in a horizontal strip and the first subject's topics fill
 * the vertical list. Picking a tab swaps in that subject's topics and scrolls back to the top.
 * Failures are passed to the base class's error handling.
 */
package com.raltevex.school.teacher.ui.page.paper_share;

import android.os.Bundle;
import android.os.Handler;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.raltevex.school.teacher.R;
import com.raltevex.school.teacher.common.base.MvpActivity;
import com.raltevex.school.teacher.common.data.entity.ItemEntity;
import com.raltevex.school.teacher.common.util.CommonUtils;
import com.raltevex.school.teacher.common.util.WebViewUtil;
import com.raltevex.school.teacher.data.entity.PaperShareDetailData;
import com.raltevex.school.teacher.data.entity.PaperShareSubjectData;
import com.raltevex.school.teacher.ui.adapter.PerformanceReportTopAdapter;
import com.raltevex.school.teacher.ui.adapter.TopicAdapter;
import com.raltevex.school.teacher.ui.contract.paper_share.SharePaperDetailContract;
import com.raltevex.school.teacher.ui.presenter.paper_share.SharePaperDetailPresenter;

import java.util.ArrayList;
import java.util.List;

/**
 * FileName: SharePaperDetailActivity
 * Notes:试卷分享详情
 *
 */
@Route(path = "/app/SharePaperDetailActivity")
public class SharePaperDetailActivity extends MvpActivity<SharePaperDetailContract.Presenter, SharePaperDetailContract.MvpView> implements SharePaperDetailContract.MvpView {

    @BindView(R.id.tv_title_back)
    TextView mTvTitle;

    @BindView(R.id.rv_paper_share_tab)
    RecyclerView mRvPaperTab;

    @BindView(R.id.rv_paper_share_detail_list)
    RecyclerView mRvTopicView;

    /**
     * Filled from the "id" extra before initView runs and passed unchanged to the presenter, so a
     * missing extra sends null.
     */
    @Autowired(name = "id")
    String mPaperId;

    /**
     * Filled from the "title" extra; SharePaperListActivity sets it to the paper name.
     */
    @Autowired(name = "title")
    String mTitle;

    /**
     * Holds the topics of the selected subject; doSuc and the tab click handler swap its data.
     */
    private TopicAdapter mTopicAdapter;

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_paper_share_detail;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        mTvTitle.setText(mTitle);
        // The request starts before mTopicAdapter is assigned on the next line; doSuc calls
        // setNewData on that adapter.
        mvpPresenter.getSharePaperDetailList(mPaperId);
        // Starts with no data; the list stays empty until doSuc supplies the first subject's
        // topics.
        mTopicAdapter = new TopicAdapter(null);
        mRvTopicView.setLayoutManager(new LinearLayoutManager(this));
        mRvTopicView.setAdapter(mTopicAdapter);
    }

    @Override
    protected SharePaperDetailContract.Presenter createPresenter() {
        return new SharePaperDetailPresenter();
    }

    @Override
    public void doSuc(PaperShareDetailData data) {
        // The early return is what makes get(0) below valid: with no subjects, no tabs are built
        // and the list stays empty.
        if(CommonUtils.isEmpty(data.subject)){
            return;
        }
        List<ItemEntity> tabList = new ArrayList<>();
        // Tabs are built in the same order as data.subject, so a tab's position doubles as the
        // index of its subject, which the click handler below relies on.
        for (PaperShareSubjectData subjectData : data.subject) {
            tabList.add(new ItemEntity(String.valueOf(subjectData.typeId),subjectData.typeName));
        }
        // The first tab starts selected to match the first subject's topics shown on the next
        // line.
        tabList.get(0).setSelect(true);
        mTopicAdapter.setNewData(data.subject.get(0).topicsList);  //默认第一个
        PerformanceReportTopAdapter adapter = new PerformanceReportTopAdapter(tabList);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mRvPaperTab.setLayoutManager(layoutManager);
        mRvPaperTab.setAdapter(adapter);

        // Selection is exclusive: every tab is cleared, then only the tapped one is marked. For
        // example, tapping position 2 shows data.subject.get(2).topicsList.
        adapter.setOnItemClickListener((adapter1, view, position) -> {
            //清除所有选中状态
            for (Object o : adapter1.getData()) {
                ItemEntity exit = (ItemEntity) o;
                exit.setSelect(false);
            }
            ((ItemEntity) adapter1.getItem(position)).setSelect(true);
            mTopicAdapter.setNewData(data.subject.get(position).topicsList);
            // Redraws the whole strip, because two items change state: the old tab and the new
            // one.
            adapter1.notifyDataSetChanged();
            // The scroll to the top is scheduled 400 ms later on this thread's looper, not done at
            // once.
            new Handler().postDelayed(() -> WebViewUtil.MoveToPosition(mRvTopicView,0),400);
        });

        // The same delayed scroll to the top runs once after the first subject is shown.
        new Handler().postDelayed(() -> WebViewUtil.MoveToPosition(mRvTopicView,0),400);
    }

    @Override
    public void doFail(Throwable t) {
        defOnError(t);
    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showLoading() {

    }
}
