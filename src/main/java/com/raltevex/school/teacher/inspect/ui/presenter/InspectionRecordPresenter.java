/*
 * Fetches one inspection record by id and, separately, a related reference by id. Each call shows
 * loading until the reply and routes errors to doFail.
 */
package com.raltevex.school.teacher.inspect.ui.presenter;

import com.raltevex.school.teacher.inspect.biz.InspectBiz;
import com.raltevex.school.teacher.inspect.ui.contract.InspectionRecordContract;

public class InspectionRecordPresenter extends InspectionRecordContract.Presenter {

    @Override
    public void getInspectionRecordContract(String id) {
        mvpView.showLoading();
        startTask(InspectBiz.getInstance().findMesInspectRecordById(id), ext -> {
                    mvpView.hideLoading();
                    mvpView.doSuccess(ext.data);
                }, e -> {
                    mvpView.hideLoading();
                    mvpView.doFail(e);

                }
        );
    }

    /**
     * The findReference reply goes to doAppealSuccess, which keeps it apart from the record reply
     * that doSuccess receives.
     */
    @Override
    public void getDetails(String id) {
        mvpView.showLoading();
        startTask(InspectBiz.getInstance().findReference(id), ext -> {
                    mvpView.hideLoading();
                    mvpView.doAppealSuccess(ext.data);
                }, e -> {
                    mvpView.hideLoading();
                    mvpView.doFail(e);

                }
        );
    }
}
