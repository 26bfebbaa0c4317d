/*
 * Shows one class's place in a report: grade-wide class averages in class_rv, this class's
 * TotalScoreEntity rows in rv, and the class's rank in the grade list. Loading is chained:
 * initView only asks for the class info, and showClassInfo, after storing classesEntity, starts
 * the average and total loads with reportId, since showAvgScores and the details link both read
 * classesEntity. The details link opens the PerformanceReportActivity route for this class,
 * passing key, id and json through and the class id as id1.
 */
package com.raltevex.school.teacher.ui.page.learning_report;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.raltevex.school.teacher.R;
import com.raltevex.school.teacher.common.base.BasePresenter;
import com.raltevex.school.teacher.common.base.BaseView;
import com.raltevex.school.teacher.common.base.MvpActivity;
import com.raltevex.school.teacher.common.util.CollectionUtils;
import com.raltevex.school.teacher.common.widget.MyGridLayoutManager;
import com.raltevex.school.teacher.data.entity.ClassScoreAvgEntity;
import com.raltevex.school.teacher.data.entity.ClassesEntity;
import com.raltevex.school.teacher.data.entity.TotalScoreEntity;
import com.raltevex.school.teacher.ui.adapter.ReportAvgScoreAdapter;
import com.raltevex.school.teacher.ui.adapter.ReportDetailItemAdapter;
import com.raltevex.school.teacher.ui.contract.report.detailitem.ReportDetailItemPresenter;
import com.raltevex.school.teacher.ui.contract.report.detailitem.ReportDetailItemView;
import com.raltevex.school.teacher.ui.presenter.report.ReportDetailItemPresenterImpl;

import java.util.List;

@Route(path = "/app/ReportDetailItemActivity")
public class ReportDetailItemActivity extends MvpActivity<ReportDetailItemPresenter, ReportDetailItemView> implements ReportDetailItemView{

    @Autowired(name = "title")
    String reportTitle;   //头部标题

    @Autowired(name = "key")
    String reportKey;    //参数的key值

    @Autowired(name = "id")
    String reportId;

    @Autowired(name = "json")
    String reportJson;



    @BindView(R.id.rv)
    RecyclerView rv;


    @BindView(R.id.view_details)
    View view_details;
    @BindView(R.id.tv_title_name)
    TextView tvTitleName;

    @BindView(R.id.year_segment)
    TextView year_segment;



    @BindView(R.id.class_rv)
    RecyclerView class_rv;

    @BindView(R.id.class_name)
    TextView class_name;


    @BindView(R.id.tv_grade_avg_marks)
    TextView tvGradeAvgMarks;


    ReportAvgScoreAdapter classAvgAdapter;

    ReportDetailItemAdapter totalScoreAdapter;

    @BindView(R.id.img)
    ImageView img;
    /**
     * Set by showClassInfo; null until then, which onViewDetailsClick checks.
     */
    ClassesEntity  classesEntity;

    @Override
    protected ReportDetailItemPresenter createPresenter() {
        return newPresenter();
    }

    @Override
    protected ReportDetailItemView getMvpView() {
        return getView();
    }

    protected ReportDetailItemPresenter newPresenter() {
        return new ReportDetailItemPresenterImpl();
    }
    @Override
    protected void initView(Bundle savedInstanceState) {
        tvTitleName.setText(reportTitle);
        //班级得分
        initRecyclerViews();
        // This listener can fire before class info arrives; the handler returns early in that
        // case.
        view_details.setOnClickListener(this::onViewDetailsClick);
        // Only the class info is requested here; the other two loads wait for showClassInfo.
        mvpPresenter.loadClassInfo(this);
    }

    //打开本班的成绩报告
    private void onViewDetailsClick(View view) {
        if (classesEntity == null) return;
        // The title reuses class_name's displayed text, which showClassInfo filled.
        ARouter.getInstance().build("/app/PerformanceReportActivity").withString("key", reportKey)
                .withString("title", class_name.getText().toString()).withString("id", reportId)
                .withString("id1", classesEntity.getClassesId()).withString("json", reportJson).navigation();
    }

    @Override
    public void showLoading() {
        showRunningDialog();
    }

    @Override
    public void hideLoading() {
        dismissRunningDialog();
    }


    @OnClick(R.id.iv_back)
    public void onViewClicked() {
        this.finish();
    }

    @Override
    public void showError(Throwable e) {
        defOnError(e);
    }



    @Override
    public void showClassInfo(ClassesEntity data) {
        this.classesEntity=data;
        // e.g. gradeName "G7" and classesName "3" display "G7(3)" followed by the class suffix.
        class_name.setText(data.getGradeName()+"("+data.getClassesName()+")班");
        // Both loads start only after classesEntity is set, since showAvgScores dereferences it
        // and the totals query needs its class id.
        mvpPresenter.loadAvgScores(this,reportId);
        mvpPresenter.loadTotalScores(this,reportId,classesEntity.getClassesId());
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void showAvgScores(List<ClassScoreAvgEntity> list) {
        // Given before setNewData so it is in place when the new rows are bound.
        classAvgAdapter.setClassesId(classesEntity.getClassesId());
        classAvgAdapter.setNewData(list);
        // Grade average comes from the first element only; an empty list leaves the label
        // unchanged.
        if(!CollectionUtils.isEmpty(list))
            tvGradeAvgMarks.setText("平均分"+list.get(0).getGradeAvgMarks());
        //本班在年段中的名次
        for(int i=0 ;i<list.size();i++){
            // Rank is the 1-based position of this class in the list as the presenter ordered it;
            // e.g. ids [a, b, c] with own id b gives i = 1 and rank 2. If no entry matches,
            // year_segment keeps its earlier text.
            if(list.get(i).getClassObj().getId().equals(classesEntity.getClassesId())){
                year_segment.setText("年段:第"+(i+1)+"名");
                break;
            }
        }


    }

    @Override
    public void showTotalScores(List<TotalScoreEntity> list) {
        // Replaces rv's rows with the totals for this class.
        totalScoreAdapter.setNewData(list);
    }

    private void initRecyclerViews(){
        MyGridLayoutManager layoutManager = new MyGridLayoutManager(this,1);

        rv.setLayoutManager(layoutManager);
        // Both adapters start from null, treated as an empty list; neither list gets an item
        // listener.
        totalScoreAdapter = new ReportDetailItemAdapter(null);
        rv.setAdapter(totalScoreAdapter);

        MyGridLayoutManager classLayoutManager = new MyGridLayoutManager(this,1);
        class_rv.setLayoutManager(classLayoutManager);
        classAvgAdapter = new ReportAvgScoreAdapter(null);
        class_rv.setAdapter(classAvgAdapter);


    }

    protected ReportDetailItemView getView() {
        return this;
    }

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_report_detail_item;
    }

}
