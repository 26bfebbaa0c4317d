/*
 * Shows score results for one class from the presenter alongside grade-wide class averages.
 * initView starts a class lookup whose answer arrives in doSuc(ClassesEntity). That method stores
 * the class and only then requests the average list and the student total-score list, so
 * doSuc(List) can rely on the stored class. doSuc(List) fills the average adapter, places the
 * grade-average label and shows a medal for the class's grade rank, while doSucTotalScoreEntity
 * fills the report list. The details button navigates to the performance report only once the
 * class is known.
 */
package com.raltevex.school.teacher.ui.page.learning_report;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.ImageView;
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
import com.raltevex.school.teacher.data.entity.ClassesEntity;
import com.raltevex.school.teacher.data.entity.TotalScoreEntity;
import com.raltevex.school.teacher.ui.adapter.ReportAvgScoreAdapter;
import com.raltevex.school.teacher.ui.adapter.ReportDetailItemAdapter;
import com.raltevex.school.teacher.ui.contract.learning_report.ReportDetailItemContract;
import com.raltevex.school.teacher.ui.presenter.learning_report.ReportDetailItemPresenter;

import java.util.List;

/**
 * 按班级查看成绩
 */
@Route(path = "/app/SituationInfoByClassActivity")
public class SituationInfoByClassActivity extends MvpActivity<ReportDetailItemContract.Presenter, ReportDetailItemContract.MvpView> implements ReportDetailItemContract.MvpView {

    /**
     * Injected from the intent extras of the same names before initView runs; the "key" extra
     * lands in identity. id scopes both follow-up requests, and identity, id, coursesJson and
     * mType are passed on by the details button.
     */
    @Autowired(name = "title")
    String title;

    @Autowired(name = "key")
    String identity;

    @Autowired(name = "id")
    String id;

    @Autowired(name = "json")
    String coursesJson;

    @Autowired(name = "type")
    int mType;

    @BindView(R.id.tv_title_back)
    TextView mTvTitle;

    @BindView(R.id.class_rv)
    RecyclerView mRvAvgMarksView;

    @BindView(R.id.tv_grade_avg_marks)
    TextView tvGradeAvgMarks;

    @BindView(R.id.class_name)
    TextView mTvClassName;

    @BindView(R.id.rv_report_view)
    RecyclerView mRvReportView;

    /**
     * There are two alternative rank displays: the medal frame with a crown for places 1 to 3, and
     * the other layout with a numeric rank for the rest. doSuc(List) shows one and hides the
     * other.
     */
    @BindView(R.id.fl_rank_medal)
    View mFlRankMedal;

    @BindView(R.id.iv_medal_bg)
    ImageView mIvMedalBg;

    @BindView(R.id.iv_medal_crown_bg)
    ImageView mIvMedalCrownBg;

    @BindView(R.id.ll_rank_medal)
    View mLlRankMedalOther;

    @BindView(R.id.num)
    TextView mTvRankNum;

    @BindView(R.id.year_segment)
    TextView mTvMyRank;

    /**
     * Null until the class lookup answers. The details click checks it, while doSuc(List) reads it
     * without a check because its request is only sent after this field is set.
     */
    private ClassesEntity mMyClassesEntity;

    ReportDetailItemAdapter mReportAdapter;

    ReportAvgScoreAdapter mReportAvgScoreAdapter;

    @Override
    protected ReportDetailItemContract.Presenter createPresenter() {
        return new ReportDetailItemPresenter();
    }

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_situation_info_by_class;
    }

    @Override
    protected ReportDetailItemContract.MvpView getMvpView() {
        return this;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        mTvTitle.setText(title);
        initAttachment();
        //获取班级
        mvpPresenter.findTeacherClassByHead(this);
    }

    @Override
    public void showLoading() {
        showRunningDialog();
    }

    @Override
    public void hideLoading() {
        dismissRunningDialog();
    }

    @OnClick({R.id.view_details})
    public void onViewClicked(View view) {
        // Before the class is loaded, the tap does nothing. The title forwarded is the class label
        // shown on screen, not the routed title.
        if (view.getId() == R.id.view_details && mMyClassesEntity != null) {
            ARouter.getInstance().build("/app/PerformanceReportActivity")
                    .withString("key", identity)
                    .withString("title", mTvClassName.getText().toString())
                    .withString("id", id)
                    .withString("id1", mMyClassesEntity.getClassesId())
                    .withString("json", coursesJson)
                    .withInt("type", mType)
                    .navigation();
        }
    }

    @Override
    public void doFail(Throwable throwable) {
        defOnError(throwable);
    }

    @Override
    public void doSuc(ClassesEntity entity) {
        mMyClassesEntity = entity;
        // The class label is the grade name followed by the class name in parentheses and the
        // class suffix.
        mTvClassName.setText(mMyClassesEntity.getGradeName() + "(" + mMyClassesEntity.getClassesName() + ")班");
        mvpPresenter.findAnalyseClassScoreAvg(this,id);
        mvpPresenter.findTotalScoreList4Student(this, id, mMyClassesEntity.getClassesId());
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void doSuc(List<ClassScoreAvgEntity> entities) {
        // Stays 1 when the list is empty, which puts the label at the bar's far end and leaves its
        // text unchanged.
        double ratio = 1;
        final int startMargin = DisplayUtil.dip2px(this, 63);
        final int screenWidth = ScreenUtils.getScreenWidth(this)-DisplayUtil.dip2px(this,30);
        int width = screenWidth-startMargin*2;
        // Uses the same bar geometry as the all-classes page: the usable width is the screen minus
        // 30dp, and the bar drops a 63dp margin from each side. The adapter also receives the
        // stored class id before the data.
        mReportAvgScoreAdapter.setWidth(width);
        mReportAvgScoreAdapter.setClassesId(mMyClassesEntity.getClassesId());
        mReportAvgScoreAdapter.setNewData(entities);
        if(!CommonUtils.isEmpty(entities)){
            ClassScoreAvgEntity each = entities.get(0);
            tvGradeAvgMarks.setText("平均分"+entities.get(0).getGradeAvgMarks());
            ratio = each.getGradeAvgMarks()/each.getFullMarks();
        }
        final int avgMargin = (int)(width*ratio);
        // Finds the row whose class id equals the stored class and stops at the first match; if
        // none matches, the rank views keep their previous state. A grade sort of 2, for instance,
        // shows the second-place medal and crown. A grade sort of 5 shows the generic medal,
        // writes "5" into the number view and swaps to the other layout.
        for (int i = 0; i < entities.size(); i++) {
            if (entities.get(i).getClassObj().getId().equals(mMyClassesEntity.getClassesId())) {
                mTvMyRank.setText("年段:第" + entities.get(i).getGradeSort() + "名");
                gone(mLlRankMedalOther);
                visible(mFlRankMedal);
                switch (entities.get(i).getGradeSort()) {
                    case 1:
                        mIvMedalBg.setImageResource(R.mipmap.icon_ranking_1st);
                        mIvMedalCrownBg.setImageResource(R.mipmap.ic_ranking_1st_crown);
                        break;
                    case 2:
                        mIvMedalBg.setImageResource(R.mipmap.icon_ranking_2nd);
                        mIvMedalCrownBg.setImageResource(R.mipmap.ic_ranking_2nd_crown);
                        break;
                    case 3:
                        mIvMedalBg.setImageResource(R.mipmap.icon_ranking_3rd);
                        mIvMedalCrownBg.setImageResource(R.mipmap.ic_ranking_3rd_crown);
                        break;
                    default:
                        mIvMedalBg.setImageResource(R.mipmap.icon_ranking_other);
                        mTvRankNum.setText(entities.get(i).getGradeSort() + "");
                        visible(mLlRankMedalOther);
                        gone(mFlRankMedal);
                        break;
                }
                break;
            }
        }
        // center the average label over its position, kept within the screen
        tvGradeAvgMarks.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // Runs once on the next layout, centring the label over the average point and
                // clamping it between 0 and the usable width. For example, a 702px bar at ratio
                // 0.5 gives 351 + 189 = 540, so a 120px label starts at 480.
                tvGradeAvgMarks.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                int ww = tvGradeAvgMarks.getMeasuredWidth();
                int leftMargin = avgMargin+startMargin;
                FrameLayout.LayoutParams flp = (FrameLayout.LayoutParams) tvGradeAvgMarks.getLayoutParams();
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
    }

    @Override
    public void doSucTotalScoreEntity(List<TotalScoreEntity> entities) {
        // Each response replaces the whole student list.
        mReportAdapter.setNewData(entities);
    }

    /**
     * Must run before any presenter callback, since those callbacks call setNewData on the
     * adapters created here.
     */
    private void initAttachment() {
        mRvAvgMarksView.setLayoutManager(new LinearLayoutManager(this));
        mReportAvgScoreAdapter = new ReportAvgScoreAdapter(null);
        mRvAvgMarksView.setAdapter(mReportAvgScoreAdapter);

        mRvReportView.setLayoutManager(new LinearLayoutManager(this));
        mReportAdapter = new ReportDetailItemAdapter(null);
        mRvReportView.setAdapter(mReportAdapter);

    }
}
