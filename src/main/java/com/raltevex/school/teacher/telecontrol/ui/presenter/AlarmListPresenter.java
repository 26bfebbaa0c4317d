/*
 * Fetches alarm log entries through the TelecontrolBiz singleton and hands the rows inside the
 * response's data to the view's getAlarmList; the error handler is empty, so a failed request
 * produces no view callback.
 */
package com.raltevex.school.teacher.telecontrol.ui.presenter;

import com.raltevex.school.teacher.telecontrol.biz.TelecontrolBiz;
import com.raltevex.school.teacher.telecontrol.data.entity.request.AlarmLogListReq;
import com.raltevex.school.teacher.telecontrol.ui.contract.AlarmListContract;

public class AlarmListPresenter extends AlarmListContract.Presenter {
    @Override
    public void getAlarmLogList(String token, AlarmLogListReq map) {
        startTask(TelecontrolBiz.getInstance().getAlarmLogList(token, map),
                activityEquipentTreeBaseEntity -> mvpView.getAlarmList(activityEquipentTreeBaseEntity.getData().getRows()),
                e -> {
                });
    }
}
