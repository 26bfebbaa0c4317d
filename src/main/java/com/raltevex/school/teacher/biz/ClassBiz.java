/*
 * Wraps class-related server calls: class and student lists, student search, homework status
 * counts and lists, and a student's check-in record. It uses one HttpApi proxy built from
 * ApiClient's Retrofit. The private constructor leaves ourInstance as the only object, reached
 * through getInstance(). init() rebuilds the proxy from whatever Retrofit ApiClient currently
 * holds. Each method returns an unsubscribed Single whose payload is wrapped in DataResponseExt.
 */
package com.raltevex.school.teacher.biz;

import com.raltevex.school.teacher.common.base.BaseBiz;
import com.raltevex.school.teacher.common.data.entity.DataResponseExt;
import com.raltevex.school.teacher.common.data.remote.ApiClient;
import com.raltevex.school.teacher.data.entity.ClassesEntity;
import com.raltevex.school.teacher.data.entity.HomeworkStatusEntity;
import com.raltevex.school.teacher.data.entity.HomeworkStatusNumEntity;
import com.raltevex.school.teacher.data.entity.MembersEntity;
import com.raltevex.school.teacher.data.entity.StudentAttendanceEntity;
import com.raltevex.school.teacher.data.entity.request.HomeworkStudentReq;
import com.raltevex.school.teacher.data.entity.request.MembersReq;
import com.raltevex.school.teacher.data.entity.request.StudentCheckInRecordReq;
import com.raltevex.school.teacher.data.remote.HttpApi;

import io.reactivex.Single;

import java.util.List;

public class ClassBiz extends BaseBiz {
    private static final ClassBiz ourInstance = new ClassBiz();
    private HttpApi httpApi = ApiClient.getInstance().getRetrofit().create(HttpApi.class);

    public static ClassBiz getInstance() {
        return ourInstance;
    }

    private ClassBiz() {
    }

    @Override
    public void init() {
        // Must run after ApiClient swaps its Retrofit, otherwise this singleton keeps the proxy
        // built at class load.
        httpApi = ApiClient.getInstance().getRetrofit().create(HttpApi.class);
    }

    public Single<DataResponseExt<List<ClassesEntity>, Object>> queryJwStudentByClassesId() {
        // No request data is sent by this method. The payload is a list of ClassesEntity.
        return httpApi.queryJwStudentByClassesId();
    }

    public Single<DataResponseExt<List<MembersEntity>, Object>> queryJwStudentByStuNameAndClassesId(MembersReq membersReq) {
        return httpApi.queryJwStudentByStuNameAndClassesId(membersReq);
    }

    public Single<DataResponseExt<HomeworkStatusNumEntity, Object>> stuHomeworkStatusNum(String homeworkId) {
        // The homework id goes through as a bare string, with no null or empty check here.
        return httpApi.stuHomeworkStatusNum(homeworkId);
    }

    public Single<DataResponseExt<List<HomeworkStatusEntity>, Object>> findHomeworkStudentsByCondition(HomeworkStudentReq homeworkStudentReq) {
        return httpApi.findHomeworkStudentsByCondition(homeworkStudentReq);
    }

    public Single<DataResponseExt<StudentAttendanceEntity, Object>> getStudentCheckInRecord(StudentCheckInRecordReq StudentCheckInRecordReq) {
        // Returns a single StudentAttendanceEntity for whatever filter the request carries.
        return httpApi.getStudentCheckInRecord(StudentCheckInRecordReq);
    }


}
