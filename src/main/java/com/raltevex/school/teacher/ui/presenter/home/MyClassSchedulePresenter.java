/*
 * Loads the class schedule from TimetableBiz with no parameters and passes the data or the error
 * to the view, hiding the loading state in both cases.
 */
package com.raltevex.school.teacher.ui.presenter.home;

import com.raltevex.school.teacher.biz.TimetableBiz;
import com.raltevex.school.teacher.ui.contract.home.MyClassScheduleContract;

public class MyClassSchedulePresenter extends MyClassScheduleContract.Presenter {

    @Override
    public void myClassSchedule() {
        mvpView.showLoading();
        startTask(TimetableBiz.getInstance().myClassSchedule(), ext -> {
            mvpView.hideLoading();
            mvpView.doSuc(ext.data);
        }, e -> {
            mvpView.hideLoading();
            mvpView.doFail(e);
        });
    }
}
