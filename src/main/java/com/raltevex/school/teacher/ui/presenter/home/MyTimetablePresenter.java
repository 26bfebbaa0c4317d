/*
 * Loads the class schedule for a date and passes it to the view together with the date and the
 * week-pager flag, showing loading around the request.
 */
package com.raltevex.school.teacher.ui.presenter.home;

import com.raltevex.school.teacher.biz.TimetableBiz;
import com.raltevex.school.teacher.common.data.entity.DataResponseExt;
import com.raltevex.school.teacher.ui.contract.home.MyTimetableContract;

import java.util.List;

public class MyTimetablePresenter extends MyTimetableContract.Presenter {
    @Override
    public void getDayScheduleList(String date, boolean isUseWeekPager) {
        mvpView.showLoading();
        startTask(TimetableBiz.getInstance().getSomedayCLassScheduleList(date), entity -> {
            // The argument order here is data, flag, date.
            mvpView.doSuc(entity.data,isUseWeekPager,date);
            mvpView.hideLoading();
        }, throwable -> {
            mvpView.doFail(throwable);
            mvpView.hideLoading();
        });
    }
}
