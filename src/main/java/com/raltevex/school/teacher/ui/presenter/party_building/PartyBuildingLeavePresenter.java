/*
 * Submits a leave request for an activity id with a reason and tells the view whether it went
 * through, hiding the loading indicator in both outcomes.
 */
package com.raltevex.school.teacher.ui.presenter.party_building;

import com.raltevex.school.teacher.biz.PartyBuildingBiz;
import com.raltevex.school.teacher.common.data.entity.DataResponseExt;
import com.raltevex.school.teacher.data.entity.request.ActivityLeaveRequest;
import com.raltevex.school.teacher.ui.contract.party_building.PartyBuildingLeaveContract;

import io.reactivex.functions.Consumer;

public class PartyBuildingLeavePresenter extends PartyBuildingLeaveContract.Presenter {
    @Override
    public void askForLeave(String id, String reason) {
        mvpView.showLoading();
        startTask(PartyBuildingBiz.getInstance().askForLeave(new ActivityLeaveRequest(id, reason)),
                new Consumer<DataResponseExt<Object, Object>>() {
                    @Override
                    public void accept(DataResponseExt<Object, Object> ext) throws Exception {
                        mvpView.hideLoading();
                        mvpView.doSuccess();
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
