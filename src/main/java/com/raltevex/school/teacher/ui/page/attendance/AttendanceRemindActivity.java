/*
 * Loads the remind list for issueTime once, in initView, and shows it in a four-column grid. It
 * reuses the attendance clock contract. Only the remind callback fills the adapter, and the clock
 * callbacks do nothing here. Failures and the loading dialog go to the base activity's helpers.
 */
package com.raltevex.school.teacher.ui.page.attendance;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.raltevex.school.teacher.R;
import com.raltevex.school.teacher.common.base.MvpActivity;
import com.raltevex.school.teacher.common.common.EmptyView;
import com.raltevex.school.teacher.data.entity.AttendanceClockEntity;
import com.raltevex.school.teacher.data.entity.AttendanceRemindEntity;
import com.raltevex.school.teacher.ui.adapter.AttendanceRemindAdapter;
import com.raltevex.school.teacher.ui.contract.attendance.AttendanceClockContract;
import com.raltevex.school.teacher.ui.presenter.attendance.AttendanceClockPresenter;

import java.util.List;

import butterknife.BindView;

/**
 * 考勤提醒：推送所指时间（issue_time）需提醒的老师
 */
@Route(path = "/app/AttendanceRemindActivity")
public class AttendanceRemindActivity extends MvpActivity<AttendanceClockContract.Presenter, AttendanceClockContract.MvpView> implements AttendanceClockContract.MvpView {

    @BindView(R.id.tv_title_back)
    TextView tvTitleName;
    @BindView(R.id.rv_list)
    RecyclerView rvList;
    @BindView(R.id.swipe_layout)
    SwipeRefreshLayout swipeLayout;

    @Autowired(name = "issue_time")
    String issueTime;

    /**
     * Kept as a field so the reply callback can hand it the loaded rows.
     */
    private AttendanceRemindAdapter adapter;

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_list;
    }

    @Override
    protected AttendanceClockContract.Presenter createPresenter() {
        // The clock presenter also serves the remind request.
        return new AttendanceClockPresenter();
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        tvTitleName.setText(getString(R.string.attendance_remind));
        // The list loads only once, so pull-to-refresh is disabled.
        swipeLayout.setEnabled(false);
        rvList.setLayoutManager(new GridLayoutManager(this, 4));
        // Starting with null data leaves the adapter empty, so the empty view shows until rows
        // arrive.
        adapter = new AttendanceRemindAdapter(R.layout.item_attendance_remind, null);
        adapter.setEmptyView(new EmptyView(this));
        rvList.setAdapter(adapter);
        // issueTime is passed exactly as routed, with no null check.
        mvpPresenter.getAttendanceRemindData(issueTime);
    }

    @Override
    public void doSucAttendanceRemindData(List<AttendanceRemindEntity> content) {
        // Replaces all rows with the new list rather than appending to them.
        adapter.setNewData(content);
    }

    @Override
    public void doSuc(AttendanceClockEntity entity) {

    }

    @Override
    public void doClockSuc(String msg) {

    }

    @Override
    public void doFail(Throwable e) {
        defOnError(e);
    }

    @Override
    public void showLoading() {
        showRunningDialog();
    }

    @Override
    public void hideLoading() {
        dismissRunningDialog();
    }
}
