package com.raltevex.school.teacher.attendance.data.http;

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
import com.raltevex.school.teacher.common.data.entity.DataResponseExt;

import io.reactivex.Single;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;

/**
 * API接口，基于Retrofit
 */

public interface HttpApi {
    /*
     * 访客待审核列表
     */
    @POST("visitor/findVisitorsByCondition")
    Single<DataResponseExt<List<VisitorItemEntity>, Object>> getVisitorPendingList(@Body VisitorListReq req);

    /*
     * 访客已审核列表
     */
    @POST("visitor/findVisitorsByCondition4")
    Single<DataResponseExt<List<VisitorItemEntity>, Object>> getVisitorApprovedList(@Body VisitorListReq req);

    /*
     * 提交访客审核数据
     */
    @POST("visitor/visitorApply")
    Single<DataResponseExt<String, Object>> submitVisitorApply(@Body VisitorItemEntity req);


    /*
     * 获取部门列表
     */
    @GET("schoolNotifySendObject/ignore/findDepartmentForTree/{type}/{personType}")
    Single<DataResponseExt<List<ApartmentEntity>, Object>> findDepartmentForTree(@Path("type") String type, @Path("personType") String personType);

    /*
     *根据班级、来校时间、学生姓名、学生状态查找学生信息
     */
    @POST("kqStuEnter/find/findStudentsByCondition")
    Single<DataResponseExt<List<ToSchoolEntity>, Object>> findStudentsByCondition(@Body AttendanceReq req);

    /*
     *更新学生当前考勤状态
     */
    @POST("kqStuEnter/update/updateStudentNowStatus")
    Single<DataResponseExt<ToSchoolEntity, Object>> updateStudentNowStatus(@Body AttendanceReq req);

    /*
     *考勤界面查询原始数据
     */
    @POST("kqOriginalData/find/findKqStudentOriginalDatasByCondition")
    Single<DataResponseExt<List<SchoolAttendanceEntity>, SchoolRecordCount>> findKqStudentOriginalDatasByCondition(@Body AttendanceReq req);


    /*
     *根据classesId查找学生信息
     */
    @POST("stuLeave/findStudentsByClassId")
    Single<DataResponseExt<List<StudentEntity>, Object>> findStudentsByClassId(@Body StudentListReq req);

    /*
     *
     * 请假列表查询
     */
    @POST("stuLeave/findStuLeavesByCondition")
    Single<DataResponseExt<List<LeaveEntity>, Object>> findStuLeavesByCondition(@Body LeaveReq req);

    /*
     *
     * 待审批请假列表
     */
    @POST("stuLeave/findStuLeavesByCondition4")
    Single<DataResponseExt<List<LeaveEntity>, Object>> findStuLeavesByCondition4(@Body LeaveReq req);

    /*
     *
     * 已审批请假列表
     */
    @POST("stuLeave/findStuLeavesByCondition5")
    Single<DataResponseExt<List<LeaveEntity>, Object>> findStuLeavesByCondition5(@Body LeaveReq req);

    /*
     *
     * 请假提交
     */
    @POST("stuLeave/saveStuLeave")
    Single<DataResponseExt<Object, Object>> saveStuLeave(@Body LeaveAddReq req);

    /*
     *
     * 请假审核
     */
    @POST("stuLeave/update/updateStuLeave")
    Single<DataResponseExt<Object, Object>> updateStuLeave(@Body LeaveEntity req);




}
