/*
 * Serves the duty calendar: one call fetches the days of a month that carry a duty marker, and two
 * others fetch duty details for a chosen day, one through the regular endpoint and one through the
 * principal's. Each builds a DutyDetailReq, starts a DutyBiz task and hides the loading indicator
 * on success and on failure, though none of the methods here shows it.
 */
package com.raltevex.school.teacher.ui.presenter.watch;

import com.xiaoleilu.hutool.date.DateUtil;
import com.raltevex.school.teacher.biz.DutyBiz;
import com.raltevex.school.teacher.common.data.entity.DataResponseExt;
import com.raltevex.school.teacher.common.util.CommonUtils;
import com.raltevex.school.teacher.data.entity.DutyDetailEntity;
import com.raltevex.school.teacher.data.entity.request.DutyDetailReq;
import com.raltevex.school.teacher.ui.contract.watch.DutyContract;

import java.util.List;

public class DutyPresenter extends DutyContract.Presenter {

    @Override
    public void findDutyRedDot(int year, int month) {
        DutyDetailReq param = new DutyDetailReq();
        // Year and month are sent as plain decimal strings with no padding, so month 3 becomes
        // "3", not "03".
        param.year = "" + year;
        param.month = "" + month;
        startTask(DutyBiz.getInstance().findDutyRedDot(param),
                (DataResponseExt<List<String >, Object> result) -> {
                    mvpView.doRedDayForCurrentMonth(result.data);
                    mvpView.hideLoading();
                },
                (throwable) -> {
                    mvpView.hideLoading();
                    mvpView.doFail(throwable);
                });
    }

    @Override
    public void findDutyDetailByDate(String date) {
        DutyDetailReq param = new DutyDetailReq();
        // The input is parsed with the yyyy-MM-dd pattern and formatted again, so text that does
        // not match the pattern fails here, before any request starts.
        param.recordDate = DateUtil.formatDate(DateUtil.parse(date, "yyyy-MM-dd"));
        startTask(DutyBiz.getInstance().findDutyDetailByDate(param),
                (DataResponseExt<List<DutyDetailEntity>, Object> result) -> {
                    // An empty result is turned into null rather than an empty list, so the view
                    // has a single value to test for a day without duty.
                    if (!CommonUtils.isEmpty(result.data)) {
                        mvpView.doClickDutyDetail(result.data);
                    } else {//如果是空的代表没有值班
                        mvpView.doClickDutyDetail(null);
                    }
                    mvpView.hideLoading();
                },
                (throwable) -> {
                    mvpView.hideLoading();
                    mvpView.doFail(throwable);
                });
    }

    @Override
    public void findDutyDetailForByPrincipalDate(String date) {
        DutyDetailReq param = new DutyDetailReq();
        param.recordDate = DateUtil.formatDate(DateUtil.parse(date, "yyyy-MM-dd"));
        // Same flow as the day lookup above, but the request goes to the principal's endpoint.
        startTask(DutyBiz.getInstance().findDutyDetailByDateForPrincipal(param),
                (DataResponseExt<List<DutyDetailEntity>, Object> result) -> {
                    if (!CommonUtils.isEmpty(result.data)) {
                        mvpView.doClickDutyDetail(result.data);
                    } else {//如果是空的代表没有值班
                        mvpView.doClickDutyDetail(null);
                    }
                    mvpView.hideLoading();
                },
                (throwable) -> {
                    mvpView.hideLoading();
                    mvpView.doFail(throwable);
                });
    }
}
