/*
 * Requests the personnel list for a class and item through ActivityBiz and delivers the data to
 * getPersonnelSuc, which marks signed-up entries as selected. Loading is shown before the task and
 * hidden in both callbacks, and errors reach onFail.
 */
package com.raltevex.school.teacher.activity.ui.presenter;

import com.raltevex.school.teacher.activity.biz.ActivityBiz;
import com.raltevex.school.teacher.activity.data.entity.request.PersonnelRequest;
import com.raltevex.school.teacher.activity.ui.contract.PersonnelListContract;

public class PersonnelListPresenter extends PersonnelListContract.Presenter {
    @Override
    public void getPersonnel(PersonnelRequest request) {
        mvpView.showLoading();
        startTask(ActivityBiz.getInstance().getPersonnelList(request), ext -> {
            mvpView.hideLoading();
            mvpView.getPersonnelSuc(ext.data);
        }, e -> {
            mvpView.hideLoading();
            mvpView.onFail(e);
        });
    }
}
