/*
 * Sends an alarm-handling request for the given ids through the TelecontrolBiz singleton and tells
 * the view via dealSuc once it succeeds; the error handler is empty, so failures reach no view
 * callback.
 */
package com.raltevex.school.teacher.telecontrol.ui.presenter;

import com.raltevex.school.teacher.telecontrol.biz.TelecontrolBiz;
import com.raltevex.school.teacher.telecontrol.data.entity.request.AlarmDealReq;
import com.raltevex.school.teacher.telecontrol.ui.contract.AlarmDetailContract;

public class AlarmDetailPresenter extends AlarmDetailContract.Presenter {
    @Override
    public void dealAlarm(String ids, AlarmDealReq alarmDealReq) {
        startTask(TelecontrolBiz.getInstance().dealAlarmByIds(ids, alarmDealReq),
                activityEquipentTreeBaseEntity -> mvpView.dealSuc(),
                e -> {
                });
    }
}
