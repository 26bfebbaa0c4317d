/*
 * Keeps one shared object that sends the teacher app's visitor, attendance and leave requests to
 * the server. A Retrofit proxy of HttpApi does the work. Each public method passes its argument to
 * the HttpApi method of the same name and hands back the Single unchanged, so the caller chooses
 * when to subscribe and on which thread. The proxy field is the only state. The constructor sets
 * it once, and init() replaces it later.
 */
package com.raltevex.school.teacher.attendance.biz;

import com.raltevex.school.teacher.attendance.data.entity.ApartmentEntity;
import com.raltevex.school.teacher.attendance.data.entity.LeaveEntity;
import com.raltevex.school.teacher.attendance.data.entity.SchoolAttendanceEntity;
import com.raltevex.school.teacher.attendance.data.entity.SchoolRecordCount;
import com.raltevex.school.teacher.attendance.data.entity.StudentEntity;
import com.raltevex.school.teacher.attendance.data.entity.ToSchoolEntity;
import com.raltevex.school.teacher.attendance.data.entity.VisitorItemEntity;
import com.raltevex.school.teacher.attendance.data.entity.request.AttendanceReq;
import com.raltevex.school.teacher.attendance.data.entity.request.LeaveAddReq;
import com.raltevex.school.teacher.attendance.data.entity.request.LeaveReq;
import com.raltevex.school.teacher.attendance.data.entity.request.StudentListReq;
import com.raltevex.school.teacher.attendance.data.entity.request.VisitorListReq;
import com.raltevex.school.teacher.attendance.data.http.HttpApi;
import com.raltevex.school.teacher.common.base.BaseBiz;
import com.raltevex.school.teacher.common.data.entity.DataResponseExt;
import com.raltevex.school.teacher.common.data.remote.ApiClient;

import io.reactivex.Single;

import java.util.List;

public class VisitorBiz extends BaseBiz {
    /**
     * Created eagerly when the class loads, so ApiClient must be able to give a Retrofit instance
     * by the time VisitorBiz is first touched.
     */
    private static final VisitorBiz ourInstance = new VisitorBiz();

    private HttpApi httpApi;

    public static VisitorBiz getInstance() {
        return ourInstance;
    }

    /**
     * The constructor is private, so getInstance() returns the only instance and every caller
     * shares one proxy.
     */
    private VisitorBiz() {
        httpApi = ApiClient.getInstance().getRetrofit().create(HttpApi.class);
    }

    @Override
    public void init() {
        // Builds a new proxy from the Retrofit instance ApiClient holds right now. Calls made
        // after init() use that instance, while Singles obtained earlier keep the old proxy.
        httpApi = ApiClient.getInstance().getRetrofit().create(HttpApi.class);
    }

    /*
     *访客待审核列表
     */
    public Single<DataResponseExt<List<VisitorItemEntity>, Object>> getVisitorPendingList(VisitorListReq req) {
        return httpApi.getVisitorPendingList(req);
    }

    /*
     *访客已审核列表
     */
    public Single<DataResponseExt<List<VisitorItemEntity>, Object>> getVisitorApprovedList(VisitorListReq req) {
        return httpApi.getVisitorApprovedList(req);
    }

    /*
     *提交访客审核信息
     */
    public Single<DataResponseExt<String, Object>> submitVisitorApply(VisitorItemEntity req) {
        return httpApi.submitVisitorApply(req);
    }

    /*
     *获取部门列表
     */
    public Single<DataResponseExt<List<ApartmentEntity>, Object>> findDepartmentForTree(String name, int personType) {
        // The int is turned into a decimal string for the personType path segment, so 2 becomes
        // "2". The name argument fills the {type} segment.
        return httpApi.findDepartmentForTree(name, personType + "");
    }

    /*
     *按条件查找学生到校信息
     */
    public Single<DataResponseExt<List<ToSchoolEntity>, Object>> findStudentsByCondition(AttendanceReq req) {
        return httpApi.findStudentsByCondition(req);
    }

    /*
     *更新考勤状态
     */
    public Single<DataResponseExt<ToSchoolEntity, Object>> updateStudentNowStatus(AttendanceReq req) {
        return httpApi.updateStudentNowStatus(req);
    }

    /*
     *考勤考勤界面查询数据
     */
    public Single<DataResponseExt<List<SchoolAttendanceEntity>, SchoolRecordCount>> findKqStudentOriginalDatasByCondition(AttendanceReq req) {
        // Here the second type argument is SchoolRecordCount, so the response carries a count
        // summary next to the record list.
        return httpApi.findKqStudentOriginalDatasByCondition(req);
    }


    /*
     *根据班级查找学生信息
     */
    public Single<DataResponseExt<List<StudentEntity>, Object>> findStudentsByClassId(StudentListReq req) {
        return httpApi.findStudentsByClassId(req);
    }

    /*
     *根据班级查找学生信息所有请假申请
     */
    public Single<DataResponseExt<List<LeaveEntity>, Object>> findStuLeavesByCondition(LeaveReq req) {
        // The three leave-list methods take the same LeaveReq body. They differ only in which
        // stuLeave endpoint path HttpApi posts it to.
        return httpApi.findStuLeavesByCondition(req);
    }

    /*
     *根据班级查找学生信息所有请假申请
     */
    public Single<DataResponseExt<List<LeaveEntity>, Object>> findStuLeavesByCondition4(LeaveReq req) {
        return httpApi.findStuLeavesByCondition4(req);
    }

    /*
     *根据班级查找学生信息所有请假申请
     */
    public Single<DataResponseExt<List<LeaveEntity>, Object>> findStuLeavesByCondition5(LeaveReq req) {
        return httpApi.findStuLeavesByCondition5(req);
    }

    /*
     *提交请假申请
     */
    public Single<DataResponseExt<Object, Object>> saveStuLeave(LeaveAddReq req) {
        return httpApi.saveStuLeave(req);
    }

    /*
     *审核请假申请
     */
    public Single<DataResponseExt<Object, Object>> updateStuLeave(LeaveEntity req) {
        return httpApi.updateStuLeave(req);
    }

}
