/*
 * Builds the performance analysis page for one exam, class and subject. initView first reads the
 * ids stored by getBundle, then sends four presenter requests. These fill four sections: weak
 * knowledge points, problem analysis, topic analysis and knowledge point analysis. Each callback
 * either hides its section and re-evaluates the shared empty view, or sets up a new layout manager
 * and adapter. Three of the list sections show at most four rows until their expand control is
 * tapped. Tapping a weak knowledge point opens PerformanceKnowledgeListActivity with the page's
 * three ids plus that point's id.
 */
package com.raltevex.school.teacher.ui.page.learning_report;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.raltevex.school.teacher.R;
import com.raltevex.school.teacher.common.base.MvpFragment;
import com.raltevex.school.teacher.common.util.CommonUtils;
import com.raltevex.school.teacher.data.entity.KnowledgeAnalysisEntity;
import com.raltevex.school.teacher.data.entity.KnowledgeBean;
import com.raltevex.school.teacher.data.entity.ProblemAnalysisEntity;
import com.raltevex.school.teacher.data.entity.TopicAnalysisObj;
import com.raltevex.school.teacher.ui.adapter.ReportKnowledgeAdapter;
import com.raltevex.school.teacher.ui.adapter.ReportKnowledgeAnalysisAdapter;
import com.raltevex.school.teacher.ui.adapter.ReportProblemAnalysisAdapter;
import com.raltevex.school.teacher.ui.adapter.ReportTopicAnalysisAdapter;
import com.raltevex.school.teacher.ui.contract.learning_report.PerformanceAnalysisContract;
import com.raltevex.school.teacher.ui.presenter.learning_report.PerformanceAnalysisPresenter;
import com.raltevex.school.teacher.common.widget.AutoLineFeedLayoutManager;

import java.util.ArrayList;
import java.util.List;

public class PerformanceAnalysisFragment extends MvpFragment<PerformanceAnalysisContract.Presenter, PerformanceAnalysisContract.MvpView>
        implements PerformanceAnalysisContract.MvpView {

    //薄弱知识点
    @BindView(R.id.rv_knowledge_point)
    RecyclerView mRvKnowledgeView;
    //问题分析
    @BindView(R.id.rv_problem_analysis)
    RecyclerView mRvProblemAnalysisView;
    /**
     * This list shows the knowledge point analysis and is paired with mOpenKnowledge as its expand
     * control.
     */
    @BindView(R.id.rv_knowledge_analysis)
    RecyclerView mRvKnowledgeAnalysisView;
    @BindView(R.id.rv_topic_analysis)
    RecyclerView mRvTopicAnalysisView;
    @BindView(R.id.rl_open_problem)
    View mOpenProblem;
    @BindView(R.id.rl_open_knowledge)
    View mOpenKnowledge;
    @BindView(R.id.rl_open_topic)
    View mOpenTopic;
    @BindView(R.id.ll_knowledge_view)
    View mLlKnowledgeView;
    @BindView(R.id.ll_problem_view)
    View mLlProblemView;
    @BindView(R.id.ll_topic_view)
    View mLlTopicView;
    @BindView(R.id.ll_knowledge_analysis_view)
    View mLlKnowledgeAnalysisView;
    /**
     * The empty view's visibility is set only by showEmpty.
     */
    @BindView(R.id.ll_empty_view)
    View mLlEmptyView;

    /**
     * These ids come from the fragment arguments. They stay null when no arguments were set, and
     * they are passed as they are to every request and to the detail screen.
     */
    private String examinationId;
    private String classId;
    private String subjectId;


    /**
     * The keys "id", "id1" and "id2" must match the ones initData reads.
     */
    public static Bundle getBundle(String examinationId, String classId,String subjectId) {
        Bundle bundle = new Bundle();
        bundle.putString("id", examinationId);
        bundle.putString("id1", classId);
        bundle.putString("id2",subjectId);
        return bundle;
    }

    @Override
    protected int getLayoutResID() {
        return R.layout.fragment_performance_analysis;
    }

    @Override
    protected void initView(View view) {
        // initData must run before reFresh, or every request would be sent with null ids.
        initData();
        reFresh();
    }

    /**
     * These hold the rows each truncated section currently shows. Each callback creates a new
     * list, and the expand listener clears that same list and refills it with the full data.
     */
    private List<KnowledgeAnalysisEntity> mSimpleKnowledgeDatas;
    private List<ProblemAnalysisEntity> mSimpleProblemDatas;
    private List<TopicAnalysisObj> mSimpleTopicDatas;

    /**
     * Nothing here orders the four callbacks, so every empty branch re-checks all four sections
     * through showEmpty instead of deciding on its own.
     */
    private void reFresh(){
        /**
         * 薄弱知识点
         */
        mvpPresenter.findWeakKnowledgePoint(examinationId,classId,subjectId);
        /**
         * 问题分析
         */
        mvpPresenter.problemAnalysis(examinationId,classId,subjectId);
        /**
         * 题型分析
         */
        mvpPresenter.topicAnalysis(examinationId,classId,subjectId);
        /**
         * 知识点分析
         */
        mvpPresenter.knowledgePointAnalysis(examinationId,classId,subjectId);
    }

    private void initData(){
        Bundle bundle = getArguments();
        if (bundle != null) {
            examinationId = bundle.getString("id");
            classId = bundle.getString("id1");
            subjectId=bundle.getString("id2");
        }
    }

    @Override
    protected PerformanceAnalysisContract.Presenter createPresenter() {
        return new PerformanceAnalysisPresenter();
    }

    @Override
    protected PerformanceAnalysisContract.MvpView getMvpView() {
        return this;
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void doFail(Throwable e) {
        // Errors go to the base class's default handling, and the sections keep whatever state
        // they already had.
        defOnError(e);
    }

    @Override
    public void doKnowledge(List<KnowledgeBean> questions) {
        // When the list is empty, this section is hidden and the empty view is re-evaluated
        // against the other three sections.
        if(CommonUtils.isEmpty(questions)){
            mLlKnowledgeView.setVisibility(View.GONE);
            showEmpty();
            return;
        }
        mLlKnowledgeView.setVisibility(View.VISIBLE);
        // AutoLineFeedLayoutManager lays out the knowledge chips in wrapping lines, and the
        // container height below is derived from its line count.
        mRvKnowledgeView.setLayoutManager(new AutoLineFeedLayoutManager());
        ReportKnowledgeAdapter adapter=new ReportKnowledgeAdapter(questions);
        mRvKnowledgeView.setAdapter(adapter);

        // Read 200 ms after the adapter is set, the container height becomes (line + 1) times the
        // item height. For example, getLine() of 2 with a viewHeight of 40 gives 120 px. The cast
        // requires mLlKnowledgeView's layout params to be LinearLayout.LayoutParams.
        new Handler().postDelayed(()->{
            int line=((AutoLineFeedLayoutManager)mRvKnowledgeView.getLayoutManager()).getLine();
            int viewHeight=((AutoLineFeedLayoutManager)mRvKnowledgeView.getLayoutManager()).getViewHeight();
            LinearLayout.LayoutParams layoutParams=(LinearLayout.LayoutParams)mLlKnowledgeView.getLayoutParams();
            layoutParams.height=(line+1)*viewHeight;
            mLlKnowledgeView.setLayoutParams(layoutParams);
        },200);

        // The clicked item's knowledge id goes in as "id", alongside the three page ids. These
        // keys match the ones PerformanceKnowledgeListActivity.initView reads.
        adapter.setOnItemClickListener((adapter1,view,position)->{
            Intent intent= new Intent(getActivity(),PerformanceKnowledgeListActivity.class);
            intent.putExtra("examination_id",examinationId);
            intent.putExtra("classes_id",classId);
            intent.putExtra("subject_id",subjectId);
            intent.putExtra("id",((KnowledgeBean)adapter1.getItem(position)).getKnowledge().getId());
            startActivity(intent);
        });

    }

    @Override
    public void doProblemAnalysis(List<ProblemAnalysisEntity> questions) {
        if(CommonUtils.isEmpty(questions)){
            mLlProblemView.setVisibility(View.GONE);
            showEmpty();
            return;
        }
        mSimpleProblemDatas=new ArrayList<>();
        mRvProblemAnalysisView.setLayoutManager(new LinearLayoutManager(getActivity()));
        // The adapter starts with no data and receives the shortened list further down.
        ReportProblemAnalysisAdapter adapter=new ReportProblemAnalysisAdapter(null);

        // Four rows or fewer are shown in full and the expand control is hidden. With more rows,
        // for example 6, only the first 4 are shown. Tapping the control then hides it and swaps
        // in all 6.
        if (questions.size() <= 4) {
            mOpenProblem.setVisibility(View.GONE);
            mSimpleProblemDatas.addAll(questions);
        }else{
            mOpenProblem.setVisibility(View.VISIBLE);
            for(int i=0;i<4;i++){
                mSimpleProblemDatas.add(questions.get(i));
            }
            // The listener captures this call's questions and adapter. A later callback replaces
            // the listener, so expanding always uses the most recent data.
            mOpenProblem.setOnClickListener(v->{
                mOpenProblem.setVisibility(View.GONE);
                mSimpleProblemDatas.clear();
                mSimpleProblemDatas.addAll(questions);
                adapter.setNewData(mSimpleProblemDatas);
                adapter.notifyDataSetChanged();
            });
        }
        adapter.setNewData(mSimpleProblemDatas);
        mRvProblemAnalysisView.setAdapter(adapter);

    }

    @Override
    public void doKnowledgeAnalysis(List<KnowledgeAnalysisEntity> questions) {

        if(CommonUtils.isEmpty(questions)){
            mLlKnowledgeAnalysisView.setVisibility(View.GONE);
            showEmpty();
            return;
        }
        // Uses the same four-row limit as doProblemAnalysis, applied to knowledge point analysis
        // with mOpenKnowledge as the expand control.
        mSimpleKnowledgeDatas=new ArrayList<>();
        mRvKnowledgeAnalysisView.setLayoutManager(new LinearLayoutManager(getActivity()));
        ReportKnowledgeAnalysisAdapter adapter=new ReportKnowledgeAnalysisAdapter(null);
        if(questions.size()<=4){
            mOpenKnowledge.setVisibility(View.GONE);
            mSimpleKnowledgeDatas.addAll(questions);
        }else{
            mOpenKnowledge.setVisibility(View.VISIBLE);
            for(int i=0;i<4;i++){
                mSimpleKnowledgeDatas.add(questions.get(i));
            }
            mOpenKnowledge.setOnClickListener(v->{
                mOpenKnowledge.setVisibility(View.GONE);
                mSimpleKnowledgeDatas.clear();
                mSimpleKnowledgeDatas.addAll(questions);
                adapter.setNewData(mSimpleKnowledgeDatas);
                adapter.notifyDataSetChanged();
            });
        }

        adapter.setNewData(mSimpleKnowledgeDatas);
        mRvKnowledgeAnalysisView.setAdapter(adapter);
    }

    @Override
    public void doTopicAnalysis(List<TopicAnalysisObj> questions) {
        if(CommonUtils.isEmpty(questions)){
            mLlTopicView.setVisibility(View.GONE);
            showEmpty();
            return;
        }
        // Uses the same four-row limit for topic analysis, with mOpenTopic as the expand control.
        mSimpleTopicDatas=new ArrayList<>();
        mRvTopicAnalysisView.setLayoutManager(new LinearLayoutManager(getActivity()));
        ReportTopicAnalysisAdapter adapter=new ReportTopicAnalysisAdapter(null);

        if (questions.size() <= 4) {
            mOpenTopic.setVisibility(View.GONE);
            mSimpleTopicDatas.addAll(questions);
        }else{
            mOpenTopic.setVisibility(View.VISIBLE);
            for(int i=0;i<4;i++){
                mSimpleTopicDatas.add(questions.get(i));
            }
            mOpenTopic.setOnClickListener(v->{
                mOpenTopic.setVisibility(View.GONE);
                mSimpleTopicDatas.clear();
                mSimpleTopicDatas.addAll(questions);
                adapter.setNewData(mSimpleTopicDatas);
                adapter.notifyDataSetChanged();
            });
        }
        adapter.setNewData(mSimpleTopicDatas);
        mRvTopicAnalysisView.setAdapter(adapter);
    }

    /**
     * The empty view appears only when all four sections are GONE; otherwise it is hidden. In this
     * class, sections are set GONE only by the empty branches of the callbacks.
     */
    private void showEmpty(){
        if(mLlKnowledgeView.getVisibility()==View.GONE && mLlProblemView.getVisibility()==View.GONE &&
                mLlTopicView.getVisibility()==View.GONE && mLlKnowledgeAnalysisView.getVisibility()==View.GONE){
            mLlEmptyView.setVisibility(View.VISIBLE);
        }else{
            mLlEmptyView.setVisibility(View.GONE);
        }
    }
}
