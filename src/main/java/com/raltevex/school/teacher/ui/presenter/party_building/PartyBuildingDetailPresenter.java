/*
 * Backs the activity detail screen: it loads one activity by id, signs the teacher up, and submits
 * a leave request with a reason. All three show loading, start a PartyBuildingBiz task, and hide
 * loading on either outcome. Failures all go to onFail, while each success has its own view
 * callback, and sign-up and leave pass on no response data.
 */
package com.raltevex.school.teacher.ui.presenter.party_building;

import com.raltevex.school.teacher.biz.PartyBuildingBiz;
import com.raltevex.school.teacher.data.entity.request.ActivityLeaveRequest;
import com.raltevex.school.teacher.data.entity.request.ActivitySignUpRequest;
import com.raltevex.school.teacher.ui.contract.party_building.PartyBuildingDetailContract;

public class PartyBuildingDetailPresenter extends PartyBuildingDetailContract.Presenter {
    @Override
    public void getData(String id) {
        mvpView.showLoading();
        startTask(PartyBuildingBiz.getInstance().lookTeacherXwDjActivityById(id),
                ext -> {
                    mvpView.hideLoading();
                    mvpView.onGetDataSuccess(ext.data);
                },
                e -> {
                    mvpView.hideLoading();
                    mvpView.onFail(e);
                });

    }

    @Override
    public void signUp(String activityId) {
        mvpView.showLoading();
        // The activity id is wrapped in an ActivitySignUpRequest; the success callback does not
        // read the response body.
        startTask(PartyBuildingBiz.getInstance().signUp(new ActivitySignUpRequest(activityId)),
                ext -> {
                    mvpView.hideLoading();
                    mvpView.onSignUpSuccess();
                },
                e -> {
                    mvpView.hideLoading();
                    mvpView.onFail(e);
                });
    }

    @Override
    public void askForLeave(String id, String reason) {
        mvpView.showLoading();
        // Builds the same leave request as PartyBuildingLeavePresenter, but success is reported
        // through onLeftSuccess rather than doSuccess.
        startTask(PartyBuildingBiz.getInstance().askForLeave(new ActivityLeaveRequest(id, reason)),
                ext -> {
                    mvpView.hideLoading();
                    mvpView.onLeftSuccess();
                },
                e -> {
                    mvpView.hideLoading();
                    mvpView.onFail(e);
                });
    }
}
