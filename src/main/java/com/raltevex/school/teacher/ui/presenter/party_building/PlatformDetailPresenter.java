/*
 * Loads learning-platform details by id through three separate PartyBuildingBiz lookups, each
 * routed to its own view method: lookXwDjMyStudyTeacherById to doSuccess,
 * lookXwDjStudyResourceById to setAll, and findXwDjMyStudyTeacherById to updateStatus. Each shows
 * loading first and hides it on success or failure, with failures going to doFail.
 */
package com.raltevex.school.teacher.ui.presenter.party_building;

import android.content.Context;

import com.raltevex.school.teacher.biz.PartyBuildingBiz;
import com.raltevex.school.teacher.ui.contract.party_building.PlatformDetailContract;

public class PlatformDetailPresenter extends PlatformDetailContract.Presenter {
    @Override
    public void getPlatformDetailContract(Context context, String id) {
        mvpView.showLoading();
        startTask(PartyBuildingBiz.getInstance().lookXwDjMyStudyTeacherById(id),
                ext -> {
                    mvpView.hideLoading();
                    mvpView.doSuccess(ext.data);
                },
                e -> {
                    mvpView.hideLoading();
                    mvpView.doFail(e);
                });
    }

    @Override
    public void getAll(Context context, String id) {
        mvpView.showLoading();
        startTask(PartyBuildingBiz.getInstance().lookXwDjStudyResourceById(id),
                ext -> {
                    mvpView.hideLoading();
                    mvpView.setAll(ext.data);
                },
                e -> {
                    mvpView.hideLoading();
                    mvpView.doFail(e);
                });
    }

    @Override
    public void getUpdateStatus(Context context, String id) {
        mvpView.showLoading();
        // This calls the find variant rather than the look variant used in
        // getPlatformDetailContract, and its result goes to updateStatus instead of doSuccess.
        startTask(PartyBuildingBiz.getInstance().findXwDjMyStudyTeacherById(id),
                ext -> {
                    mvpView.hideLoading();
                    mvpView.updateStatus(ext.data);
                },
                e -> {
                    mvpView.hideLoading();
                    mvpView.doFail(e);
                });
    }
}
