/*
 * Fetches the sign-in QR code data for an activity and hands it to the view, hiding the loading
 * indicator whether the request succeeds or fails.
 */
package com.raltevex.school.teacher.ui.presenter.party_building;

import com.raltevex.school.teacher.biz.PartyBuildingBiz;
import com.raltevex.school.teacher.common.data.entity.DataResponseExt;
import com.raltevex.school.teacher.ui.contract.party_building.QRCodeContract;

import io.reactivex.functions.Consumer;

public class QRCodePresenter extends QRCodeContract.Presenter {
    @Override
    public void getQRCode(String activityId) {
        mvpView.showLoading();
        startTask(PartyBuildingBiz.getInstance().findXwDjActivityUserSignInQRCode(activityId),
                new Consumer<DataResponseExt<String, Object>>() {
                    @Override
                    public void accept(DataResponseExt<String, Object> ext) throws Exception {
                        mvpView.hideLoading();
                        mvpView.onSuccess(ext.data);
                    }
                },
                new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable e) {
                        mvpView.hideLoading();
                        mvpView.onFail(e);
                    }
                });
    }
}
