/*
 * Declares the view and presenter pair for the alarm list. A caller invokes getAlarmLogList with a
 * token and an AlarmLogListReq, and the view receives the resulting rows through getAlarmList,
 * which displays rows rather than fetching them.
 */
package com.raltevex.school.teacher.telecontrol.ui.contract;

import com.raltevex.school.teacher.common.base.BasePresenter;
import com.raltevex.school.teacher.common.base.BaseView;
import com.raltevex.school.teacher.telecontrol.data.entity.AlarmLogListEntity;
import com.raltevex.school.teacher.telecontrol.data.entity.request.AlarmLogListReq;

import java.util.List;

public interface AlarmListContract {
    interface MvpView extends BaseView {
        /**
         * 展示告警列表
         * */
        void getAlarmList(List<AlarmLogListEntity.DataBean.RowsBean> rows);
    }

    abstract class Presenter extends BasePresenter<MvpView> {
        /***
         * 获取告警列表
         * */
        public abstract void getAlarmLogList(String token, AlarmLogListReq req);

    }
}
