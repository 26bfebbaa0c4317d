/*
 * Lists the days of the month for one attendance category, using the month statistics passed in
 * the launch extras. The code in clockType selects which of the entity's detail lists is shown.
 * Tapping a day opens the day-detail route. That route receives the day's date under "title" and
 * its clock record under "object", the same extra keys that screen reads.
 */
package com.raltevex.school.teacher.ui.page.attendance;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.raltevex.school.teacher.R;
import com.raltevex.school.teacher.common.base.BaseActivity;
import com.raltevex.school.teacher.common.common.EmptyView;
import com.raltevex.school.teacher.data.entity.MonthStatisticsEntity;
import com.raltevex.school.teacher.data.entity.TheManLeaveDetailListEntity;
import com.raltevex.school.teacher.ui.adapter.LateStatisticsNumberAdapter;

import butterknife.BindView;

/**
 * 我的考勤：某一类（1迟到 2早退 3缺卡 4旷工 5补卡）每天的次数
 */
@Route(path = "/app/StatisticsNumberActivity")
public class StatisticsNumberActivity extends BaseActivity {

    @BindView(R.id.tv_title_back)
    TextView tvTitleName;
    @BindView(R.id.rv_list)
    RecyclerView rvList;
    @BindView(R.id.swipe_layout)
    SwipeRefreshLayout swipeLayout;

    @Autowired(name = "clock_type")
    String clockType;
    @Autowired(name = "title")
    String title;
    @Autowired(name = "object")
    MonthStatisticsEntity monthStatisticsEntity;

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_list;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        tvTitleName.setText(title);
        // Refreshing is disabled, since the rows come only from the extras and no refresh handler
        // is set.
        swipeLayout.setEnabled(false);
        rvList.setLayoutManager(new LinearLayoutManager(this));
        // The adapter gets the category code along with an initially empty list.
        BaseQuickAdapter baseQuickAdapter = new LateStatisticsNumberAdapter(null, clockType);
        baseQuickAdapter.setEmptyView(new EmptyView(this));
        // The click handler is attached before the null check below, so it exists even on the
        // empty page, where there are no items to tap.
        baseQuickAdapter.setOnItemClickListener(this::itemClick);
        rvList.setAdapter(baseQuickAdapter);
        // 本月数据尚未取到时只显示空页
        if (monthStatisticsEntity == null) {
            return;
        }
        // Codes "1" to "4" pick the late, early-leave, missed-card and absence lists.
        switch (clockType) {
            case "1":
                baseQuickAdapter.setNewData(monthStatisticsEntity.getTheManLateDetailList());
                break;
            case "2":
                baseQuickAdapter.setNewData(monthStatisticsEntity.getTheManEarlyDetailList());
                break;
            case "3":
                baseQuickAdapter.setNewData(monthStatisticsEntity.getTheManMissDetailList());
                break;
            case "4":
                baseQuickAdapter.setNewData(monthStatisticsEntity.getTheManAbsenceDetailList());
                break;
            // Every other code, "5" or any unexpected value, shows the card-reissue list.
            default:
                baseQuickAdapter.setNewData(monthStatisticsEntity.getTheManFillMissDetailList());
                break;
        }
    }

    public void itemClick(BaseQuickAdapter adapter, View view, int position) {
        // Items from any of the five lists are cast to TheManLeaveDetailListEntity, so each getter
        // above must return elements of that type or the tap fails with a ClassCastException.
        TheManLeaveDetailListEntity item = (TheManLeaveDetailListEntity) adapter.getItem(position);
        // getDetail's value travels as a Serializable extra and is cast to AttendanceClockEntity
        // in the day-detail activity, so it has to be of that type.
        ARouter.getInstance().build("/app/StatisticsNumberDetailsActivity")
                .withString("title", item.getKqDate())
                .withSerializable("object", item.getDetail())
                .navigation();
    }
}
