/*
 * Requests the sign-up list for a caller-built RegistrationRequest, passed through unchanged, and
 * gives the returned data to onSuccess or the error to onFail, hiding loading in both cases.
 */
package com.raltevex.school.teacher.ui.presenter.party_building;

import com.raltevex.school.teacher.biz.PartyBuildingBiz;
import com.raltevex.school.teacher.data.entity.request.RegistrationRequest;
import com.raltevex.school.teacher.ui.contract.party_building.RegistrationListContract;

public class RegistrationListPresenter extends RegistrationListContract.Presenter {
    @Override
    public void getList(RegistrationRequest request) {
        mvpView.showLoading();
        startTask(PartyBuildingBiz.getInstance().getSignUpList(request),
                ext -> {
                    mvpView.hideLoading();
                    mvpView.onSuccess(ext.data);
                },
                e -> {
                    mvpView.hideLoading();
                    mvpView.onFail(e);
                });
    }
}
