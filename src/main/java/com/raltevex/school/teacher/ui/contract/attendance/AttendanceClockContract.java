/*
 * Pairs a view and a presenter for the attendance clock screen. The presenter loads clock data,
 * submits a clock record with longitude, latitude and a request object, and fetches reminder data.
 * The view receives each result through a matching success callback, or through doFail on error.
 */
package com.raltevex.school.teacher.ui.contract.attendance;

import android.content.Context;

import com.raltevex.school.teacher.common.base.BasePresenter;
import com.raltevex.school.teacher.common.base.BaseView;
import com.raltevex.school.teacher.data.entity.AttendanceClockEntity;
import com.raltevex.school.teacher.data.entity.AttendanceRemindEntity;
import com.raltevex.school.teacher.data.entity.request.AttendanceClockReq;

import java.util.List;

public interface AttendanceClockContract {

    interface MvpView extends BaseView {

        void doSuc(AttendanceClockEntity entity);

        void doClockSuc(String msg);

        void doSucAttendanceRemindData(List<AttendanceRemindEntity> content);

        void doFail(Throwable e);

    }

    abstract class Presenter extends BasePresenter<MvpView> {

        public abstract void getClockData(Context context);

        /**
         * Longitude and latitude are passed as strings, together with the user id and the request
         * object.
         */
        public abstract void submitClock(String userId, String longitude, String latitude, AttendanceClockReq clockReq);

        public abstract void getAttendanceRemindData(String userId);
    }
}
