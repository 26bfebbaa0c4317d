/*
 * Loads the ACTIVITY classify list through selectClassifyListByType and gives the resulting
 * ActivityClassifyEntity list to getActivityTypesSuccess, or the error to onFail.
 */
package com.raltevex.school.teacher.ui.presenter.party_building;

import com.raltevex.school.teacher.biz.PartyBuildingBiz;
import com.raltevex.school.teacher.common.data.entity.DataResponseExt;
import com.raltevex.school.teacher.data.entity.request.ActivityClassifyEntity;
import com.raltevex.school.teacher.data.entity.request.ActivityTypesRequest;
import com.raltevex.school.teacher.ui.contract.party_building.SignInContract;

import io.reactivex.functions.Consumer;

import java.util.List;

public class SignInPresenter extends SignInContract.Presenter {
    @Override
    public void getActivityTypes() {
        // No loading indicator is shown or hidden here, so the view hears back only through one of
        // the two callbacks. LearningPlatformPresenter asks for the STUDY type through
        // selectClassifyListByType2 instead.
        startTask(PartyBuildingBiz.getInstance().selectClassifyListByType(new ActivityTypesRequest("ACTIVITY")),
                new Consumer<DataResponseExt<List<ActivityClassifyEntity>, Object>>() {
                    @Override
                    public void accept(DataResponseExt<List<ActivityClassifyEntity>, Object> ext) throws Exception {
                        mvpView.getActivityTypesSuccess(ext.data);
                    }
                },
                new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable e) {
                        mvpView.onFail(e);
                    }
                });
    }
}
