/*
 * Holds one shared HttpApi proxy built from ApiClient's Retrofit and exposes attendance calls:
 * clock data, reminders, clock submission, day, month, personal and today statistics, permission
 * and class lists. Each method forwards its argument unchanged and returns Retrofit's reactive
 * wrapper, so no request is sent until the caller subscribes. init() rebuilds the proxy from the
 * current Retrofit; call it after ApiClient's Retrofit is replaced, or calls keep using the old
 * one.
 */
package com.raltevex.school.teacher.biz;

import com.raltevex.school.teacher.common.base.BaseBiz;
import com.raltevex.school.teacher.common.data.entity.DataResponseExt;
import com.raltevex.school.teacher.common.data.remote.ApiClient;
import com.raltevex.school.teacher.data.entity.AttendanceClockEntity;
import com.raltevex.school.teacher.data.entity.AttendanceRemindEntity;
import com.raltevex.school.teacher.data.entity.MonthStatisticsEntity;
import com.raltevex.school.teacher.data.entity.PersonageStatisticsEntity;
import com.raltevex.school.teacher.data.entity.TodayStatisticsEntity;
import com.raltevex.school.teacher.data.entity.request.AttendanceClockReq;
import com.raltevex.school.teacher.data.entity.request.AttendanceClockStatisticsReq;
import com.raltevex.school.teacher.data.remote.HttpApi;

import io.reactivex.Single;

import java.util.List;
import java.util.Map;

public class AttendanceBiz extends BaseBiz {
    /**
     * Created eagerly when the class loads; getInstance() always returns this one object.
     */
    private static final AttendanceBiz attendanceBiz = new AttendanceBiz();
    /**
     * The field initialiser calls ApiClient during class loading, so ApiClient must be usable
     * before anything first touches AttendanceBiz.
     */
    private HttpApi httpApi = ApiClient.getInstance().getRetrofit()
            .create(HttpApi.class);

    public static AttendanceBiz getInstance() {
        return attendanceBiz;
    }

    @Override
    public void init() {
        // Replaces the proxy so later calls pick up the Retrofit that ApiClient holds now. Singles
        // obtained before this call keep the old proxy.
        httpApi = ApiClient.getInstance().getRetrofit().create(HttpApi.class);
    }

    public Single<DataResponseExt<AttendanceClockEntity, Object>> getClockData() {
        return httpApi.getClockData();
    }

    public Single<DataResponseExt<List<AttendanceRemindEntity>, Object>> getAttendanceRemind(AttendanceClockReq clockReq) {
        return httpApi.getAttendanceRemind(clockReq);
    }

    /**
     * Sends the clock-in as a typed request object. Its result payload is a String.
     */
    public Single<DataResponseExt<String, Object>> submitClock(AttendanceClockReq clockReq) {
        return httpApi.submitClock(clockReq);
    }

    /**
     * Same operation name, but the body is an arbitrary map. The caller picks the field names, and
     * nothing here checks them.
     */
    public Single<DataResponseExt<String, Object>> submitClock(Map<String, Object> param) {
        return httpApi.submitClock(param);
    }

    /**
     * The day view reuses AttendanceClockEntity, the same payload type getClockData returns.
     */
    public Single<DataResponseExt<AttendanceClockEntity, Object>> getDayStatistic(AttendanceClockStatisticsReq statisticsReq) {
        return httpApi.getDayStatistic(statisticsReq);
    }

    public Single<DataResponseExt<MonthStatisticsEntity, Object>> getMonthStatistic(AttendanceClockStatisticsReq statisticsReq) {
        return httpApi.getMonthStatistic(statisticsReq);
    }

    public Single<DataResponseExt<PersonageStatisticsEntity, Object>> getStatistic(AttendanceClockStatisticsReq statisticsReq) {
        return httpApi.getStatistic(statisticsReq);
    }

    public Single<DataResponseExt<TodayStatisticsEntity, Object>> getNowStatistic(AttendanceClockStatisticsReq statisticsReq) {
        return httpApi.getNowStatistic(statisticsReq);
    }

    /**
     * The payload is typed Object, so callers must cast or inspect it themselves.
     */
    public Single<DataResponseExt<Object, Object>> getStatisticPermission() {
        return httpApi.getStatisticPermission();
    }

    /**
     * Rows come back as raw maps of field name to value, not as entities. The query map is passed
     * through untouched.
     */
    public Single<DataResponseExt<List<Map<String, Object>>, Object>> findClassAttendanceList(Map<String, String> map) {
        return httpApi.findClassAttendanceList(map);
    }
}
