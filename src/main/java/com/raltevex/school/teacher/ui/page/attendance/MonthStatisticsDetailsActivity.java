/*
 * Shows one person's list of monthly attendance detail entries for a single category, chosen by
 * the routed clock type. The routed entity already holds every category's list, so getData only
 * picks one list and passes it to the presenter. The presenter calls back
 * doMonthStatisticsDetails, which hands the list to BaseListActivity for display. Both routed
 * fields must be injected before getTitleName or getData runs.
 */
package com.raltevex.school.teacher.ui.page.attendance;

import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.raltevex.school.teacher.common.base.BaseListActivity;
import com.raltevex.school.teacher.data.entity.MonthStatisticsEntity;
import com.raltevex.school.teacher.data.entity.TheManLeaveDetailListEntity;
import com.raltevex.school.teacher.data.entity.TodayStatisticsEntity;
import com.raltevex.school.teacher.ui.adapter.MonthStatisticsDetailsAdapter;
import com.raltevex.school.teacher.ui.contract.attendance.AttendanceStatisticsContract;
import com.raltevex.school.teacher.ui.presenter.attendance.AttendanceStatisticsPresenter;

import java.util.List;

@Route(path = "/app/MonthStatisticsDetailsActivity")
public class MonthStatisticsDetailsActivity extends BaseListActivity<TheManLeaveDetailListEntity, AttendanceStatisticsContract.Presenter, AttendanceStatisticsContract.MvpView> implements AttendanceStatisticsContract.MvpView {

    /**
     * Filled by ARouter injection from the "object" extra; getTitleName and getData both
     * dereference it, so it must not be null.
     */
    @Autowired(name = "object")
    MonthStatisticsEntity monthStatisticsEntity;
    /**
     * Must be non-null, since a switch on a null String throws NullPointerException.
     */
    @Autowired(name = "clock_type")
    String clockType;

    @Override
    public String getTitleName() {
        return monthStatisticsEntity.getUserName() + "打卡详情";
    }

    @Override
    public BaseQuickAdapter getAdapter() {
        // Starts empty; rows arrive only through doMonthStatisticsDetails.
        return new MonthStatisticsDetailsAdapter(null);
    }

    @Override
    public void itemClick(BaseQuickAdapter adapter, View view, int position) {

    }

    @Override
    public void getData() {
        // "1" to "4" pick the late, early, missing-card and absence lists; any other value, such
        // as "5", falls to the fill-card list.
        switch (clockType) {
            case "1"://迟到
                // No server query parameters are built here, because the list already travels
                // inside the routed entity.
                mvpPresenter.getMonthStatisticsDetails(monthStatisticsEntity.getTheManLateDetailList());
                break;
            case "2"://早退
                mvpPresenter.getMonthStatisticsDetails(monthStatisticsEntity.getTheManEarlyDetailList());
                break;
            case "3"://缺卡
                mvpPresenter.getMonthStatisticsDetails(monthStatisticsEntity.getTheManMissDetailList());
                break;
            case "4"://旷工
                mvpPresenter.getMonthStatisticsDetails(monthStatisticsEntity.getTheManAbsenceDetailList());
                break;
            default:
                mvpPresenter.getMonthStatisticsDetails(monthStatisticsEntity.getTheManFillMissDetailList());
                break;
        }
    }

    @Override
    protected AttendanceStatisticsContract.Presenter createPresenter() {
        return new AttendanceStatisticsPresenter();
    }

    @Override
    public void doSuc(TodayStatisticsEntity todayStatisticsEntity) {

    }

    @Override
    public void doFail(Throwable e) {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }


    @Override
    public void doMonthStatisticsDetails(List<TheManLeaveDetailListEntity> theManDetailListEntities) {
        // The presenter's result goes to the base list handling with 1 as the second argument.
        doSuc(theManDetailListEntities, 1);
    }
}
