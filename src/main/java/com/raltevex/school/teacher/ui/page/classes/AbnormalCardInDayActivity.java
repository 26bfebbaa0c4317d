/*
 * Lists check-in records of a single type for one target id, with the count in the title. The type
 * and id come from intent extras that parseIntent reads before the base initView runs, and
 * loadData passes both to the presenter. The presenter's raw records arrive at showRecords, which
 * sets the title from the type and the record count and then returns the records to the presenter
 * for conversion; the converted rows come back through showList into the base list.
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
import com.raltevex.school.teacher.data.entity.AbnormalCardInDayEntity;
import com.raltevex.school.teacher.data.entity.ClassStudentCheckInRecordByClassEntity;
import com.raltevex.school.teacher.ui.adapter.AbnormalCardInDayAdapter;
import com.raltevex.school.teacher.ui.contract.classes.abnormalcardinday.AbnormalCardInDayPresenter;
import com.raltevex.school.teacher.ui.contract.classes.abnormalcardinday.AbnormalCardInDayView;
import com.raltevex.school.teacher.ui.presenter.classes.AbnormalCardInDayPresenterImpl;

import java.util.List;

public class AbnormalCardInDayActivity extends BaseListActivity<AbnormalCardInDayPresenter> implements AbnormalCardInDayView {
    private String type;
    private String targetId;

    @BindView(R.id.tv_title_name)
    TextView tvTitleName;

    /**
     * Takes type before the id, the reverse of AbnormalCardInMonthActivity.newIntent, whose first
     * argument after context is the id.
     */
    public static Intent newIntent(Context context, String type, String targetId) {
        Intent intent = new Intent(context, AbnormalCardInDayActivity.class);
        intent.putExtra("type", type);
        intent.putExtra("id", targetId);
        return intent;
    }

    @Override
    public BaseQuickAdapter createAdapter() {
        // Starts with no rows; data arrives only through showList.
        return new AbnormalCardInDayAdapter(null);
    }

    @Override
    public void loadData() {
        // Both values come from the launching intent and may be null if it lacked the extras.
        presenter.loadRecords(this, type, targetId);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {

    }

    @Override
    public String getEmptyText() {
        return "";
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
    public void showRecords(List<ClassStudentCheckInRecordByClassEntity> entityList) {
        // A type outside these four leaves the title unchanged, and a null type throws
        // NullPointerException here, before handleRecords.
        switch (type) {
            case "NORMAL":
                tvTitleName.setText("正常（" + entityList.size() + "）");
                break;
            case "LATE":
                tvTitleName.setText("迟到（" + entityList.size() + "）");
                break;
            case "EARLY":
                tvTitleName.setText("早退（" + entityList.size() + "）");
                break;
            case "MISS":
                tvTitleName.setText("缺卡（" + entityList.size() + "）");
                break;
        }
        presenter.handleRecords(entityList);
    }

    @Override
    public void showList(List<AbnormalCardInDayEntity> data) {
        // Every result is reported as page 1.
        onListLoaded(data, 1);
    }

    @Override
    public void showError(Throwable e) {
        onListError(e);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // Must precede super.initView so the fields are set before any base setup uses them.
        parseIntent();
        super.initView(savedInstanceState);
    }

    private void parseIntent() {
        type = getIntent().getStringExtra("type");
        targetId = getIntent().getStringExtra("id");
    }

    @Override
    protected AbnormalCardInDayPresenter createPresenter() {
        return new AbnormalCardInDayPresenterImpl();
    }

    @Override
    protected AbnormalCardInDayView createView() {
        return this;
    }
}
