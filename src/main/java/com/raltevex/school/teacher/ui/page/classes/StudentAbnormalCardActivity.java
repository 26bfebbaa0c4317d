/*
 * Lists one student's abnormal attendance records for a chosen month and shows a count above the
 * list. createIntent packs the student id, year and month. initView reads them before the base
 * class setup so that getData and the title already have them. The presenter reports a summary
 * through showSummary and list data through showList. showSummary sets the count and hands the
 * entity back to the presenter.
 */
package com.raltevex.school.teacher.ui.page.classes;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.raltevex.school.teacher.R;
import com.raltevex.school.teacher.common.base.BaseListActivity;
import com.raltevex.school.teacher.data.entity.StudentAbnormalCardEntity;
import com.raltevex.school.teacher.data.entity.StudentAttendanceEntity;
import com.raltevex.school.teacher.ui.adapter.AbnormalCardAdapter;
import com.raltevex.school.teacher.ui.contract.classes.StudentAbnormalCardContract.StudentAbnormalCardPresenter;
import com.raltevex.school.teacher.ui.contract.classes.StudentAbnormalCardContract.StudentAbnormalCardView;
import com.raltevex.school.teacher.ui.presenter.classes.StudentAbnormalCardPresenterImpl;

import java.util.List;

public class StudentAbnormalCardActivity extends BaseListActivity<StudentAbnormalCardEntity, StudentAbnormalCardPresenter, StudentAbnormalCardView> implements StudentAbnormalCardView {


    @BindView(R.id.tv_count)
    TextView tvCount;
    /**
     * year and month default to 0 when the intent lacks them, and studentId then stays null.
     */
    private int year;
    private int month;
    private String studentId;

    public static Intent createIntent(Context context, int year, int month, String id) {
        Intent intent = new Intent(context, StudentAbnormalCardActivity.class);
        intent.putExtra("id", id);
        intent.putExtra("year", year);
        intent.putExtra("month", month);
        return intent;
    }

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_student_abnormal_card;
    }

    @Override
    protected StudentAbnormalCardView getMvpView() {
        return this;
    }

    @Override
    protected StudentAbnormalCardPresenter createPresenter() {
        return new StudentAbnormalCardPresenterImpl();
    }


    @Override
    protected void initView(Bundle savedInstanceState) {
        // Arguments come first because the title and getData depend on year, month and studentId.
        parseArguments();
        super.initView(savedInstanceState);
    }


    @Override
    public String getTitleName() {
        // Joins the numbers without padding, so month 3 appears as 3, not 03. With missing extras
        // both numbers are 0.
        return (year + "年" + month + "月异常打卡");
    }

    @Override
    public BaseQuickAdapter getAdapter() {
        return new AbnormalCardAdapter(null);
    }

    @Override
    public void itemClick(BaseQuickAdapter adapter, View view, int position) {

    }

    @Override
    public void itemChildClick(BaseQuickAdapter adapter, View view, int position) {

    }

    @Override
    public void getData() {
        // The month is sent as the year, a dash, then the month with no zero padding; a month
        // value of 3 gives a string ending in "-3".
        mvpPresenter.loadAbnormalCards(this, year + "-" + month, studentId);
    }

    @Override
    public void showLoading() {
        showRunningDialog();
    }

    @Override
    public void hideLoading() {
        dismissRunningDialog();
    }

    @Override
    public void showSummary(StudentAttendanceEntity entity) {
        // Sets the count from getCheckOverCount before passing the same entity back to the
        // presenter.
        tvCount.setText(entity.getCheckOverCount() + "");
        mvpPresenter.onAttendanceLoaded(entity);
    }

    @Override
    public void showList(List<StudentAbnormalCardEntity> list) {
        doSuc(list, 1);
    }

    @Override
    public void showError(Throwable throwable) {
        // Errors go to the list base class through doError rather than to a separate dialog.
        doError(throwable);
    }

    private void parseArguments() {
        year = getIntent().getIntExtra("year", 0);
        month = getIntent().getIntExtra("month", 0);
        studentId = getIntent().getStringExtra("id");
    }

}
