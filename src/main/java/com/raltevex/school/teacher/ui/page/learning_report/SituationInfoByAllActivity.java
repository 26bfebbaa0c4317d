/*
 * Shows grade-wide score results across all classes as a ranking list and a per-class average
 * list, each filled by a presenter request that initView starts with the routed id. The presenter
 * answers through doSucClassRankEntity and doSucAvgScore, which fill the two adapters created in
 * initAttachment, so initAttachment has to run before those requests. doSucAvgScore also places
 * the grade-average label along a bar and hands the bar's pixel width to the average adapter.
 * Tapping a ranked class opens the performance report route for that class.
 */
package com.raltevex.school.teacher.ui.page.learning_report;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.raltevex.school.teacher.R;
import com.raltevex.school.teacher.common.base.MvpActivity;
import com.raltevex.school.teacher.common.util.CommonUtils;
import com.raltevex.school.teacher.common.util.DisplayUtil;
import com.raltevex.school.teacher.common.util.ScreenUtils;
import com.raltevex.school.teacher.data.entity.ClassScoreAvgEntity;
import com.raltevex.school.teacher.data.entity.ClassScoreEntity;
import com.raltevex.school.teacher.ui.adapter.ReportAvgScoreAdapter;
import com.raltevex.school.teacher.ui.adapter.ReportRankAdapter;
import com.raltevex.school.teacher.ui.contract.learning_report.ReportDetailContract;
import com.raltevex.school.teacher.ui.presenter.learning_report.ReportDetailPresenter;

import java.util.ArrayList;
import java.util.List;

/**
 * 全部班级查看成绩
 */
@Route(path = "/app/SituationInfoByAllActivity")
public class SituationInfoByAllActivity extends MvpActivity<ReportDetailContract.Presenter, ReportDetailContract.MvpView> implements ReportDetailContract.MvpView {

    /**
     * Filled by the routing injector from the intent extras of the same names before initView
     * reads them; the "key" extra lands in identity. id is sent with both presenter requests and
     * is forwarded on navigation.
     */
    @Autowired(name = "title")
    String title;

    @Autowired(name = "key")
    String identity;

    @Autowired(name = "id")
    String id;

    @Autowired(name = "json")
    String coursesJson;

    /**
     * Not read on this page except to be forwarded to the performance report. It keeps its current
     * value when the extra is absent.
     */
    @Autowired(name = "type")
    int mType;

    @BindView(R.id.class_rv)
    RecyclerView mRvClassScore;

    @BindView(R.id.rv_report_rank_view)
    RecyclerView mRvRankView;

    @BindView(R.id.rl_expand_all)
    View mExpandAll;

    @BindView(R.id.tv_title_back)
    TextView tvTitleName;

    @BindView(R.id.tv_grade_avg_marks)
    TextView tvGradeAvgMarks;

    @BindView(R.id.ll_avg_view)
    View mLlAvgView;

    ReportRankAdapter mRankAdapter;

    ReportAvgScoreAdapter mAvgScoreAdapter;

    @Override
    protected ReportDetailContract.Presenter createPresenter() {
        return new ReportDetailPresenter();
    }

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_situation_info_by_all;
    }

    @Override
    protected ReportDetailContract.MvpView getMvpView() {
        return this;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        tvTitleName.setText(title);
        initAttachment();

        mvpPresenter.findAnalyseClassScoreGradeSort(this, id);
        mvpPresenter.findAnalyseClassScoreAvg(this,id);
    }

    @Override
    public void showLoading() {
        showRunningDialog();
    }

    @Override
    public void hideLoading() {
        dismissRunningDialog();
    }

    @OnClick(R.id.tv_title_back)
    public void onViewClicked() {
        finish();
    }


    @Override
    public void doFail(Throwable throwable) {
        defOnError(throwable);
    }

    @Override
    public void doSucAvgScore(List<ClassScoreAvgEntity> entities) {
        // Defaults to 1, so with no entities the label sits at the far end of the bar and its text
        // is left unchanged.
        double ratio = 1;
        if(!CommonUtils.isEmpty(entities)){
            ClassScoreAvgEntity each = entities.get(0);
            tvGradeAvgMarks.setText("平均分: "+each.getGradeAvgMarks());
            ratio = each.getGradeAvgMarks()/each.getFullMarks();
        }
        // Bar geometry is in pixels: the usable width is the screen minus 30dp, and the bar is
        // that width minus a 63dp margin on each side. For example, a 1080px usable width with a
        // 189px margin gives a 702px bar, and a ratio of 0.6 puts the average 421px into it.
        final int startMargin = DisplayUtil.dip2px(this, 63);
        final int screenWidth = ScreenUtils.getScreenWidth(this)-DisplayUtil.dip2px(this,30);
        int width = screenWidth-startMargin*2;
        int avgMargin = (int)(width*ratio);
        mAvgScoreAdapter.setWidth(width);
        // center the average label over its position, kept within the screen
        tvGradeAvgMarks.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // The listener is removed at once, so the label is repositioned only on the first
                // layout pass after this response and not on every later layout.
                tvGradeAvgMarks.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                int ww = tvGradeAvgMarks.getMeasuredWidth();
                int leftMargin = avgMargin+startMargin;
                FrameLayout.LayoutParams flp = (FrameLayout.LayoutParams) tvGradeAvgMarks.getLayoutParams();
                // Centres the label on the average point, then clamps it. A negative margin
                // becomes 0, and a label that would pass the usable width is pulled back so its
                // right edge meets that width. With the example above, leftMargin is 421 + 189 =
                // 610, and a 100px label starts at 560.
                int newLeftMargin = leftMargin-ww/2;
                flp.leftMargin = newLeftMargin;
                if(newLeftMargin<0){
                    flp.leftMargin = 0;
                }
                int rightMargin = newLeftMargin+ww;
                if(rightMargin>screenWidth){
                    flp.leftMargin = screenWidth-ww;
                }
                tvGradeAvgMarks.setLayoutParams(flp);
            }
        });
        mAvgScoreAdapter.setNewData(entities);
    }

    @Override
    public void doSucClassRankEntity(List<ClassScoreEntity> entities) {
        List<ClassScoreEntity> mList = new ArrayList<>();
        // Shows at most the first five ranked classes. With more than five, the expand view
        // appears; tapping it hides the view and replaces the list with every entry.
        if (entities.size() <= 5) {
            gone(mExpandAll);
            mList.addAll(entities);
        } else {
            visible(mExpandAll);
            for (int i = 0; i < 5; i++) {
                mList.add(entities.get(i));
            }
            mExpandAll.setOnClickListener(view -> {
                gone(mExpandAll);
                mRankAdapter.setNewData(entities);
            });
        }
        mRankAdapter.setNewData(mList);
    }

    private void initAttachment() {
        mRvRankView.setLayoutManager(new LinearLayoutManager(this));
        mRankAdapter = new ReportRankAdapter(null);
        mRvRankView.setAdapter(mRankAdapter);

        mRvClassScore.setLayoutManager(new LinearLayoutManager(this));
        mAvgScoreAdapter = new ReportAvgScoreAdapter(null);
        mRvClassScore.setAdapter(mAvgScoreAdapter);

        // The clicked row's class supplies the title, built from its grade name and number, and
        // the second id. The routed key, id, json and type are passed through unchanged.
        mRankAdapter.setOnItemClickListener(((adapter, view, position) -> {
            ClassScoreEntity entity= (ClassScoreEntity) adapter.getData().get(position);
            ARouter.getInstance().build("/app/PerformanceReportActivity")
                    .withSerializable("key",identity)
                    .withString("title", entity.getClassObj().getGradeName()+"("+entity.getClassObj().getNumber()+")班")
                    .withString("id", id)
                    .withString("id1", entity.getClassObj().getId())
                    .withString("json", coursesJson)
                    .withInt("type", mType)
                    .navigation();
        }));
    }
}
