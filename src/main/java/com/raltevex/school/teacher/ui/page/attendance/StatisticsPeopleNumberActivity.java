/*
 * Shows the people who have one attendance status, taken from a PersonageStatisticsEntity passed
 * in through the router, and opens a detail page when a person is tapped. The route-injected
 * clockType chooses which of the entity's per-status lists fills the adapter in initView. In
 * itemClick, clockType and type together choose the destination page. In month mode (type 3),
 * statuses 1 to 5 open a per-person page, while in day mode they open the first detail record in
 * that person's list. Statuses 6 to 8 go to the leave detail page in both modes.
 */
package com.raltevex.school.teacher.ui.page.attendance;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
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
import com.raltevex.school.teacher.common.base.MvpActivity;
import com.raltevex.school.teacher.common.common.EmptyView;
import com.raltevex.school.teacher.data.entity.AttendanceClockEntity;
import com.raltevex.school.teacher.data.entity.MonthStatisticsEntity;
import com.raltevex.school.teacher.data.entity.PersonageStatisticsEntity;
import com.raltevex.school.teacher.ui.adapter.StatisticsPeopleNumberAdapter;
import com.raltevex.school.teacher.ui.contract.attendance.AttendanceClockStatisticsContract;
import com.raltevex.school.teacher.ui.presenter.attendance.AttendanceClockStatisticsPresenter;

/**
 * 日、月考勤统计人员数列表
 */
@Route(path = "/app/StatisticsPeopleNumberActivity")
public class StatisticsPeopleNumberActivity extends MvpActivity<AttendanceClockStatisticsContract.Presenter, AttendanceClockStatisticsContract.MvpView>
        implements AttendanceClockStatisticsContract.MvpView {

    /**
     * Bound to tv_title_back, so this view shows the page title and its click also finishes the
     * activity through onViewClicked.
     */
    @BindView(R.id.tv_title_back)
    TextView tvTitleName;
    @BindView(R.id.rv_list)
    RecyclerView rvList;
    @BindView(R.id.swipe_layout)
    SwipeRefreshLayout swipeLayout;

    /**
     * Created in initView; itemClick casts its items to MonthStatisticsEntity.
     */
    private BaseQuickAdapter baseQuickAdapter;

    /**
     * Status code "1" to "8"; it chooses the list shown and the detail page, and is also handed to
     * the adapter.
     */
    @Autowired(name = "clock_type")
    String clockType; //考勤状态类型

    @Autowired(name = "object")
    PersonageStatisticsEntity personageStatisticsEntity; //所有信息

    @Autowired(name = "type")
    int type; //3是月统计，其他为日统计

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_list;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // The list is fixed by the passed entity, so pull-to-refresh is turned off.
        swipeLayout.setEnabled(false);

        tvTitleName.setText(getString(R.string.attendance_statistics));

        rvList.setLayoutManager(new LinearLayoutManager(this));
        // Starts with no data; the switch below fills it with setNewData.
        baseQuickAdapter = new StatisticsPeopleNumberAdapter(null, clockType);
        rvList.setAdapter(baseQuickAdapter);

        // With no entity passed, only the empty view is set and no item click listener is
        // installed.
        if (personageStatisticsEntity == null) {
            baseQuickAdapter.setEmptyView(new EmptyView(this));
            return;
        }

        // For example, "4" loads getAllAbsenceManDetailList. Any other value leaves the adapter
        // without data, so the empty view set below is shown.
        switch (clockType) {
            case "1":
                baseQuickAdapter.setNewData(personageStatisticsEntity.getAllLateManDetailList());
                break;
            case "2":
                baseQuickAdapter.setNewData(personageStatisticsEntity.getAllEarlyManDetailList());
                break;
            case "3":
                baseQuickAdapter.setNewData(personageStatisticsEntity.getAllMissManDetailList());
                break;
            case "4":
                baseQuickAdapter.setNewData(personageStatisticsEntity.getAllAbsenceManDetailList());
                break;
            case "5":
                baseQuickAdapter.setNewData(personageStatisticsEntity.getAllFillMissManDetailList());
                break;
            case "6":
                baseQuickAdapter.setNewData(personageStatisticsEntity.getAllLeaveManDetailList());
                break;
            case "7":
                baseQuickAdapter.setNewData(personageStatisticsEntity.getAllOfficialOutManDetailList());
                break;
            case "8":
                baseQuickAdapter.setNewData(personageStatisticsEntity.getAllOutManDetailList());
                break;
            default:
                break;
        }
        baseQuickAdapter.setOnItemClickListener(this::itemClick);

        // Set after the data, so it appears whenever the chosen list has no items.
        baseQuickAdapter.setEmptyView(new EmptyView(this));
    }


    /**
     * Looks up the tapped person and routes by type and clockType. A clockType outside "1" to "8"
     * does nothing.
     */
    public void itemClick(BaseQuickAdapter adapter, View view, int position) {
        MonthStatisticsEntity item =  (MonthStatisticsEntity) adapter.getItem(position);

        // Month statistics: for statuses 1 to 5, the whole person record goes to the month detail
        // page.
        if (type == 3){
            switch (clockType) {
                case "1": //迟到
                case "2": //早退
                case "3": //漏卡
                case "4": //缺席
                case "5": //补打卡
                    getDetailsARouter(item);
                    break;
                case "6": //请假
                case "7": //公出
                case "8": //外出
                    getLeaveARouter(clockType, item);
                    break;
            }
        }else {
            // Day statistics: only the first entry of the person's per-status detail list is used.
            // Its kqDate becomes the page title and its detail record is passed on. For example,
            // "2" reads getTheManEarlyDetailList().get(0).
            switch (clockType) {
                case "1": //迟到
                    getARouter(item.getTheManLateDetailList().get(0).getKqDate(), item.getTheManLateDetailList().get(0).getDetail());
                    break;
                case "2": //早退
                    getARouter(item.getTheManEarlyDetailList().get(0).getKqDate(), item.getTheManEarlyDetailList().get(0).getDetail());
                    break;
                case "3": //漏卡
                    getARouter(item.getTheManMissDetailList().get(0).getKqDate(), item.getTheManMissDetailList().get(0).getDetail());
                    break;
                case "4": //缺席
                    getARouter(item.getTheManAbsenceDetailList().get(0).getKqDate(), item.getTheManAbsenceDetailList().get(0).getDetail());
                    break;
                case "5": //补打卡
                    getARouter(item.getTheManFillMissDetailList().get(0).getKqDate(), item.getTheManFillMissDetailList().get(0).getDetail());
                    break;
                // Leave-type statuses route the same way as in month mode.
                case "6": //请假
                case "7": //公出
                case "8": //外出
                    getLeaveARouter(clockType, item);
                    break;
            }
        }
    }

    //月统计单个详情ARouter
    private void getDetailsARouter(MonthStatisticsEntity item) {
        // Sends the status under "clock_type" and the person record under "object".
        ARouter.getInstance().build("/app/MonthStatisticsDetailsActivity")
                .withString("clock_type", clockType)
                .withSerializable("object", item)
                .navigation();
    }


    //详情ARouter
    private void getARouter(String kqDate, AttendanceClockEntity attendanceClockEntity) {
        // The "fragment_month_statistics" extra is always "1" here; the date is sent as the title.
        ARouter.getInstance().build("/app/StatisticsNumberDetailsActivity")
                .withString("fragment_month_statistics", "1")
                .withString("title", kqDate)
                .withSerializable("object", attendanceClockEntity)
                .navigation();
    }

    //请假、公出、外出详情ARouter
    private void getLeaveARouter(String clockType, MonthStatisticsEntity object) {
        // The parameter shadows the field, and both callers pass the field. The status travels
        // under the key "type", not "clock_type".
        ARouter.getInstance().build("/app/LeaveStatisticsDetailsActivity")
                .withString("type", clockType)
                .withSerializable("object", object)
                .navigation();
    }

    @Override
    protected AttendanceClockStatisticsContract.Presenter createPresenter() {
        return new AttendanceClockStatisticsPresenter();
    }

    @Override
    public void doDayOrMonthAttendance(PersonageStatisticsEntity entity) {

    }

    @Override
    public void doDaySuc(AttendanceClockEntity entity) {

    }

    @Override
    public void doMonthSuc(MonthStatisticsEntity entity) {

    }

    @Override
    public void doFail(Throwable e) {
        // Errors go to the base class handler; no retry happens here.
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

    @OnClick(R.id.tv_title_back)
    public void onViewClicked() {
        // The title view doubles as the back button.
        finish();
    }
}
