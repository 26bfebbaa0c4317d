/*
 * Fetches timetable data through HttpApi, returning each Single exactly as HttpApi builds it. The
 * shared instance holds one proxy created at class load, which init() replaces with one from
 * ApiClient's current Retrofit.
 */
package com.raltevex.school.teacher.biz;

import com.raltevex.school.teacher.common.base.BaseBiz;
import com.raltevex.school.teacher.common.data.entity.DataResponseExt;
import com.raltevex.school.teacher.common.data.remote.ApiClient;
import com.raltevex.school.teacher.data.entity.TimeTableEntity;
import com.raltevex.school.teacher.data.remote.HttpApi;

import io.reactivex.Single;

import java.util.List;

public class TimetableBiz extends BaseBiz {
    private static final TimetableBiz ourInstance = new TimetableBiz();

    public static TimetableBiz getInstance() {
        return ourInstance;
    }

    private HttpApi httpApi;

    private TimetableBiz() {
        httpApi = ApiClient.getInstance().getRetrofit().create(HttpApi.class);
    }

    @Override
    public void init() {
        httpApi = ApiClient.getInstance().getRetrofit().create(HttpApi.class);
    }


    /**
     * The payload is a list of lists of TimeTableEntity, unlike the two day-based queries, which
     * return a flat list.
     */
    public Single<DataResponseExt<List<List<TimeTableEntity>>, Object>> myClassSchedule() {
        return httpApi.myClassSchedule();
    }

    public Single<DataResponseExt<List<TimeTableEntity>, Object>> todayClassScheduleList() {
        return httpApi.todayClassScheduleList();
    }

    /**
     * The time string is forwarded with no parsing or validation, so its format is whatever
     * HttpApi's endpoint accepts.
     */
    public Single<DataResponseExt<List<TimeTableEntity>, Object>> getSomedayCLassScheduleList(String time) {
        return httpApi.getSomedayCLassScheduleList(time);
    }
}
