/*
 * Shows one class's score report for one exam subject. It has summary figures in a three-column
 * grid, a four-band score breakdown with a ring chart, and a rank graph over recent exams. The ids
 * come in the arguments bundle built by getBundle. initView reads them and asks the presenter for
 * the class score analysis and for the recent-five list. The results arrive through the two doSuc
 * overloads, one per result type. reload changes the class and subject and repeats both requests,
 * and a button opens the transcript list for the same ids.
 */
package com.raltevex.school.teacher.ui.page.learning_report;

import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.raltevex.school.teacher.R;
import com.raltevex.school.teacher.common.base.MvpFragment;
import com.raltevex.school.teacher.common.util.CommonUtils;
import com.raltevex.school.teacher.common.util.DateTimeUtils;
import com.raltevex.school.teacher.common.widget.FourRateCircle;
import com.raltevex.school.teacher.common.widget.GraphView;
import com.raltevex.school.teacher.data.entity.AnalyseClassScoreEntity;
import com.raltevex.school.teacher.data.entity.AnalyseClassScoreRecentFiveEntity;
import com.raltevex.school.teacher.data.entity.StatisticsBaseInfoItem;
import com.raltevex.school.teacher.ui.adapter.StatisticsInfoAdapter;
import com.raltevex.school.teacher.ui.contract.learning_report.PerformanceReportContract;
import com.raltevex.school.teacher.ui.presenter.learning_report.PerformanceReportPresenter;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.List;

public class PerformanceReportFragment extends MvpFragment<PerformanceReportContract.Presenter, PerformanceReportContract.MvpView> implements PerformanceReportContract.MvpView {
    @BindView(R.id.tv_excellent_score)
    TextView mTvExcellentScoreRange;
    @BindView(R.id.tv_good_score)
    TextView mTvGoodScoreRange;
    @BindView(R.id.tv_fair_score)
    TextView mTvFairScoreRange;
    @BindView(R.id.tv_poor_score)
    TextView mTvPoorScoreRange;
    @BindView(R.id.tv_excellent_num)
    TextView mTvExcellentNum;
    @BindView(R.id.tv_good_num)
    TextView mTvGoodNum;
    @BindView(R.id.tv_fair_num)
    TextView mTvFairNum;
    @BindView(R.id.tv_poor_num)
    TextView mTvPoorNum;
    @BindView(R.id.frc_view)
    FourRateCircle mRateCircle;
    @BindView(R.id.gv_graph)
    GraphView mGvGradeRank;
    @BindView(R.id.rv_situation_info)
    RecyclerView mRvSituationInfo;
    @BindView(R.id.layout_splinechart)
    View layoutSplinechart;
    @BindView(R.id.ll_total_view)
    View mLlTotalView;
    @BindView(R.id.ll_four_rate_view)
    View mLlFourRateView;
    @BindView(R.id.ll_empty_view)
    View mLlEmptyView;


    private String title;
    private String identity;
    private String examinationId;
    private String classId;
    private String subjectId;

    private StatisticsInfoAdapter mInfoAdapter;

    @Override
    protected PerformanceReportContract.Presenter createPresenter() {
        return new PerformanceReportPresenter();
    }

    /**
     * The keys here must match the ones initData reads. Identity is stored under "type" and both
     * sides use that key.
     */
    public static Bundle getBundle(String title,String identity,String examinationId,String classId,String subjectId){
        Bundle bundle = new Bundle();
        bundle.putString("title",title);
        bundle.putString("type",identity);
        bundle.putString("id",examinationId);
        bundle.putString("id1",classId);
        bundle.putString("id2",subjectId);

        return bundle;
    }

    @Override
    protected int getLayoutResID() {
        return R.layout.fragment_performance_report;
    }

    @Override
    protected void initView(View view) {
        // initData has to run first, so that the ids and the grid adapter exist before the
        // presenter requests go out.
        initData();
        reFresh();
    }

    /** Shows the report of another class and subject of the same exam. */
    public void reload(String classId, String subjectId) {
        // Title, identity and exam id keep their argument values. The grid keeps its old figures
        // until a new non-empty analysis result replaces them.
        this.classId = classId;
        this.subjectId = subjectId;
        reFresh();
    }

    private void reFresh(){
        mvpPresenter.findAnalyseClassScoreListByCondition(getActivity(),examinationId,subjectId,classId);
        mvpPresenter.findAnalyseClassScoreListByConditionRecentFive(getActivity(),examinationId,subjectId,classId);
    }

    private void initData() {
        Bundle bundle = getArguments();
        // Without arguments every id stays null, and reFresh still sends both requests with null
        // ids.
        if (bundle != null) {
            title = bundle.getString("title");
            identity = bundle.getString("type");
            examinationId = bundle.getString("id");
            classId = bundle.getString("id1");
            subjectId = bundle.getString("id2");
        }
        // Three columns lay the nine summary items out as three rows of three.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(),3);
        mRvSituationInfo.setLayoutManager(gridLayoutManager);
        mInfoAdapter = new StatisticsInfoAdapter(null);
        mInfoAdapter.setType(1);
        mRvSituationInfo.setAdapter(mInfoAdapter);



    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void doFail(Throwable throwable) {
        defOnError(throwable);
    }

    @Override
    public void doSuc(AnalyseClassScoreEntity data) {
        // A null result or a missing course object shows the empty view and hides the totals and
        // four-band sections. In that case the grid and the ring chart are not updated.
        if(data == null || data.getCourseObj() == null){
            mLlEmptyView.setVisibility(View.VISIBLE);
            mLlTotalView.setVisibility(View.GONE);
            mLlFourRateView.setVisibility(View.GONE);
        }else{
            List<StatisticsBaseInfoItem> infos = new ArrayList<>();
            StatisticsBaseInfoItem item0 = new StatisticsBaseInfoItem();
            // Attendance is shown as sat over sat plus absent; for example, 38 present and 2
            // absent gives "38/40".
            item0.value = data.getActualNum()+"/"+(data.getActualNum()+data.getAbsenceNum());
            item0.label = "考试人数";
            infos.add(item0);

            StatisticsBaseInfoItem item1 = new StatisticsBaseInfoItem();
            item1.value = data.getCourseObj().getTotalScore()+"";
            item1.label = "卷面总分";
            infos.add(item1);

            StatisticsBaseInfoItem item2 = new StatisticsBaseInfoItem();
            item2.value = String.valueOf(data.getAvgMarks());
            item2.label = "班级平均分";
            infos.add(item2);

            StatisticsBaseInfoItem item3 = new StatisticsBaseInfoItem();
            item3.value = String.valueOf(data.getMaxMarks());
            item3.label = "最高分";
            infos.add(item3);

            StatisticsBaseInfoItem item4 = new StatisticsBaseInfoItem();
            item4.value = String.valueOf(data.getMinMarks());
            item4.label = "最低分";
            infos.add(item4);

            StatisticsBaseInfoItem item5 = new StatisticsBaseInfoItem();
            // The four rates are shown as delivered, with "%" appended and no scaling.
            item5.value = data.getExcellentObj().scoreRate+"%";
            item5.label = "优秀率";
            infos.add(item5);

            StatisticsBaseInfoItem item6 = new StatisticsBaseInfoItem();
            item6.value = data.getGoodObj().scoreRate+"%";
            item6.label = "良好率";
            infos.add(item6);

            StatisticsBaseInfoItem item7 = new StatisticsBaseInfoItem();
            item7.value = data.getFairObj().scoreRate+"%";
            item7.label = "及格率";
            infos.add(item7);

            StatisticsBaseInfoItem item8 = new StatisticsBaseInfoItem();
            item8.value = data.getPoorObj().scoreRate+"%";
            item8.label = "低分率";
            infos.add(item8);

            // setNewData replaces all of the grid's items at once.
            mInfoAdapter.setNewData(infos);

            chartDataSet(data);
        }
    }

    @Override
    public void doSuc(List<AnalyseClassScoreRecentFiveEntity> data) {

        // The recent-five result drives only the rank graph.
        chartLabels(data);
    }



    @OnClick(R.id.bt_view_df)
    void OnClick(View view){
        // Opens the transcript list with the fragment's current ids. They go under the key names
        // that route uses, which differ from this fragment's own bundle keys.
        ARouter.getInstance().build("/app/TranscriptListActivity")
                .withString("key",identity)
                .withString("title",title)
                .withString("examination_id",examinationId)
                .withString("subject_id",subjectId)
                .withString("classes_id",classId)
                .navigation();
    }




    private void chartDataSet(AnalyseClassScoreEntity entity) {

        // The band bounds are cast to int, dropping any decimals; for example, 89.5 and 100.0 show
        // as "89-100分".
        mTvExcellentScoreRange.setText((int) entity.getExcellentObj().minScoreRange + "-" + (int) entity.getExcellentObj().maxScoreRange + "分");
        mTvGoodScoreRange.setText((int) entity.getGoodObj().minScoreRange + "-" + (int) entity.getGoodObj().maxScoreRange + "分");
        mTvFairScoreRange.setText((int) entity.getFairObj().minScoreRange + "-" + (int) entity.getFairObj().maxScoreRange + "分");
        mTvPoorScoreRange.setText((int) entity.getPoorObj().minScoreRange + "-" + (int) entity.getPoorObj().maxScoreRange + "分");
        mTvExcellentNum.setText( entity.getExcellentObj().num + "人");
        mTvGoodNum.setText( entity.getGoodObj().num + "人");
        mTvFairNum.setText( entity.getFairObj().num + "人");
        mTvPoorNum.setText( entity.getPoorObj().num + "人");

        List<Double> datas = new ArrayList<>();
        List<Integer> colors = new ArrayList<>();
        // Counts and colours go in the same order (excellent, good, fair, poor), so index i of
        // each list describes the same band. The colours are passed as resource ids.
        datas.add((double) entity.getExcellentObj().num);
        datas.add((double) entity.getGoodObj().num);
        datas.add((double) entity.getFairObj().num);
        datas.add((double) entity.getPoorObj().num);

        colors.add(R.color.main_green);
        colors.add(R.color.main_blue);
        colors.add(R.color.main_yellow);
        colors.add(R.color.main_red);
        mRateCircle.setData(datas, colors);
    }

    private void chartLabels(List<AnalyseClassScoreRecentFiveEntity> data) {
        // An empty or null list hides the whole graph section.
        if(CommonUtils.isEmpty(data)){
            layoutSplinechart.setVisibility(View.GONE);
            return;
        }
        layoutSplinechart.setVisibility(View.VISIBLE);
        ArrayList<Integer> gradeSorts = new ArrayList<Integer>();
        ArrayList<String> dateLabels = new ArrayList<String>();

        // Walks the list from last to first, so the graph points run in the reverse of the list's
        // order.
        for (int i = data.size() - 1; i >-1; i--) {
            AnalyseClassScoreRecentFiveEntity item = data.get(i);
            try {
                // getFormatByTime picks the parse pattern from the exam-time string itself, and
                // the date is then shown as month-day. A ParseException skips only the label while
                // the rank is still added, so dateLabels can end up shorter than gradeSorts.
                String date = DateTimeUtils.formatData(DateTimeUtils.parse(item.getExamObj().getExamTime(),DateTimeUtils.getFormatByTime(item.getExamObj().getExamTime())),"MM-dd");
                dateLabels.add(date);
            } catch (ParseException e) {
                e.printStackTrace();
            }
            gradeSorts.add(item.getGradeSort());
        }
        mGvGradeRank.updateData(gradeSorts, dateLabels);
    }
}
