/*
 * Loads and updates school warning records; each method starts one asynchronous OfficeBiz task and
 * routes the outcome to the view, with errors going to doFail and no loading indicator involved.
 */
package com.raltevex.school.teacher.ui.presenter.warning;

import com.raltevex.school.teacher.biz.OfficeBiz;
import com.raltevex.school.teacher.common.data.entity.DataResponseExt;
import com.raltevex.school.teacher.common.data.entity.Pager;
import com.raltevex.school.teacher.data.entity.WarningEntity;
import com.raltevex.school.teacher.ui.contract.warning.SchoolWarningContract;

import java.util.List;
import java.util.Map;

import retrofit2.http.Body;

public class SchoolWarningPresenter extends SchoolWarningContract.Presenter {
    @Override
    public void findWarningRecord(@Body Map<String, Pager> pager) {


        // The paging map is passed to the lookup unchanged, and on success only the response's
        // data list reaches the view.
        startTask(OfficeBiz.getInstance().findYcVerifaceAlarmsByCondition(pager),
                (DataResponseExt<List<WarningEntity>, Object> result) -> mvpView.doSuc(result.data),
                (throwable) -> mvpView.doFail(throwable));
    }

    @Override
    public void updateYcVerifaceAlarm(WarningEntity entity) {

        // The response body is ignored on success; the view only learns that the call finished,
        // through updateSuc.
        startTask(OfficeBiz.getInstance().findYcVerifaceAlarmsByCondition(entity),
                result -> mvpView.updateSuc(),

                (throwable) -> mvpView.doFail(throwable));
    }
}
