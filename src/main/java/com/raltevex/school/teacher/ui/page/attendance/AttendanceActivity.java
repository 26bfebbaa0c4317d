/*
 * Lists the sub-items of one attendance entry in a two-column grid and opens a screen for the item
 * tapped. The entry arrives through routing as useChildrenEntity. initView takes its name for the
 * title and its children for the grid, and itemClick picks the next route from the tapped child's
 * identify value.
 */
package com.raltevex.school.teacher.ui.page.attendance;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.raltevex.school.teacher.R;
import com.raltevex.school.teacher.common.base.BaseActivity;
import com.raltevex.school.teacher.common.data.entity.UseChildrenEntity;
import com.raltevex.school.teacher.ui.adapter.AttendanceAdapter;

import butterknife.BindView;

/**
 * 考勤：应用的子项（考勤打卡、考勤统计）
 */
@Route(path = "/app/AttendanceActivity")
public class AttendanceActivity extends BaseActivity {

    @BindView(R.id.tv_title_back)
    TextView tvTitleName;
    @BindView(R.id.rv_list)
    RecyclerView rvList;
    @BindView(R.id.swipe_layout)
    SwipeRefreshLayout swipeLayout;

    /**
     * initView reads this with no null check, so every launch must supply the "object" extra.
     */
    @Autowired(name = "object")
    UseChildrenEntity useChildrenEntity;

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_list;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        tvTitleName.setText(useChildrenEntity.getAppName());
        // Nothing on this screen reloads, so pull-to-refresh is turned off.
        swipeLayout.setEnabled(false);
        rvList.setLayoutManager(new GridLayoutManager(this, 2));
        AttendanceAdapter adapter = new AttendanceAdapter(useChildrenEntity.getChildren());
        adapter.setOnItemClickListener(this::itemClick);
        rvList.setAdapter(adapter);
    }

    public void itemClick(BaseQuickAdapter adapter, View view, int position) {
        UseChildrenEntity.ChildrenBean item = (UseChildrenEntity.ChildrenBean) adapter.getItem(position);
        // Only the exact identify "KqStaffMonthSummarize" opens statistics. Any other value, null
        // included, opens the clock screen. Neither route is given extras.
        if ("KqStaffMonthSummarize".equals(item.getIdentify())) {
            ARouter.getInstance().build("/app/AttendanceStatisticsActivity").navigation();
        } else {
            ARouter.getInstance().build("/app/AttendanceClockActivity").navigation();
        }
    }
}
