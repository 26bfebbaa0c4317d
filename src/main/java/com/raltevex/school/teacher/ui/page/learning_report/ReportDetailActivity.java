/*
 * Shows a report's class averages in class_rv and its ClassScoreEntity rows in rv, both filled
 * through presenter callbacks. initView sets the header from the routed title, creates both
 * adapters empty, then asks the presenter for both data sets by reportId. The presenter answers
 * through showAvgScores and showClassScores, and brackets its work with showLoading and
 * hideLoading. Tapping a row in rv opens the PerformanceReportActivity route for that row's class,
 * forwarding key, id and json unchanged and adding the class id as id1.
 */
package com.raltevex.school.teacher.ui.page.learning_report;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.raltevex.school.teacher.R;
import com.raltevex.school.teacher.common.base.BasePresenter;
import com.raltevex.school.teacher.common.base.BaseView;
import com.raltevex.school.teacher.common.base.MvpActivity;
import com.raltevex.school.teacher.common.util.CollectionUtils;
import com.raltevex.school.teacher.common.widget.MyGridLayoutManager;
import com.raltevex.school.teacher.data.entity.ClassScoreAvgEntity;
import com.raltevex.school.teacher.data.entity.ClassScoreEntity;
import com.raltevex.school.teacher.ui.adapter.ReportAvgScoreAdapter;
import com.raltevex.school.teacher.ui.adapter.ReportRankAdapter;
import com.raltevex.school.teacher.ui.contract.report.detail.ReportDetailPresenter;
import com.raltevex.school.teacher.ui.contract.report.detail.ReportDetailView;
import com.raltevex.school.teacher.ui.presenter.report.ReportDetailPresenterImpl;

import java.util.List;

@Route(path = "/app/ReportDetailActivity")
public class ReportDetailActivity extends MvpActivity<ReportDetailPresenter, ReportDetailView> implements ReportDetailView {

    @Autowired(name = "title")
    String reportTitle;   //头部标题

    @Autowired(name = "key")
    String reportKey;    //参数的key值

    /**
     * Report id passed to both presenter loads and forwarded as id when a row is opened.
     */
    @Autowired(name = "id")
    String reportId;

    @Autowired(name = "json")
    String reportJson;

    @BindView(R.id.class_rv)
    RecyclerView class_rv;

    @BindView(R.id.rv)
    RecyclerView rv;

    @BindView(R.id.tv_title_name)
    TextView tvTitleName;


    @BindView(R.id.tv_grade_avg_marks)
    TextView tvGradeAvgMarks;


    ReportAvgScoreAdapter  classAvgAdapter;

    ReportRankAdapter scoreAdapter;

    @Override
    protected ReportDetailPresenter createPresenter() {
        return newPresenter();
    }

    @Override
    protected ReportDetailView getMvpView() {
        return getView();
    }

    /**
     * Factory behind createPresenter; a subclass can override it to return a different presenter.
     */
    protected ReportDetailPresenter newPresenter() {
        return new ReportDetailPresenterImpl();
    }


    @Override
    protected void initView(Bundle savedInstanceState) {

        tvTitleName.setText(reportTitle);

        //列表
        initRecyclerViews();

        // The adapters must exist before these calls, since the replies go straight to setNewData
        // on them; the two loads are independent and may answer in either order.
        mvpPresenter.loadAvgScores(this,reportId);
        mvpPresenter.loadClassScores(this,reportId);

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
    public void showAvgScores(List<ClassScoreAvgEntity> list) {
        classAvgAdapter.setNewData(list);

        // The grade average is taken from the first element only; with an empty list the label
        // keeps whatever text it had.
        if(!CollectionUtils.isEmpty(list))
            tvGradeAvgMarks.setText("平均分"+list.get(0).getGradeAvgMarks());
    }

    @Override
    public void showClassScores(List<ClassScoreEntity> classScoreEntity) { // 加载年级得分数据
        scoreAdapter.setNewData(classScoreEntity);
    }

    /**
     * Called once from initView; both adapters start from null, which the quick adapter treats as
     * an empty list.
     */
    private void initRecyclerViews(){
        MyGridLayoutManager layoutManager = new MyGridLayoutManager(this,1);
        rv.setLayoutManager(layoutManager);
        scoreAdapter = new ReportRankAdapter(null);
        rv.setAdapter(scoreAdapter);

        MyGridLayoutManager classLayoutManager = new MyGridLayoutManager(this,1);
        class_rv.setLayoutManager(classLayoutManager);
        classAvgAdapter = new ReportAvgScoreAdapter(null);
        class_rv.setAdapter(classAvgAdapter);

        // Only rv rows are clickable; class_rv has no item listener.
        scoreAdapter.setOnItemClickListener(this::onScoreItemClick);

    }

    //打开所选班级的成绩报告
    private void onScoreItemClick(BaseQuickAdapter adapter, View view, int position) {
        // position indexes the adapter's current data, so it matches the list last passed to
        // showClassScores.
        ClassScoreEntity entity = (ClassScoreEntity) adapter.getData().get(position);
        // The new page's title is gradeName, the class number in parentheses, then the class
        // suffix; e.g. gradeName "G7" with number 3 gives "G7(3)" plus the suffix.
        ARouter.getInstance().build("/app/PerformanceReportActivity").withSerializable("key", reportKey)
                .withString("title",
                        entity.getClassObj().getGradeName() + "(" + entity.getClassObj().getNumber() + ")班")
                .withString("id", reportId).withString("id1", entity.getClassObj().getId())
                .withString("json", reportJson).navigation();
    }

    /**
     * Supplies this activity as the view the presenter calls back, via getMvpView.
     */
    protected ReportDetailView getView() {
        return this;
    }

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_report_detail;
    }


}
