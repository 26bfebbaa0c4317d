/*
 * Lists one class's check-in records of one type for one month, with the count in the title.
 * newIntent stores the class id, a type code and the month text; parseIntent reads them before the
 * base initView, and loadData hands them to the presenter. The presenter delivers an entity to
 * showRecords, which titles the screen from the size of its data list and passes the entity back
 * to the presenter; the converted rows then arrive through showList.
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
import com.raltevex.school.teacher.data.entity.AbnormalCardInMonthEntity;
import com.raltevex.school.teacher.data.entity.ClassStudentCheckInRecordByClassMonthEntity;
import com.raltevex.school.teacher.ui.adapter.AbnormalCardInMonthAdapter;
import com.raltevex.school.teacher.ui.contract.classes.abnormalcardinmonth.AbnormalCardInMonthPresenter;
import com.raltevex.school.teacher.ui.contract.classes.abnormalcardinmonth.AbnormalCardInMonthView;
import com.raltevex.school.teacher.ui.presenter.classes.AbnormalCardInMonthPresenterImpl;

import java.util.List;

public class AbnormalCardInMonthActivity extends BaseListActivity<AbnormalCardInMonthPresenter> implements AbnormalCardInMonthView {
    private String targetId;
    private String type; //迟到  MISS EARLY
    private String date; //年月

    @BindView(R.id.tv_title_name)
    TextView tvTitleName;

    /**
     * AbnormalCardActivity supplies LATE, EARLY or MISS as type and its year-month text as date.
     */
    public static Intent newIntent(Context context, String targetId, String type, String date) {
        Intent intent = new Intent(context, AbnormalCardInMonthActivity.class);
        intent.putExtra("id", targetId);
        intent.putExtra("type", type);
        intent.putExtra("date", date);
        return intent;
    }

    @Override
    public BaseQuickAdapter createAdapter() {
        return new AbnormalCardInMonthAdapter(null);
    }

    @Override
    public void loadData() {
        // The presenter takes id, date, type, an order different from newIntent's id, type, date.
        presenter.loadRecords(this, targetId,date, type);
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
    public void showRecords(ClassStudentCheckInRecordByClassMonthEntity entity) {
        // A null data list throws here; an empty one gives a count of 0 in the title.
        List list=entity.getDatalist();
        // There is no NORMAL case, so that type, or any other, leaves the title unchanged.
        switch (type) {
            case "LATE":
                tvTitleName.setText("迟到（" + list.size() + "）");
                break;
            case "EARLY":
                tvTitleName.setText("早退（" + list.size() + "）");
                break;
            case "MISS":
                tvTitleName.setText("缺卡（" + list.size() + "）");
                break;
        }
        presenter.handleRecords(this,entity);
    }

    @Override
    public void showList(List<AbnormalCardInMonthEntity> data) {
        // Every result is reported as page 1.
        onListLoaded(data, 1);
    }

    @Override
    public void showError(Throwable e) {
        onListError(e);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // Runs first so all three fields are set before the base setup.
        parseIntent();
        super.initView(savedInstanceState);
    }

    private void parseIntent() {
        targetId = getIntent().getStringExtra("id");
        date = getIntent().getStringExtra("date");
        type = getIntent().getStringExtra("type");
    }

    @Override
    protected AbnormalCardInMonthPresenter createPresenter() {
        return new AbnormalCardInMonthPresenterImpl();
    }

    @Override
    protected AbnormalCardInMonthView createView() {
        return this;
    }
}
