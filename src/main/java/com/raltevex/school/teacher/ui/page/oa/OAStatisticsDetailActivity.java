/*
 * Shows the statistics detail for one record. Record id, duty period and application type come
 * from the launching intent. getData asks the presenter for one page filtered by the chosen
 * status, and doDetailSuc puts the summary figures into the header and passes the rows to the list
 * base class. The search icon opens SearchStatisticsActivity with the same four extras. A bottom
 * popup of status options sets selectedStatusIndex and triggers refresh, which brings the list
 * back through getData with the new filter.
 */
package com.raltevex.school.teacher.ui.page.oa;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.zhouwei.library.CustomPopWindow;
import com.raltevex.school.teacher.R;
import com.raltevex.school.teacher.common.base.BaseListActivity;
import com.raltevex.school.teacher.data.entity.StatisticsDetailItemEntity;
import com.raltevex.school.teacher.data.entity.StatisticsInfoEntity;
import com.raltevex.school.teacher.data.entity.StatisticsTypeEntity;
import com.raltevex.school.teacher.ui.adapter.StatisticsDetailAdapter;
import com.raltevex.school.teacher.ui.adapter.StatisticsScreenAdapter;
import com.raltevex.school.teacher.ui.contract.oa.StatisticsListContract;
import com.raltevex.school.teacher.ui.presenter.oa.StatisticsListPresenter;

import java.util.ArrayList;
import java.util.List;

public class OAStatisticsDetailActivity extends BaseListActivity<StatisticsDetailItemEntity, StatisticsListContract.Presenter, StatisticsListContract.MvpView> implements StatisticsListContract.MvpView {

    @BindView(R.id.iv_right)
    ImageView mIvSearch;
    @BindView(R.id.tv_statistics_total)
    TextView mTvTotalNum;
    @BindView(R.id.tv_statistics_max_person)
    TextView mTvMaxPerson;
    @BindView(R.id.tv_statistics_max_department)
    TextView mTvMaxDepartment;
    @BindView(R.id.tv_statistics_max_leave_type)
    TextView mTvMaxLeaveType;
    @BindView(R.id.ll_max_leave_type)
    View mLlMaxLeaveType;
    @BindView(R.id.tv_application_status)
    TextView mTvScreenStatus;
    /**
     * Inflated once in initView and reused each time the popup is shown, so the filter adapter and
     * its selection stay the same across showings.
     */
    private View statusPopupView;
    /**
     * Rebuilt on every showStatusPopup call; the item listener dismisses whichever instance is
     * current.
     */
    CustomPopWindow popupWindow;

    private String recordId;
    private String dutyStart;
    private String dutyEnd;
    private String applyType;
    // -1 stands for all statuses
    int selectedStatusIndex = -1;

    @Override
    protected StatisticsListContract.Presenter createPresenter() {
        return new StatisticsListPresenter();
    }

    @Override
    public String getTitleName() {
        // Title is the application type with the statistics suffix appended.
        return applyType+"统计";
    }

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_statistics_detail;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // The extras are read before super.initView, so these fields are already set if the base
        // setup calls back into getAdapter or getData. Because equals is then called on applyType,
        // the launching intent has to carry a "type" extra.
        recordId = getIntent().getStringExtra("id");
        dutyStart = getIntent().getStringExtra("duty_start");
        dutyEnd = getIntent().getStringExtra("duty_end");
        applyType = getIntent().getStringExtra("type");
        super.initView(savedInstanceState);
        mIvSearch.setImageResource(R.mipmap.ic_search_white);
        mIvSearch.setVisibility(View.VISIBLE);
        // The most-frequent leave type row only applies to leave applications; doDetailSuc uses
        // the same string check before filling it.
        if(!applyType.equals("请假申请")){
            mLlMaxLeaveType.setVisibility(View.GONE);
        }
        statusPopupView = LayoutInflater.from(this).inflate(R.layout.pop_application_status, null);
        initStatusPopup();
    }

    @Override
    public BaseQuickAdapter getAdapter() {
        return new StatisticsDetailAdapter(null, this,applyType);
    }

    @Override
    public void getData() {
        // Sends the current status index (-1 when the first option is chosen) and the base class's
        // pager; the fourth argument is passed as null here.
        mvpPresenter.findStatsDetailTwo(recordId, dutyStart, dutyEnd,
                selectedStatusIndex,
                null,
                getPager());
    }

    @Override
    public void itemClick(BaseQuickAdapter adapter, View view, int position) {
    }

    @Override
    public void itemChildClick(BaseQuickAdapter adapter, View view, int position) {

    }

    /**
     * The search icon starts a separate search screen, while the screen row opens the status popup
     * anchored to the tapped view.
     */
    @OnClick({R.id.iv_right, R.id.ll_statistics_screen})
    public void clickView(View view) {
        switch (view.getId()) {
            case R.id.iv_right:
                Intent intent = new Intent(OAStatisticsDetailActivity.this,SearchStatisticsActivity.class);
                intent.putExtra("id",recordId);
                intent.putExtra("duty_start",dutyStart);
                intent.putExtra("duty_end",dutyEnd);
                intent.putExtra("type",applyType);
                startActivity(intent);
                break;
            case R.id.ll_statistics_screen:
                showStatusPopup(view);
                break;
            default:
                break;
        }
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {
    }

    @Override
    public void doFail(String msg) {

    }

    @Override
    public void doSucType(List<StatisticsTypeEntity> items, boolean isClear) {

    }

    @Override
    public void doKeyInfo(double minutes, int hours) {

    }

    @Override
    public void doDetailSuc(StatisticsInfoEntity info, List<StatisticsDetailItemEntity> list, int page) {
        // Header figures come from info, while doSucNew hands the page's rows to the list base
        // class.
        mTvTotalNum.setText(info.getTotalNum());
        mTvMaxPerson.setText(info.getMaxPerson());
        mTvMaxDepartment.setText(info.getMaxDepartment());
        if(applyType.equals("请假申请")){
            mTvMaxLeaveType.setText(info.getMaxLeaveType());
        }
        doSucNew(list);
    }

    private void initStatusPopup() {

        RecyclerView rv = (RecyclerView) statusPopupView.findViewById(R.id.rv_application_content);
        // Three columns place the four status options on two rows.
        rv.setLayoutManager(new GridLayoutManager(this, 3));
        List<String> statusList = new ArrayList<>();
        statusList.add("全部");
        statusList.add("未审批");
        statusList.add("申请成功");
        statusList.add("审批失败");
        StatisticsScreenAdapter filterAdapter = new StatisticsScreenAdapter(R.layout.item_status, statusList, this);
        rv.setAdapter(filterAdapter);
        filterAdapter.setOnItemClickListener((BaseQuickAdapter adapter, View view, int pos) -> {
            filterAdapter.setSelected(pos);
            mTvScreenStatus.setText((String) adapter.getItem(pos));
            popupWindow.dissmiss();
            // The list position is shifted down by one: tapping the third option (pos 2) gives
            // selectedStatusIndex 1. refresh then reloads the list with that filter.
            selectedStatusIndex = pos - 1;
            refresh();
        });
    }

    private void showStatusPopup(View v) {
        // Any popup still showing is dismissed before a new one is built, so only one is ever
        // open.
        if (popupWindow != null) {
            popupWindow.dissmiss();
        }
        popupWindow = new CustomPopWindow.PopupWindowBuilder(this)
                .setView(statusPopupView)
                .size(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                .setFocusable(true)
                .enableBackgroundDark(true)
                .setBgDarkAlpha(0.7f)
                .create()
                .showAtLocation(v, Gravity.BOTTOM, 0, 0);
    }

}
