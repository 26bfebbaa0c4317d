/*
 * Shows one person's month of leave, official-outing or business-trip records as a plain list. The
 * record kind and the month's statistics both come from the launch extras. initView sets up the
 * list with an empty-page view before it checks the data, so the screen has a working adapter even
 * when no data arrived. It then fills the adapter from one of the entity's detail lists, chosen by
 * the type code.
 */
package com.raltevex.school.teacher.ui.page.attendance;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.raltevex.school.teacher.R;
import com.raltevex.school.teacher.common.base.BaseActivity;
import com.raltevex.school.teacher.common.common.EmptyView;
import com.raltevex.school.teacher.data.entity.MonthStatisticsEntity;
import com.raltevex.school.teacher.ui.adapter.LeaveStatisticsNumberAdapter;

import butterknife.BindView;

/**
 * 请假（6）、公出（7）、出差（8）的记录
 */
@Route(path = "/app/LeaveStatisticsDetailsActivity")
public class LeaveStatisticsDetailsActivity extends BaseActivity {

    @BindView(R.id.tv_title_back)
    TextView tvTitleName;
    @BindView(R.id.rv_list)
    RecyclerView rvList;
    @BindView(R.id.swipe_layout)
    SwipeRefreshLayout swipeLayout;

    @Autowired(name = "type")
    String type;
    @Autowired(name = "object")
    MonthStatisticsEntity monthStatisticsEntity;

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_list;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        tvTitleName.setText(getString(R.string.attendance_statistics));
        // Pull-to-refresh is switched off, because the list is filled once from the extras and
        // this activity sets no refresh handler.
        swipeLayout.setEnabled(false);
        rvList.setLayoutManager(new LinearLayoutManager(this));
        // The adapter starts with no rows and also receives the type code; rows arrive later
        // through setNewData.
        BaseQuickAdapter baseQuickAdapter = new LeaveStatisticsNumberAdapter(null, type);
        baseQuickAdapter.setEmptyView(new EmptyView(this));
        rvList.setAdapter(baseQuickAdapter);
        // 本月数据尚未取到时只显示空页
        if (monthStatisticsEntity == null) {
            return;
        }
        // A switch on a null String throws NullPointerException, so the "type" extra must be
        // present whenever "object" is.
        switch (type) {
            case "6":
                baseQuickAdapter.setNewData(monthStatisticsEntity.getTheManLeaveDetailList());
                break;
            case "7":
                baseQuickAdapter.setNewData(monthStatisticsEntity.getTheManOfficialOutDetailList());
                break;
            // Any code other than "6" or "7" lands here, not only "8", and shows the business-trip
            // list.
            default:
                baseQuickAdapter.setNewData(monthStatisticsEntity.getTheManOutDetailList());
                break;
        }
    }
}
