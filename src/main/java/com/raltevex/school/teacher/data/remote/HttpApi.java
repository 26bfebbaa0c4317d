/*
 * Declares the Retrofit contract between the teacher app and its backend, covering login, teaching
 * resources, activities, OA approvals, repairs, contacts, homework, comments, notices, official
 * and party documents, duty checks, staff and student attendance, score analysis, paper marking
 * and IoT tokens. Retrofit generates the implementation from the annotations, so each method's
 * verb, path and parameter annotations are the entire request definition. Relative paths resolve
 * against the client's base URL. Methods taking @Url use the address passed at call time instead,
 * and the one path starting with a slash resolves from the host root. Almost every result is a
 * Single wrapping DataResponseExt with two type arguments that steer deserialization. The two
 * multipart uploads return Observable, and a few calls parse the raw body without the wrapper.
 */
package com.raltevex.school.teacher.data.remote;

import com.raltevex.school.teacher.common.data.UserEntity;
import com.raltevex.school.teacher.common.data.entity.AppPermListEntity;
import com.raltevex.school.teacher.common.data.entity.DataResponseExt;
import com.raltevex.school.teacher.common.data.entity.GetTokenEntity;
import com.raltevex.school.teacher.common.data.entity.ItemEntity;
import com.raltevex.school.teacher.common.data.entity.OrganizationEntity;
import com.raltevex.school.teacher.common.data.entity.Pager;
import com.raltevex.school.teacher.common.data.entity.TeacherEntity;
import com.raltevex.school.teacher.data.entity.ActivityDetailEntity;
import com.raltevex.school.teacher.data.entity.ActivityEntity;
import com.raltevex.school.teacher.data.entity.AnalyseClassScoreEntity;
import com.raltevex.school.teacher.data.entity.AnalyseClassScoreRecentFiveEntity;
import com.raltevex.school.teacher.data.entity.AnswerSheetData;
import com.raltevex.school.teacher.data.entity.ApplyEntity;
import com.raltevex.school.teacher.data.entity.AssetsEntity;
import com.raltevex.school.teacher.data.entity.AssetsNewEntity;
import com.raltevex.school.teacher.data.entity.AttendanceClockEntity;
import com.raltevex.school.teacher.data.entity.AttendanceRemindEntity;
import com.raltevex.school.teacher.data.entity.AudioResourceEntity;
import com.raltevex.school.teacher.data.entity.BookEntity;
import com.raltevex.school.teacher.data.entity.BuildingEntity;
import com.raltevex.school.teacher.data.entity.ClassScoreAvgEntity;
import com.raltevex.school.teacher.data.entity.ClassScoreEntity;
import com.raltevex.school.teacher.data.entity.ClassSituationEntity;
import com.raltevex.school.teacher.data.entity.ClassesEntity;
import com.raltevex.school.teacher.data.entity.CommentEntity;
import com.raltevex.school.teacher.data.entity.ContactsGroupEntity;
import com.raltevex.school.teacher.data.entity.CourseData;
import com.raltevex.school.teacher.data.entity.CourseEntity;
import com.raltevex.school.teacher.data.entity.DutyDetailEntity;
import com.raltevex.school.teacher.data.entity.DutyFeedbackEntity;
import com.raltevex.school.teacher.data.entity.DutyInfoEntity;
import com.raltevex.school.teacher.data.entity.DutyStatisticsObj;
import com.raltevex.school.teacher.data.entity.ExamTypeEntity;
import com.raltevex.school.teacher.data.entity.GradeData;
import com.raltevex.school.teacher.data.entity.GradeEntity;
import com.raltevex.school.teacher.data.entity.HomeEntity;
import com.raltevex.school.teacher.data.entity.HomeworkEntity;
import com.raltevex.school.teacher.data.entity.HomeworkStatusEntity;
import com.raltevex.school.teacher.data.entity.HomeworkStatusNumEntity;
import com.raltevex.school.teacher.data.entity.KnowledgeAnalysisEntity;
import com.raltevex.school.teacher.data.entity.KnowledgeBean;
import com.raltevex.school.teacher.data.entity.KnowledgeDetailEntity;
import com.raltevex.school.teacher.data.entity.LearningReportEntity;
import com.raltevex.school.teacher.data.entity.Level1Item;
import com.raltevex.school.teacher.data.entity.MembersEntity;
import com.raltevex.school.teacher.data.entity.MonthStatisticsEntity;
import com.raltevex.school.teacher.data.entity.MyApplyEntity;
import com.raltevex.school.teacher.data.entity.NewTopicEntity;
import com.raltevex.school.teacher.data.entity.NoticeEntity;
import com.raltevex.school.teacher.data.entity.NoticeSendObjectEntity;
import com.raltevex.school.teacher.data.entity.NoticeWorkEntity;
import com.raltevex.school.teacher.data.entity.OABigEntity;
import com.raltevex.school.teacher.data.entity.OADetailsEntity;
import com.raltevex.school.teacher.data.entity.OATypeEntity;
import com.raltevex.school.teacher.data.entity.OfficeDocDot;
import com.raltevex.school.teacher.data.entity.OfficeEntity;
import com.raltevex.school.teacher.data.entity.OfficeReadEntity;
import com.raltevex.school.teacher.data.entity.OfficeTitleDot;
import com.raltevex.school.teacher.data.entity.OfficeWritingDot;
import com.raltevex.school.teacher.data.entity.OnlineClassEntity;
import com.raltevex.school.teacher.data.entity.PaperEntity;
import com.raltevex.school.teacher.data.entity.PaperShareDetailData;
import com.raltevex.school.teacher.data.entity.PaperShareEntity;
import com.raltevex.school.teacher.data.entity.PersonageStatisticsEntity;
import com.raltevex.school.teacher.data.entity.PlatformDetails;
import com.raltevex.school.teacher.data.entity.PlatformDetailsEntity;
import com.raltevex.school.teacher.data.entity.ProblemAnalysisEntity;
import com.raltevex.school.teacher.data.entity.PunctualSubmitEntity;
import com.raltevex.school.teacher.data.entity.RepairFileEntity;
import com.raltevex.school.teacher.data.entity.RepairsEntity;
import com.raltevex.school.teacher.data.entity.ReportClassEntity;
import com.raltevex.school.teacher.data.entity.ResourceHomeEntity;
import com.raltevex.school.teacher.data.entity.ReviewPaperDetailEntity;
import com.raltevex.school.teacher.data.entity.ReviewPaperEntity;
import com.raltevex.school.teacher.data.entity.SelectListEntity;
import com.raltevex.school.teacher.data.entity.SignUpEntity;
import com.raltevex.school.teacher.data.entity.StatisticsDetailItemEntity;
import com.raltevex.school.teacher.data.entity.StatisticsInfoEntity;
import com.raltevex.school.teacher.data.entity.StatisticsItemEntity;
import com.raltevex.school.teacher.data.entity.StatisticsTypeEntity;
import com.raltevex.school.teacher.data.entity.StudentAttendanceEntity;
import com.raltevex.school.teacher.data.entity.StudentEntity;
import com.raltevex.school.teacher.data.entity.SubjectData;
import com.raltevex.school.teacher.data.entity.TaskBookData;
import com.raltevex.school.teacher.data.entity.TaskClassEntity;
import com.raltevex.school.teacher.data.entity.TaskEntity;
import com.raltevex.school.teacher.data.entity.TaskReportEntity;
import com.raltevex.school.teacher.data.entity.TimeTableEntity;
import com.raltevex.school.teacher.data.entity.TodayStatisticsEntity;
import com.raltevex.school.teacher.data.entity.TokenEntity;
import com.raltevex.school.teacher.data.entity.TopicAnalysisObj;
import com.raltevex.school.teacher.data.entity.TopicObj;
import com.raltevex.school.teacher.data.entity.TotalScoreEntity;
import com.raltevex.school.teacher.data.entity.TranscriptRankEntity;
import com.raltevex.school.teacher.data.entity.VideoEntity;
import com.raltevex.school.teacher.data.entity.WarningEntity;
import com.raltevex.school.teacher.data.entity.WritingEntity;
import com.raltevex.school.teacher.data.entity.request.ActivityClassifyEntity;
import com.raltevex.school.teacher.data.entity.request.ActivityLeaveRequest;
import com.raltevex.school.teacher.data.entity.request.ActivityListRequest;
import com.raltevex.school.teacher.data.entity.request.ActivitySignInRequest;
import com.raltevex.school.teacher.data.entity.request.ActivitySignUpRequest;
import com.raltevex.school.teacher.data.entity.request.ActivityTypesRequest;
import com.raltevex.school.teacher.data.entity.request.ApplyReq;
import com.raltevex.school.teacher.data.entity.request.AttendanceClockReq;
import com.raltevex.school.teacher.data.entity.request.AttendanceClockStatisticsReq;
import com.raltevex.school.teacher.data.entity.request.ClassScoreAvgReq;
import com.raltevex.school.teacher.data.entity.request.ClassStudentReq;
import com.raltevex.school.teacher.data.entity.request.CommentRequest;
import com.raltevex.school.teacher.data.entity.request.DutyCheckReq;
import com.raltevex.school.teacher.data.entity.request.DutyDetailReq;
import com.raltevex.school.teacher.data.entity.request.DutyFeedbackReq;
import com.raltevex.school.teacher.data.entity.request.DutyStatisticsReq;
import com.raltevex.school.teacher.data.entity.request.FindSchoolNotifySendObjectListByConditionReq;
import com.raltevex.school.teacher.data.entity.request.FindTeacherOrstudentByTypeReq;
import com.raltevex.school.teacher.data.entity.request.GetOfficeReq;
import com.raltevex.school.teacher.data.entity.request.HomeworkStudentReq;
import com.raltevex.school.teacher.data.entity.request.HomeworkStudentRequest;
import com.raltevex.school.teacher.data.entity.request.IssueGetOfficeReq;
import com.raltevex.school.teacher.data.entity.request.IssuePostOfficeReq;
import com.raltevex.school.teacher.data.entity.request.IssueRequest;
import com.raltevex.school.teacher.data.entity.request.IssueTaskRequest;
import com.raltevex.school.teacher.data.entity.request.LearningReportReq;
import com.raltevex.school.teacher.data.entity.request.MembersReq;
import com.raltevex.school.teacher.data.entity.request.NotIssueTaskReq;
import com.raltevex.school.teacher.data.entity.request.NoticeReadReq;
import com.raltevex.school.teacher.data.entity.request.NoticeRequest;
import com.raltevex.school.teacher.data.entity.request.NoticeWorkRequest;
import com.raltevex.school.teacher.data.entity.request.NotifyReadDetailReq;
import com.raltevex.school.teacher.data.entity.request.OAStatisticsDetailReq;
import com.raltevex.school.teacher.data.entity.request.OAStatsReq;
import com.raltevex.school.teacher.data.entity.request.OASubmitBigReq;
import com.raltevex.school.teacher.data.entity.request.OASubmitReq;
import com.raltevex.school.teacher.data.entity.request.OfficeReq;
import com.raltevex.school.teacher.data.entity.request.OfficeSendTeacherReq;
import com.raltevex.school.teacher.data.entity.request.OfficeTypeReq;
import com.raltevex.school.teacher.data.entity.request.OfficeViewReq;
import com.raltevex.school.teacher.data.entity.request.PunctualitySubmitRequest;
import com.raltevex.school.teacher.data.entity.request.RegistrationRequest;
import com.raltevex.school.teacher.data.entity.request.RemarkRequest;
import com.raltevex.school.teacher.data.entity.request.RepairAssetsReq;
import com.raltevex.school.teacher.data.entity.request.RepairsReq;
import com.raltevex.school.teacher.data.entity.request.ReportReq;
import com.raltevex.school.teacher.data.entity.request.ResetRequest;
import com.raltevex.school.teacher.data.entity.request.ResourceHomeReq;
import com.raltevex.school.teacher.data.entity.request.SaveNoticeEntity;
import com.raltevex.school.teacher.data.entity.request.ScanAssetReq;
import com.raltevex.school.teacher.data.entity.request.SchoolReportReq;
import com.raltevex.school.teacher.data.entity.request.SearchAppCreateGroupReq;
import com.raltevex.school.teacher.data.entity.request.SelectListReq;
import com.raltevex.school.teacher.data.entity.request.StudentCheckInRecordReq;
import com.raltevex.school.teacher.data.entity.request.TaskReportRequest;
import com.raltevex.school.teacher.data.entity.request.TopicListRequest;
import com.raltevex.school.teacher.data.entity.request.UseReq;
import com.raltevex.school.teacher.data.entity.request.UserRequest;
import com.raltevex.school.teacher.telecontrol.data.entity.request.TokenReq;
import com.raltevex.school.teacher.update.UpdateRequest;
import com.raltevex.school.teacher.update.UpdateResponse;

import io.reactivex.Observable;
import io.reactivex.Single;

import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.Url;

public interface HttpApi {

    /**
     * 修改密码
     */
    @POST("index/login/updateTeacherPassword")
    Single<DataResponseExt<Object, Object>> loginUpdateTeacherPassword(@Header("token") String token, @Body ResetRequest resetRequest);

    /**
     * 登录
     */
    @POST("login/login")
    Single<DataResponseExt<String, TeacherEntity>> login(@Body UserRequest request);

    /**
     * 通过手机号和教室号扫码登录
     */
    @POST("login/loginByQRcode")
    Single<DataResponseExt<Object, Object>> smartRoomLoginByQrCode(@Query("tel") String tel, @Query("qrCode") String qrCode, @Body Map<String, String> map);

    /**
     * 登录身份校验
     */
    @POST("login/compareIdentifyingCode")
    Single<DataResponseExt<String, TeacherEntity>> compareIdentifyingCode(@Body UserRequest request);

    /**
     * 获取验证码
     *
     * @param tel 手机号
     */
    @GET("login/getIdentifyingCode/{tel}")
    Single<DataResponseExt<Object, Object>> getIdentifyingCode(@Path("tel") String tel);


    /**
     * 保存成绩到 分析模块 学考试卷 （习题未订正查询试卷用的）
     */
    @POST("reviewTask/update/updateStuScoreSchoolExamKong/{typeId}/{num}")
    Single<DataResponseExt<Object, Object>> updateStuScoreExamPaper(@Path("typeId") String typeId, @Path("num") String num, @Body ReviewPaperDetailEntity request);

    /**
     * 查询某学科某考试的阅卷详情
     */
    @POST("reviewTask/look/findSchoolExamStuScoreKong/{courseId}/{schoolExamId}")
    Single<DataResponseExt<ReviewPaperDetailEntity, List<Integer>>> findReviewDetailTask(@Path("courseId") String courseId, @Path("schoolExamId") String schoolExamId, @Body AnswerSheetData sheetData);

    /**
     * 根据学科查询知识点
     */
    @GET("publicCondition/findKnowledgePointsBySubject/{subjectId}")
    Single<DataResponseExt<List<TaskBookData>, Object>> getKnowledgePointsBySubject(@Path("subjectId") String subId);


    /*教学资源*/
    //----------------------------start-------------------------

    /**
     * 分页查询匹配到资源分类目录的资源以及点赞，浏览，下载次数
     */
    @POST("prepLessonResourceFile/find/findMatFileListGroupByFiletypeToAppShow")
    Single<DataResponseExt<ResourceHomeEntity, Object>> getResourceList(@Body ResourceHomeReq request);

    /**
     * 查询多媒体资源列表
     */
    @POST("prepLessonResourceFile/find/findMatFileListByMatItemid")
    Single<DataResponseExt<List<VideoEntity>, Object>> getResourceTypeList(@Body ResourceHomeReq request);

    /**
     * 修改资源浏览次数
     */
    @GET("prepLessonResourceFile/update/numLookChange/{id}")
    Single<DataResponseExt<Object, Object>> updateFileLookNum(@Path("id") String id);

    /**
     * 修改多媒体浏览次数
     */
    @GET("lessonResMediaFile/update/numLookChange/{id}")
    Single<DataResponseExt<Object, Object>> updateMultimediaLookNum(@Path("id") String id);

    //----------------------------end-------------------------


    /**
     * 销假
     */
    @POST("schoolProcess/clearLeave")
    Single<DataResponseExt<Object, Object>> salesLeave(@Body Map<String, String> params);

    /**
     * 销假
     */
    @GET("schoolProcess/clearLeave/{processBusinessDataId}")
    Single<DataResponseExt<Object, Object>> saveOffVacation(@Path("processBusinessDataId") String processBusinessDataId);


    /**
     * 根据学科Id查询材料目录的一级目录
     */
    @POST("publicCondition/findMaterialsByCondition")
    Single<DataResponseExt<List<ItemEntity>, Object>> getMaterialSecondaryList(@Body Map<String, String> map);

    /**
     * 根据学科查询教材
     */
    @POST("publicCondition/findSubjectMaterialBySubject")
    Single<DataResponseExt<List<ItemEntity>, Object>> getAllMaterialBySubject(@Body Map<String, String> map);

    /*活动**/
    //----------------------------start-------------------------

    /**
     * 根据程序类型，查询活动的种类列表
     */
    @POST("djClassify/selectClassifyListByType")
    Single<DataResponseExt<List<ActivityClassifyEntity>, Object>> selectClassifyListByType(@Body ActivityTypesRequest activityTypesRequest);

    /**
     * Same path and same ActivityTypesRequest body as selectClassifyListByType. Only the element
     * type changes, so the identical response list is deserialized into PlatformDetails instead of
     * ActivityClassifyEntity. If the endpoint path changes, both declarations must change
     * together.
     */
    @POST("djClassify/selectClassifyListByType")
    Single<DataResponseExt<List<PlatformDetails>, Object>> selectClassifyListByType2(@Body ActivityTypesRequest activityTypesRequest);

    /**
     * 查询活动列表
     */
    @POST("xwDjActivity/findXwDjActivitysByCondition")
    Single<DataResponseExt<List<ActivityEntity>, Object>> findXwDjActivitysByCondition(@Body ActivityListRequest activityListRequest);


    /**
     * 查询活动签到二维码
     */
    @GET("xwDjActivityUser/look/findXwDjActivityUserSignInQRCode/{id}")
    Single<DataResponseExt<String, Object>> findXwDjActivityUserSignInQRCode(@Path("id") String id);


    /**
     * 查询活动详情
     *
     * @param id 活动id
     */
    @GET("xwDjActivity/look/lookTeacherXwDjActivityById/{id}")
    Single<DataResponseExt<ActivityDetailEntity, Object>> lookTeacherXwDjActivityById(@Path("id") String id);

    /**
     * 请假
     */
    @POST("xwDjActivityUser/update/askForLeave")
    Single<DataResponseExt<Object, Object>> askForLeave(@Body ActivityLeaveRequest activityLeaveRequest);

    /**
     * 活动签到
     */
    @POST("xwDjActivityUser/update/signIn")
    Single<DataResponseExt<Boolean, String>> signIn(@Body ActivitySignInRequest activitySignInRequest);

    /**
     * 活动报名
     */
    @POST("xwDjActivityUser/update/signUp")
    Single<DataResponseExt<Object, Object>> signUp(@Body ActivitySignUpRequest activitySignUpRequest);

    /**
     * 查询活动报名列表
     */
    @POST("xwDjActivityUser/findXwDjActivityUserSignUpListByCondition")
    Single<DataResponseExt<SignUpEntity, Object>> getSignUpList(@Body RegistrationRequest registrationRequest);
    //----------------------------end-----------------------

    /*党建平台**/
    //----------------------------start-------------------------

    /**
     * 查询学习详情
     */
    @GET("xwDjMyStudyTeacher/look/lookXwDjMyStudyTeacherById/{id}")
    Single<DataResponseExt<PlatformDetailsEntity, Object>> lookXwDjMyStudyTeacherById(@Path("id") String id);

    /**
     * Unlike the look variant above, this path goes through the update segment. Its result is
     * parsed as the nested PlatformDetailsEntity.Bean rather than the outer PlatformDetailsEntity.
     * The id fills the single path placeholder.
     */
    @GET("xwDjMyStudyTeacher/update/findXwDjMyStudyTeacherById/{id}")
    Single<DataResponseExt<PlatformDetailsEntity.Bean, Object>> findXwDjMyStudyTeacherById(@Path("id") String id);

    /**
     * Parses into the same PlatformDetailsEntity.Bean type as findXwDjMyStudyTeacherById, so a
     * caller can render a study resource and a teacher study record with one code path.
     */
    @GET("xwDjStudyResource/look/lookXwDjStudyResourceById/{id}")
    Single<DataResponseExt<PlatformDetailsEntity.Bean, Object>> lookXwDjStudyResourceById(@Path("id") String id);

    /**
     * Condition query over teacher study records. The SelectListReq body is serialized by the
     * client's converter, and the response is parsed as a list of SelectListEntity.
     */
    @POST("xwDjMyStudyTeacher/findXwDjMyStudyTeachersByCondition")
    Single<DataResponseExt<List<SelectListEntity>, Object>> findXwDjMyStudyTeachersByCondition(@Body SelectListReq selectListReq);

    /**
     * Accepts the same SelectListReq as the teacher study query above but parses into a list of
     * PlatformDetailsEntity.Bean, so one request object can drive both lists.
     */
    @POST("xwDjStudyResource/findXwDjStudyResourcesByCondition")
    Single<DataResponseExt<List<PlatformDetailsEntity.Bean>, Object>> findXwDjStudyResourcesByCondition(@Body SelectListReq selectListReq);


    //----------------------------end-----------------------

    /*报修*/
    //----------------------------start-------------------------

    /**
     * 查询校舍的地点信息
     *
     * @param url 完整请求地址
     */
    @GET
    Single<DataResponseExt<List<BuildingEntity>, Object>> selectBuildingRoomNameAllList(@Url String url);

    /**
     * 查询所有楼栋
     */
    @POST("repairNew/update/selectBuildingNameAllList")
    Single<DataResponseExt<List<BuildingEntity>, Object>> getRepairBuilding();

    /**
     * 查询报修附件
     */
    @GET("repairNew/update/selectRepairFilesById/{id}")
    Single<DataResponseExt<List<RepairFileEntity>, Object>> getRepairFile(@Path("id") String id);

    /**
     * 保存报修
     */
    @POST("repairNew/saveRepairNew")
    Single<DataResponseExt<Object, Object>> saveRepairNew(@Body RepairAssetsReq repairAssetsReq);

    //----------------------------end-----------------------


    /*OA审批**/
    //----------------------------start-------------------------

    @POST("schoolProcess/findWaitApprove")
    Single<DataResponseExt<List<MyApplyEntity>, Object>> getStayApproval(@Body ApplyReq applyReq);


    /**
     * Lists the caller's own process applications. It shares the ApplyReq body with the waiting,
     * approved and copy lists. Unlike those three, which parse MyApplyEntity, this one parses into
     * ApplyEntity.
     */
    @POST("schoolProcess/findMyProcessApplies")
    Single<DataResponseExt<List<ApplyEntity>, Object>> getMyApply(@Body ApplyReq applyReq);

    /**
     * Starts a new approval process from the composite OASubmitBigReq body. The v1 segment is
     * fixed in the path string rather than passed as a parameter, so targeting another version
     * means editing the path.
     */
    @POST("schoolProcess/startProcess/v1")
    Single<DataResponseExt<Object, Object>> saveApply(@Body OASubmitBigReq oASubmitBigReq);

    /**
     * Completes one approval step. The process business id goes in the path and the decision
     * travels in the OASubmitReq body, so both must be supplied. Either being null stops Retrofit
     * before the request is built.
     */
    @POST("schoolProcess/approve/completeApprove/{processBusinessId}")
    Single<DataResponseExt<Object, Object>> saveApproval(@Path("processBusinessId") String processBusinessId, @Body OASubmitReq oASubmitReq);

    /**
     * 上传OA附件
     */
    @Multipart
    @POST
    Observable<DataResponseExt<String, Object>> uploadOAFile(@Url String url, @Part("description") RequestBody description, @Part MultipartBody.Part file);

    /**
     * 查询首页详情
     */
    @GET("appIndex/getAppIndexes")
    Single<DataResponseExt<List<HomeEntity>, Object>> getAppHome();

    /**
     * 查询应用列表
     */
    @GET("appPerm/findAppPermListTreeByClass/{type}")
    Single<DataResponseExt<List<AppPermListEntity>, Object>> getUseList(@Path("type") int type);

    /**
     * 查询应用列表
     */
    @POST("appPerm/findAppPermListTreeByClass")
    Single<DataResponseExt<List<AppPermListEntity>, Object>> getNewUseList(@Body UseReq useReq);


    /**
     * 查询自己的请假张数
     */
    @GET("appIndex/getCountLeaveSchool")
    Single<DataResponseExt<Integer, Object>> getCountLeaveSchool();


    /**
     * 查看科室信息
     */
    @GET("datasource/getDepartmentById/{depId}")
    Single<DataResponseExt<List<ItemEntity>, Object>> findDepartmentNameById(@Path("depId") String depId);

    /**
     * 查询已审批列表
     */
    @POST("schoolProcess/findHasApprove")
    Single<DataResponseExt<List<MyApplyEntity>, Object>> getAlreadyApproval(@Body ApplyReq applyReq);

    /**
     * 查询申请信息（办理）
     */
    @GET("schoolProcess/findCheckProcessBusinessData/{processBusinessDataId}")
    Single<DataResponseExt<OADetailsEntity, Object>> getApplyDetails(@Path("processBusinessDataId") String processBusinessDataId);

    /**
     * 申请撤销
     */
    @GET("schoolProcess/operation/cancel/{id}")
    Single<DataResponseExt<Object, Object>> cancelApply(@Path("id") String id);

    /**
     * 申请加急
     */
    @POST("schoolProcess/operation/urge/{id}")
    Single<DataResponseExt<Object, Object>> urgeApply(@Path("id") String id);

    /**
     * 催办
     */
    @GET("schoolProcess/urgeApp/{id}")
    Single<DataResponseExt<Object, Object>> urgeApp(@Path("id") String id);

    /**
     * 请假撤销
     */
    @POST("schoolProcess/operation/cancel/{id}")
    Single<DataResponseExt<Object, Object>> cancelApplyForLeave(@Path("id") String id, @Body Map<String, String> map);

    /**
     * 查询审批流程及待审批数量
     */
    @GET("schoolProcess/findSchoolProcessesAndApproveCount")
    Single<DataResponseExt<List<OABigEntity>, Object>> getOfficeList();

    /**
     * 详细信息oa
     */
    @GET("schoolProcess/findSchoolProcessById/{schoolProcessId}")
    Single<DataResponseExt<OATypeEntity, Object>> getOfficeTypeList(@Path("schoolProcessId") String schoolProcessId);

    /**
     * 查询抄送申请列表
     */
    @POST("schoolProcess/findProcessCopies")
    Single<DataResponseExt<List<MyApplyEntity>, Object>> getCopy(@Body ApplyReq applyReq);


    /**
     * 查询抄送的详情
     */
    @GET("schoolProcess/findProcessCopyDetail/{processCopyId}/{processBusinessDataId}")
    Single<DataResponseExt<OADetailsEntity, Object>> getCopyDetails(@Path("processCopyId") String processCopyId, @Path("processBusinessDataId") String processBusinessDataId);

    //----------------------------end-------------------------


    /**
     * 查询当天的课程表
     */
    @GET("classSchedule/todayClassScheduleList")
    Single<DataResponseExt<List<TimeTableEntity>, Object>> todayClassScheduleList();


    /**
     * 查询某天的课程表
     */
    @GET("classSchedule/look/somedayClassScheduleList/{weekId}")
    Single<DataResponseExt<List<TimeTableEntity>, Object>> getSomedayCLassScheduleList(@Path("weekId") String weekId);

    /**
     * 查询我的上课表
     */
    @GET("classSchedule/ignore/myClassSchedule")
    Single<DataResponseExt<List<List<TimeTableEntity>>, Object>> myClassSchedule();

    /**
     * 查询当前消息数量
     */
    @GET("schoolNotifySendObject/getNotReadNum")
    Single<DataResponseExt<Boolean, Object>> getNotReadNum();

    /**
     * 修改消息列表为已读
     */
    @POST("schoolNotifySendObject/updateSchoolNotifySendObject")
    Single<DataResponseExt<Object, Object>> updateSchoolNotifySendObject(@Body FindSchoolNotifySendObjectListByConditionReq findSchoolNotifySendObjectListByConditionReq);

    /**
     * 查询所有平台
     */
    @GET("publicCondition/findAllPlatform4School")
    Single<DataResponseExt<List<Map<String, String>>, Object>> getAllPlat();

    /**
     * 查询章节树
     */
    @POST("publicCondition/findChapterTree")
    Single<DataResponseExt<List<TaskBookData>, Object>> findChapterTree(@Body Map<String, String> map);

    /**
     * 上传音频
     */
    @Multipart
    @POST("homework/ignore/tapUploadHomework")
    Observable<DataResponseExt<AudioResourceEntity, Object>> uploadAudio(@Part("description") RequestBody description, @Part MultipartBody.Part file);

    /**
     * 查询知识点
     */
    @GET("materialItem/findMaterialItemTreeByGradeId/{materialId}")
    Single<DataResponseExt<List<TaskBookData>, Object>> getKnowledge(@Path("materialId") String materialId);

    /**
     * 查询通知阅读详情
     */
    @POST("schoolNotifySendObject/getSchoolNotifyReadDetailById")
    Single<DataResponseExt<List<OrganizationEntity>, Object>> getSchoolNotifyReadDetailById(@Body NotifyReadDetailReq notifyReadDetailReq);

    /**
     * 查询我的通知列表
     */
    @POST("schoolNotifySendObject/getMySchoolNotifySendObjectList")
    Single<DataResponseExt<List<NoticeSendObjectEntity>, Object>> getMySchoolNotifySendObjectList(@Body NoticeRequest request);

    /**
     * 获取版本信息
     */
    @POST("appVersionControl/ingore/findVersionControlUptodate")
    Single<DataResponseExt<UpdateResponse, Object>> findVersionControlUpdate(@Body UpdateRequest request);

    /**
     * 获取oa统计
     */
    @POST("schoolProcess/findTotalStats")
    Single<DataResponseExt<List<StatisticsItemEntity>, Object>> findTotalStats(@Body OAStatsReq oAStatsReq);

    /**
     * 获取oa统计详情
     */
    @POST("schoolProcess/findStatsDetail")
    Single<DataResponseExt<StatisticsInfoEntity, List<StatisticsDetailItemEntity>>> findStatsDetail(@Body OAStatisticsDetailReq oAStatisticsDetailReq);

    /**
     * 查询总金额
     */
    @POST("schoolProcess/ignore/findTotalMoney")
    Single<DataResponseExt<Double, Integer>> findTotalMoney(@Body Map<String, Object> map);

    /**
     * 获取共享列表
     */
    @POST("paperShare/findPaperSharesByCondition")
    Single<DataResponseExt<List<PaperShareEntity>, Object>> getPaperSharesList(@Body Map<String, Object> map);

    /**
     * 加入共享试卷
     */
    @POST("paperShare/updatePaperShareAddPaper")
    Single<DataResponseExt<Object, Object>> joinSharePaper(@Body PaperShareEntity paperShareEntity);

    /**
     * 忽略试卷
     */
    @POST("paperShare/update/updatePaperShareForAll")
    Single<DataResponseExt<Object, Object>> ignoreSharePaper(@Body PaperShareEntity paperShareEntity);

    /**
     * 获取共享试卷详情
     */
    @GET("paperShare/uploadSharePaper/{paperId}")
    Single<DataResponseExt<PaperShareDetailData, Object>> getSharePaper(@Path("paperId") String paperId);

    /**
     * 获取申请模型
     */
    @GET("schoolProcess/select/findSchoolProcessForSelect")
    Single<DataResponseExt<List<StatisticsTypeEntity>, Object>> findOASchoolType();

    /*通讯录**/
    //-------------------------start----------------------

    /**
     * 根据班级Id查询学生名单,+任课老师设置群组
     */
    @POST("correspondence/findStudentByTitleim")
    Single<DataResponseExt<List<StudentEntity>, Object>> findStudentByTitleim(@Body ClassStudentReq request);

    /**
     * 查询任课班级信息
     */
    @POST("correspondence/findTeacherClassInfo")
    Single<DataResponseExt<List<ContactsGroupEntity>, Object>> findCorrespondencesByStudent(@Body Object request);

    /**
     * 查询通讯录
     */
    @POST("correspondence/findTeacherList")
    Single<DataResponseExt<List<TeacherEntity>, Object>> findCorrespondencesByCondition(@Body Object request);

    /**
     * 根据用户姓名关键字查询老师或者学生
     */
    @POST("correspondence/findTeacherOrstudentByName")
    Single<DataResponseExt<List<UserEntity>, Object>> findTeacherOrstudentByName(@Body SearchAppCreateGroupReq request);

    /**
     * 根据用户类型查询老师或者学生
     */
    @POST("correspondence/findTeacherOrstudentByType")
    Single<DataResponseExt<List<UserEntity>, Object>> findTeacherOrstudentByType(@Body FindTeacherOrstudentByTypeReq request);


    /**
     * Same endpoint and FindTeacherOrstudentByTypeReq body as findTeacherOrstudentByType. Only the
     * element type differs, so the same response list is parsed into StudentEntity instead of
     * UserEntity.
     */
    @POST("correspondence/findTeacherOrstudentByType")
    Single<DataResponseExt<List<StudentEntity>, Object>> findstudentByType(@Body FindTeacherOrstudentByTypeReq request);

    //-------------------------end----------------------

    //-------------------------start----------------------

    /**
     * 获取资产
     */
    @POST("assetsLoss/getOneAssets")
    Single<DataResponseExt<AssetsEntity, Object>> getOneAsset(@Body ScanAssetReq request);


    /**
     * 保存报修
     */
    @POST("repair/saveRepair")
    Single<DataResponseExt<Object, Object>> saveWarranty(@Body RepairsReq repairsReq);

    /**
     * 获取资产详情
     */
    @POST("assetsStockDetail/getAssetsStockDetail")
    Single<DataResponseExt<AssetsNewEntity, Object>> getAssetsStockDetail(@Body ScanAssetReq request);

    /**
     * 查询报修
     */
    @POST("repairNew/findRepairNewsByCondition")
    Single<DataResponseExt<List<RepairsEntity>, Object>> getWarranty(@Body RepairsReq repairsReq);

    /**
     * 查询报修详情
     */
    @GET("repairNew/look/lookRepairNewById/{id}")
    Single<DataResponseExt<RepairsEntity, Object>> getWarrantyDetails(@Path("id") String id);

    /**
     * 查询教学楼
     */
    @POST("jwAcademicBuilding/findJwAcademicBuildingsByCondition")
    Single<DataResponseExt<List<BuildingEntity>, Object>> getBuilding(@Body RepairsReq repairsReq);

    /**
     * 查询场地
     */
    @POST("jwSpace/findJwSpacesByCondition")
    Single<DataResponseExt<List<BuildingEntity>, Object>> getSite(@Body RepairsReq repairsReq);
    //-------------------------end----------------------

    //-------------------------start----------------------

    /**
     * 发布作业
     */
    @POST("homework/publishHomework")
    Single<DataResponseExt.ResultBean> saveTask(@Body IssueRequest issueRequest);

    /**
     * 获取班级
     */
    @POST("homework/findClassesByTeacherCourse")
    Single<DataResponseExt<List<TaskClassEntity>, Object>> getClass(@Body IssueTaskRequest issueRequest);

    /**
     * 查询默认的学科
     */
    @GET("homework/findCourseByTeacherGrade/{gradeId}")
    Single<DataResponseExt<List<CourseData>, Object>> getOnLineCourse(@Path("gradeId") String gradeId);

    /**
     * 查询默认的学科
     */
    @GET("homework/findCourseByTeacherGrade2/{gradeId}")
    Single<DataResponseExt<List<CourseData>, Object>> getOfflineCourse(@Path("gradeId") String gradeId);

    /**
     * 获取学科的教材
     */
    @POST("material/findMaterialBySubjectIdAndGradeId")
    Single<DataResponseExt<List<BookEntity>, Object>> getTextbook(@Body IssueTaskRequest issueRequest);

    /**
     * 获取一级的知识点
     */
    @GET("jyKnowledge/findGradeTreeDic/{id}")
    Single<DataResponseExt<List<Level1Item>, Object>> getLevel1Item(@Path("id") String id);

    /**
     * 获取二级的知识点
     */
    @POST("materialItem/findKnowledgePointListByItem")
    Single<DataResponseExt<List<SubjectData>, Object>> getLevel2Item(@Body IssueTaskRequest issueTaskRequest);

    /**
     * 查询默认的学科
     */
    @GET("homework/findCourseByTeacherGrade3")
    Single<DataResponseExt<List<CourseData>, Object>> getOnLineCourse();

    /**
     * 获取年级
     */
    @GET("homework/findGradeByTeacher")
    Single<DataResponseExt<List<GradeEntity>, Object>> getGrade();

    /**
     * 获取作业列表
     */
    @POST("homework/findHomeworkListByCondition")
    Single<DataResponseExt<List<TaskEntity>, Object>> getTask(@Body Pager pager);

    /**
     * 获取未发布作业
     */
    @POST("homework/findHomeworkList4Not")
    Single<DataResponseExt<List<TaskEntity>, Object>> getNotIssueTask(@Body NotIssueTaskReq notIssueTaskReq);

    /**
     * 获取学生作业详情
     */
    @POST("homeworkStuStatus/findOneHomeworkStudentByCondition")
    Single<DataResponseExt<HomeworkStatusEntity, Object>> getHomeworkStatus(@Body HomeworkStudentRequest homeworkStudentRequest);

    /**
     * 修改作业
     */
    @POST("homework/updateHomework")
    Single<DataResponseExt.ResultBean> updateTask(@Body IssueRequest issueRequest);

    /**
     * 根据主键删除作业
     */
    @GET("homework/deleteHomework/{id}")
    Single<DataResponseExt<Object, Object>> deleteTask(@Path("id") String id);

    /**
     * 查询线下作业列表
     */
    @POST("homeworkStuStatus/findHomeworkStuOffListByCondition")
    Single<DataResponseExt<PunctualSubmitEntity, Object>> getOfflineTaskSubmit(@Body PunctualitySubmitRequest punctualitySubmitRequest);

    /**
     * 作业报告
     */
    @POST("homeworkStuStatus/findOneStuDoHomeworkInfo")
    Single<DataResponseExt<List<TaskReportEntity>, Object>> getTaskReportData(@Body TaskReportRequest issueRequest);


    /**
     * 查询线上作业排行
     */
    @POST("homeworkStuStatus/findHomeworkStuOnListByCondition")
    Single<DataResponseExt<PunctualSubmitEntity, Object>> getOnlineTaskSubmit(@Body PunctualitySubmitRequest punctualitySubmitRequest);

    /*************************End*************************/

    //-------------------------start----------------------

    /**
     * 获取题目列表
     */
    @POST("homework/findTopicList")
    Single<DataResponseExt<List<NewTopicEntity>, Object>> findTopicList(@Body TopicListRequest topicListRequest);


    /**
     * 获取题目详情
     */
    @POST("homework/findTopicDetail")
    Single<DataResponseExt<TopicObj, Object>> getTopicDetail(@Body Map<String, String> map);


    /**
     * 获取主页评论列表
     */
    @POST("journal/findJournalsForMyIndex")
    Single<DataResponseExt<List<CommentEntity>, Object>> findHomeCommentListForIndex(@Body CommentRequest commentRequest);


    /**
     * 点赞评论
     */
    @GET("journal/clickThumb/{id}")
    Single<DataResponseExt<Object, Object>> likeComment(@Path("id") String id);


    /**
     * 保存点评论
     */
    @POST("journal/saveJournal")
    Single<DataResponseExt<Object, Object>> saveComment(@Body CommentRequest commentRequest);

    /**
     * 删除点评论
     */
    @GET("journal/deleteJournal/{id}")
    Single<DataResponseExt<Object, Object>> deleteComment(@Path("id") String id);


    /**
     * 主页评论：查询指定用户，作业，知识点的评论
     */
    @POST("journal/findOtherIndexJournals")
    Single<DataResponseExt<List<CommentEntity>, Object>> findOtherIndexJournals(@Body CommentRequest commentRequest);

    /**
     * 根据主键查询用户信息
     */
    @GET("journal/findUserById/{id}")
    Single<DataResponseExt<UserEntity, Object>> findUserById(@Path("id") String id);
    /*************************End*************************/

    /**
     * 作业详情
     */
    @GET("homework/findHomeworkById/{id}")
    Single<DataResponseExt<TaskEntity, Object>> findHomeworkById(@Path("id") String id);


    /**
     * 删除学生作业评语
     */
    @GET("homeworkStuStatus/delRemarkStudentHomework/{homewordStudentId}")
    Single<DataResponseExt.ResultBean> deleteRemark(@Path("homewordStudentId") String homewordStudentId);

    /**
     * 评价学生作业
     */
    @POST("homeworkStuStatus/remarkStudentHomework")
    Single<DataResponseExt.ResultBean> saveRemark(@Body RemarkRequest issueRequest);

    /**
     * 作业详情
     */
    @POST("homeworkStuStatus/findHomeworkStudentsByCondition")
    Single<DataResponseExt<List<HomeworkStatusEntity>, Object>> findHomeworkStudentsByCondition(@Body HomeworkStudentReq homeworkStudentRequest);

    /**
     * 查询首页作业
     */
    @GET("homework/findHomeworks4Index")
    Single<DataResponseExt<List<HomeworkEntity>, Object>> findHomework4Index();

    /**
     * Read and unread listing for document management; the ignore segment is part of the fixed
     * path. It parses OfficeReadEntity rows, the same type as the writing variant below, so
     * callers can treat both results alike.
     */
    @POST("docManagement/ignore/findDocManagementReadList")
    Single<DataResponseExt<List<OfficeReadEntity>, Object>> getDocManagementReadOrUnReadNew(@Body OfficeViewReq officeViewReq);

    /**
     * Writing-management counterpart of the document read list above. It takes the same
     * OfficeViewReq body and parses the same OfficeReadEntity rows, but hits a condition-query
     * path under writingManagement.
     */
    @POST("writingManagement/ignore/findWritingManagementListByCondition")
    Single<DataResponseExt<List<OfficeReadEntity>, Object>> getWritingManagementReadOrUnReadNew(@Body OfficeViewReq officeViewReq);

    /**
     * 获取学生作业状态数量
     */
    @GET("homeworkStuStatus/stuHomeworkStatusNum/{studentId}")
    Single<DataResponseExt<HomeworkStatusNumEntity, Object>> stuHomeworkStatusNum(@Path("studentId") String studentId);

    /**
     * 获取公告
     */
    @POST("schoolPush/findSchoolPushsByCondition")
    Single<DataResponseExt<List<NoticeEntity>, Object>> findSchoolPushsByCondition(@Body NoticeRequest issueRequest);

    /**
     * 获取公告详情
     */
    @GET("schoolPush/look/lookSchoolPushById/{id}")
    Single<DataResponseExt<NoticeEntity, Object>> lookSchoolPushById(@Path("id") String id);

    /**
     * 获取推送类型的获取
     */
    @POST("pushDetail/findPushDetailList4Work")
    Single<DataResponseExt<List<NoticeWorkEntity>, Object>> findPushDetailList4Work(@Body NoticeWorkRequest noticeWorkRequest);

    /**
     * Same NoticeWorkRequest body and NoticeWorkEntity result as findPushDetailList4Work. Only the
     * path differs, so one request object can query either push category.
     */
    @POST("pushDetail/findPushDetailList4InOutSchool")
    Single<DataResponseExt<List<NoticeWorkEntity>, Object>> findPushDetailList4InOutSchool(@Body NoticeWorkRequest noticeWorkRequest);

    /**
     * 修改推送为已读
     */
    @POST("pushDetail/updatePushDetail2Read")
    Single<DataResponseExt<Object, Object>> updatePushDetail2Read(@Body NoticeReadReq noticeReadReq);

    /**
     * 获取通知详情
     */
    @GET("schoolNotify/findSchoolNotifyById/{id}")
    Single<DataResponseExt<NoticeEntity, Object>> findSchoolNotifyById(@Path("id") String id);

    /**
     * 查询通知可发对象
     */
    @POST("schoolNotifySendObject/findSchoolNotifySendObjectListForSchoolNotifyByCondition")
    Single<DataResponseExt<List<OrganizationEntity>, Object>> findSchoolNotifySendObjectListByCondition(@Body FindSchoolNotifySendObjectListByConditionReq findSchoolNotifySendObjectListByConditionReq);

    /**
     * 保存公告
     */
    @POST("schoolNotify/saveSchoolNotify")
    Single<DataResponseExt<Object, Object>> saveSchoolNotify(@Body SaveNoticeEntity saveNoticeEntity);

    /*************************党建*************************/

    @POST("xwDjDoc/findDocsByCondition")
    Single<DataResponseExt<List<OfficeEntity>, Object>> findPartyBuildingDocListByCondition(@Body GetOfficeReq getOfficeReq);

    /**
     * Party-building mirror of findDocManagementsByCondition. It has the same OfficeTypeReq body
     * and OfficeEntity list, with every path segment prefixed by xwDj.
     */
    @POST("xwDjDocManagement/findDocManagementsByCondition")
    Single<DataResponseExt<List<OfficeEntity>, Object>> findPartyBuildingDocManagementsByCondition(@Body OfficeTypeReq officeTypeReq);

    /**
     * Party-building counterpart of findDocByDocumentId, with the same look path shape under the
     * xwDj prefix. The result is a single OfficeEntity.
     */
    @GET("xwDjDoc/look/lookDocById/{id}")
    Single<DataResponseExt<OfficeEntity, Object>> findPartyBuildingDocByDocumentId(@Path("id") String id);

    /**
     * Party-building counterpart of findDocLeaderByDocumentId. It parses the same single
     * OfficeEntity as the document lookup above, so callers can read both with one type.
     */
    @GET("xwDjDocLeader/look/lookDocLeaderById/{id}")
    Single<DataResponseExt<OfficeEntity, Object>> findPartyBuildingDocLeaderByDocumentId(@Path("id") String id);

    /**
     * Party-building mirror of findDocAndDocLeaderList, posting a GetOfficeReq and parsing a list
     * of OfficeEntity.
     */
    @POST("xwDjDocLeader/look/findDocAndDocLeaderList")
    Single<DataResponseExt<List<OfficeEntity>, Object>> findPartyBuildingDocAndDocLeaderList(@Body GetOfficeReq getOfficeReq);

    /**
     * Party-building mirror of saveDoc. It posts the IssueGetOfficeReq body, and the payload is
     * untyped Object, so callers only read the wrapper.
     */
    @POST("xwDjDoc/saveDoc")
    Single<DataResponseExt<Object, Object>> savePartyBuildingDoc(@Body IssueGetOfficeReq issueGetOffice);

    /**
     * The document id goes in the path while the recipients are sent as a JSON array of
     * OfficeSendTeacherReq. The response is parsed as an OfficeEntity, mirroring
     * saveDocManagement.
     */
    @POST("xwDjDocLeader/update/saveDocManagement/{docId}")
    Single<DataResponseExt<OfficeEntity, Object>> savePartyBuildingDocManagement(@Path("docId") String docId, @Body List<OfficeSendTeacherReq> list);

    /**
     * Party-building mirror of saveUpdateDocCompletion. The whole OfficeEntity is posted as the
     * body, so any field set on it is sent to the server.
     */
    @POST("xwDjDocLeader/update/saveUpdateDocCompletion")
    Single<DataResponseExt<Object, Object>> saveUpdatePartyBuildingDocCompletion(@Body OfficeEntity request);


    /**
     * Party-building mirror of findDocManagementByDocumentId. The path text is sent exactly as
     * written and must match the server route character for character.
     */
    @GET("xwDjDocManagement/look/fingOneDocUpdateManagement/{docId}")
    Single<DataResponseExt<OfficeEntity, Object>> findPartyBuildingDocManagementByDocumentId(@Path("docId") String docId);


    /**
     * Sends no parameters of its own, so what it returns depends only on what the shared HTTP
     * client attaches to every request. The response is parsed into OfficeTitleDot.
     */
    @GET("docManagement/ingore/getDocOrWritingTypeNew")
    Single<DataResponseExt<OfficeTitleDot, Object>> getDocOrWritingTitleDotNew();

    /**
     * Parameterless red-dot query for documents, parsed into OfficeDocDot. It is the same result
     * type as the party-building variant below.
     */
    @GET("docManagement/ingore/getDocRedDotNew")
    Single<DataResponseExt<OfficeDocDot, Object>> getDocRedDotNew();

    /**
     * Party-building counterpart of getDocRedDotNew under the xwDj path. Because both parse into
     * OfficeDocDot, one handler can consume either response.
     */
    @GET("xwDjDocManagement/ignore/getDocRedDotNew")
    Single<DataResponseExt<OfficeDocDot, Object>> getPartyBuildingDocRedDotNew();

    /**
     * Home-page red-dot query whose payload is parsed as untyped Object. Callers must inspect or
     * cast the raw value themselves.
     */
    @GET("docManagement/ignore/getHomePageRedDot")
    Single<DataResponseExt<Object, Object>> getOfficialDot();
    /*************************公文*************************/

    @GET("writingManagement/ingore/getWritingRedDotNew")
    Single<DataResponseExt<OfficeWritingDot, Object>> getWritingRedDotNew();

    /**
     * Combined document and document-leader listing that posts a GetOfficeReq. It is the non-party
     * counterpart of findPartyBuildingDocAndDocLeaderList.
     */
    @POST("docLeader/look/findDocAndDocLeaderList")
    Single<DataResponseExt<List<OfficeEntity>, Object>> findDocAndDocLeaderList(@Body GetOfficeReq getOfficeReq);

    /**
     * Condition query for writing leaders, posting an OfficeReq. It parses the same OfficeEntity
     * list type as findWritingsByCondition, which takes the same body type.
     */
    @POST("writingLeader/look/findWritingLeadersByConditionGai")
    Single<DataResponseExt<List<OfficeEntity>, Object>> findWritingLeadersByConditionGai(@Body OfficeReq officeReq);

    /**
     * Document list query that posts a GetOfficeReq. It is mirrored under the xwDj prefix by
     * findPartyBuildingDocListByCondition.
     */
    @POST("doc/findDocsByCondition")
    Single<DataResponseExt<List<OfficeEntity>, Object>> findDocListByCondition(@Body GetOfficeReq officeReq);

    /**
     * Document-management list that posts an OfficeTypeReq. It shares that body type with
     * findWritingAndWritingManagement, so one request object can feed both.
     */
    @POST("docManagement/findDocManagementsByCondition")
    Single<DataResponseExt<List<OfficeEntity>, Object>> findDocManagementsByCondition(@Body OfficeTypeReq officeTypeReq);

    /**
     * Fetches one document-management record by document id, parsed as an OfficeEntity. The path
     * text must match the server route exactly.
     */
    @GET("docManagement/look/fingOneDocUpdateManagement/{docId}")
    Single<DataResponseExt<OfficeEntity, Object>> findDocManagementByDocumentId(@Path("docId") String docId);

    @GET("doc/look/lookDocById/{id}")
    Single<DataResponseExt<OfficeEntity, Object>> findDocByDocumentId(@Path("id") String documentId);

    /**
     * Looks up a writing by id and parses it as a WritingEntity. findWritingById below takes the
     * same kind of id but parses into OfficeEntity, so choose by the type the caller needs.
     */
    @GET("writing/look/lookWritingById/{id}")
    Single<DataResponseExt<WritingEntity, Object>> findWritingByDocumentId(@Path("id") String documentId);

    /**
     * Same id as lookWritingById but a different path and result type. The response is read as an
     * OfficeEntity rather than a WritingEntity.
     */
    @GET("writing/findWritingById/{id}")
    Single<DataResponseExt<OfficeEntity, Object>> findWritingById(@Path("id") String documentId);

    /**
     * Document-leader lookup parsed into OfficeEntity; the parameter name differs from the
     * placeholder, which is bound through the annotation.
     */
    @GET("docLeader/look/lookDocLeaderById/{id}")
    Single<DataResponseExt<OfficeEntity, Object>> findDocLeaderByDocumentId(@Path("id") String documentId);

    /**
     * Writing-leader lookup. Unlike the document-leader lookup above, it parses into
     * WritingEntity.
     */
    @GET("writingLeader/look/lookWritingLeaderById/{id}")
    Single<DataResponseExt<WritingEntity, Object>> findWritingLeaderByDocumentId(@Path("id") String documentId);

    /**
     * GET whose path segment combines look and update. It parses into WritingEntity like the other
     * writing detail calls.
     */
    @GET("writingManagement/update/lookAndupdateWritingAndWritingManagement/{id}")
    Single<DataResponseExt<WritingEntity, Object>> findWritingManagementByDocumentId(@Path("id") String id);

    /**
     * Posts the recipient list as a JSON array under a document id carried in the path, and parses
     * the echoed OfficeEntity. The party-building mirror is savePartyBuildingDocManagement.
     */
    @POST("docLeader/update/saveDocManagement/{docId}")
    Single<DataResponseExt<OfficeEntity, Object>> saveDocManagement(@Path("docId") String docId, @Body List<OfficeSendTeacherReq> list);

    /**
     * Combined writing and writing-management list. It takes the same OfficeTypeReq body as
     * findDocManagementsByCondition.
     */
    @POST("writingManagement/look/findWritingAndWritingManagement")
    Single<DataResponseExt<List<OfficeEntity>, Object>> findWritingAndWritingManagement(@Body OfficeTypeReq officeTypeReq);

    /**
     * Saves a document from IssueGetOfficeReq. The party-building mirror savePartyBuildingDoc uses
     * the same body type.
     */
    @POST("doc/saveDoc")
    Single<DataResponseExt<Object, Object>> saveDoc(@Body IssueGetOfficeReq issueGetOffice);

    /**
     * Despite the method name, this posts to the writing controller with an IssuePostOfficeReq
     * body. updateWriting below posts to the writingLeader controller with a WritingEntity, so
     * choose by path and body, not by name.
     */
    @POST("writing/update/updateWriting")
    Single<DataResponseExt<Object, Object>> updateWritingLeader(@Body IssuePostOfficeReq issuePostOfficeReq);

    /**
     * Posts a WritingEntity to the writingLeader update route. Compare updateWritingLeader above,
     * whose name and path prefix point the other way.
     */
    @POST("writingLeader/update/updateWriting")
    Single<DataResponseExt<Object, Object>> updateWriting(@Body WritingEntity issuePostOfficeReq);

    /**
     * Same writingLeader controller and WritingEntity body as updateWriting, but a separate route
     * that updates the writing together with its leader record.
     */
    @POST("writingLeader/update/updateWritingAndLeader")
    Single<DataResponseExt<Object, Object>> updateWritingAndLeader(@Body WritingEntity issuePostOfficeReq);


    /**
     * Creates a writing from the same IssuePostOfficeReq body that updateWritingLeader sends, so
     * one request object can serve both create and update.
     */
    @POST("writing/saveWriting")
    Single<DataResponseExt<Object, Object>> saveWriting(@Body IssuePostOfficeReq issuePostOfficeReq);

    /**
     * Posts the whole OfficeEntity as the completion update for a document. The party-building
     * mirror is saveUpdatePartyBuildingDocCompletion.
     */
    @POST("docLeader/update/saveUpdateDocCompletion")
    Single<DataResponseExt<Object, Object>> saveUpdateDocCompletion(@Body OfficeEntity request);

    /**
     * Separate leader-side completion route taking the same OfficeEntity body as
     * saveUpdateDocCompletion. Only the path text distinguishes the two, and it must match the
     * server exactly.
     */
    @POST("docLeader/update/saveUpdateDocLeaterCompletion")
    Single<DataResponseExt<Object, Object>> saveUpdateDocLeaterCompletion(@Body OfficeEntity request);


    /*************************安全值班*************************/

    @POST("dutyManagement/update/updateCheckedDetailForTapNewTeacher")
    Single<DataResponseExt<String, Object>> checkForTap(@Body DutyCheckReq dutyCheckReq);

    /**
     * Teacher-side duty detail query by date. The principal variant
     * findDutyDetailByDateForPrincipal takes the same DutyDetailReq and parses the same
     * DutyDetailEntity list.
     */
    @POST("dutyManagement/findCheckedDetailsForAppTapByConditionNew")
    Single<DataResponseExt<List<DutyDetailEntity>, Object>> findDutyDetailByDate(@Body DutyDetailReq dutyDetailReq);

    /**
     * Shares DutyDetailReq with the detail queries but parses a plain list of strings, which the
     * server returns for marking duty red dots.
     */
    @POST("dutyManagement/findCheckedDetailListForAppTapByCondition")
    Single<DataResponseExt<List<String>, Object>> findDutyRedDot(@Body DutyDetailReq dutyDetailReq);


    /**
     * Lists routine duty feedback and reuses the DutyDetailReq body. The matching write call is
     * feedbackDuty.
     */
    @POST("dutyManagement/findRoutineDutyFeedbackListForTapByConditionNewTeachers")
    Single<DataResponseExt<List<DutyFeedbackEntity>, Object>> findDutyFeedbackList(@Body DutyDetailReq dutyDetailReq);

    /**
     * Same DutyDetailReq body as the list queries, but the response is parsed as a single
     * DutyInfoEntity, not a list.
     */
    @POST("dutyManagement/findCheckedDetailsForAppTapByConditionNewTeacherName")
    Single<DataResponseExt<DutyInfoEntity, Object>> findCheckDetail(@Body DutyDetailReq dutyDetailReq);


    /**
     * Principal-side twin of findDutyDetailByDate. It has an identical body and result type; only
     * the path suffix changes.
     */
    @POST("dutyManagement/findCheckedDetailsForAppTapByConditionNewPrincipal")
    Single<DataResponseExt<List<DutyDetailEntity>, Object>> findDutyDetailByDateForPrincipal(@Body DutyDetailReq dutyDetailReq);

    /**
     * Result is a map from string keys to lists of DutyStatisticsObj. Callers iterate entries
     * rather than indexing a flat list.
     */
    @POST("dutyManagement/findCheckedDetailsForAppTapNameOrTelByConditionNewPrincipal")
    Single<DataResponseExt<Map<String, List<DutyStatisticsObj>>, Object>> getDutyStatisticsList(@Body DutyStatisticsReq dutyStatisticsReq);

    /**
     * Saves duty feedback. The parameter is named dutyStatisticsReq, but its type is
     * DutyFeedbackReq, and the type is what gets serialized.
     */
    @POST("dutyManagement/saveRoutineDutyFeedbackForTapNewTeacher")
    Single<DataResponseExt<Object, Object>> feedbackDuty(@Body DutyFeedbackReq dutyStatisticsReq);
    /*************************员工考勤*************************/

    @POST("kqWorkerDaily/update/workerClockInOrOut")
    Single<DataResponseExt<String, Object>> submitClock(@Body AttendanceClockReq attendanceClockReq);

    /**
     * Overload of submitClock on the same endpoint. Java picks between the two by the argument's
     * static type, and a Map body lets callers send keys that AttendanceClockReq does not declare.
     * Both return the same String payload type.
     */
    @POST("kqWorkerDaily/update/workerClockInOrOut")
    Single<DataResponseExt<String, Object>> submitClock(@Body Map<String, Object> map);

    /**
     * Reuses the clock-in request type as the filter for the remind list. The response parses into
     * AttendanceRemindEntity rows.
     */
    @POST("kqWorkerDaily/find/findWorkerManageNotInManStatistic")
    Single<DataResponseExt<List<AttendanceRemindEntity>, Object>> getAttendanceRemind(@Body AttendanceClockReq attendanceClockReq);

    /**
     * Parameterless GET for the current clock-in state. It parses into AttendanceClockEntity, the
     * same type getDayStatistic returns.
     */
    @GET("kqWorkerDaily/update/getInClock")
    Single<DataResponseExt<AttendanceClockEntity, Object>> getClockData();


    /**
     * Today's statistics query. getDayStatistic, getMonthStatistic and getStatistic all take the
     * same AttendanceClockStatisticsReq, so one request object can feed all four; each parses into
     * its own type.
     */
    @POST("kqWorkerDaily/find/findWorkerManageNowStatistic")
    Single<DataResponseExt<TodayStatisticsEntity, Object>> getNowStatistic(@Body AttendanceClockStatisticsReq attendanceClockStatisticsReq);


    /**
     * Daily statistic parsed into AttendanceClockEntity, shared with getClockData. Only fields
     * present in this response will be filled.
     */
    @POST("kqWorkerDaily/find/workerDailyStatistic")
    Single<DataResponseExt<AttendanceClockEntity, Object>> getDayStatistic(@Body AttendanceClockStatisticsReq attendanceClockStatisticsReq);

    /**
     * Monthly statistic for the caller, parsed into MonthStatisticsEntity from the shared
     * statistics request.
     */
    @POST("kqWorkerDaily/find/workerMonthStatistic")
    Single<DataResponseExt<MonthStatisticsEntity, Object>> getMonthStatistic(@Body AttendanceClockStatisticsReq attendanceClockStatisticsReq);

    /**
     * Management-side monthly statistic, parsed into PersonageStatisticsEntity from the same
     * statistics request type.
     */
    @POST("kqWorkerDaily/find/findWorkerManageMonthStatistic")
    Single<DataResponseExt<PersonageStatisticsEntity, Object>> getStatistic(@Body AttendanceClockStatisticsReq attendanceClockStatisticsReq);

    /**
     * Permission check with no parameters. The payload is untyped Object, so callers decide from
     * the wrapper or the raw value.
     */
    @GET("kqWorkerDaily/find/isKqGroupManage")
    Single<DataResponseExt<Object, Object>> getStatisticPermission();

    /**
     * Parses the school location configuration into a loose string-keyed map, so callers read keys
     * by name and cast the values themselves.
     */
    @GET("locConfig/findSchoolById")
    Single<DataResponseExt<Map<String, Object>, Object>> findSchoolFence();

    /**
     * The body is a JSON object whose values are Pager objects keyed by string. findReviewTasks
     * posts the same shape.
     */
    @POST("kqOriginalData/findYcVerifaceAlarmsByCondition")
    Single<DataResponseExt<List<WarningEntity>, Object>> findYcVerifaceAlarmsByCondition(@Body Map<String, Pager> map);

    /**
     * Returns Single of Object with no DataResponseExt wrapper, so the response body is handed
     * back as whatever the converter makes of untyped JSON.
     */
    @POST("kqOriginalData/update/updateYcVerifaceAlarm")
    Single<Object> updateYcVerifaceAlarm(@Body WarningEntity warningEntity);

    @GET
    Single<DataResponseExt<List<ItemEntity>, Object>> getProfilePicture(@Url String url);

    /*************************成绩分析*************************/

    @GET("analysis/findTeacherClassByHead")
    Single<DataResponseExt<ClassesEntity, Object>> findTeacherClassByHead();

    /**
     * Lists the teacher's courses in a class; the class id is substituted into the path. The
     * result is parsed as a list of CourseEntity.
     */
    @GET("analysis/findTeacherCourseByClassId/{classId}")
    Single<DataResponseExt<List<CourseEntity>, Object>> findTeacherCourseByClassId(@Path("classId") String classId);

    /**
     * Subject list from the headmaster route with no parameters. It returns the same CourseEntity
     * type as the grader and teacher subject calls.
     */
    @GET("analysis/findSubject4Headmaster")
    Single<DataResponseExt<List<CourseEntity>, Object>> findSubject4Headmaster();

    /**
     * Headmaster exam list. It takes the LearningReportReq body shared by the grader, school and
     * teacher variants, all of which parse LearningReportEntity lists.
     */
    @POST("analysis/findSchoolExam4Headmaster")
    Single<DataResponseExt<List<LearningReportEntity>, Object>> findSchoolExam4Headmaster(@Body LearningReportReq learningReportReq);

    /**
     * Parameterless class list for the grader route, parsed into ReportClassEntity like the other
     * class lists in this section.
     */
    @GET("analysis/findClass4Grader")
    Single<DataResponseExt<List<ReportClassEntity>, Object>> findClass4Grader();

    /**
     * Grader counterpart of findSubject4Headmaster, with the same CourseEntity result and no
     * parameters.
     */
    @GET("analysis/findSubject4Grader")
    Single<DataResponseExt<List<CourseEntity>, Object>> findSubject4Grader();

    /**
     * Grader exam list; same body and result types as the headmaster, school and teacher variants.
     */
    @POST("analysis/findSchoolExam4Grader")
    Single<DataResponseExt<List<LearningReportEntity>, Object>> findSchoolExam4Grader(@Body LearningReportReq learningReportReq);

    /**
     * School-wide exam list; same body and result types as the other role-specific exam queries.
     */
    @POST("analysis/findSchoolExam4School")
    Single<DataResponseExt<List<LearningReportEntity>, Object>> findSchoolExam4School(@Body LearningReportReq learningReportReq);

    /**
     * Classes taught by the caller, with no parameters, parsed into ReportClassEntity.
     */
    @GET("analysis/findTeacherClassByTeacher")
    Single<DataResponseExt<List<ReportClassEntity>, Object>> findTeacherClassByTeacher();

    /**
     * Teacher exam list; same LearningReportReq body and LearningReportEntity result as the other
     * role variants.
     */
    @POST("analysis/findSchoolExam4Teacher")
    Single<DataResponseExt<List<LearningReportEntity>, Object>> findSchoolExam4Teacher(@Body LearningReportReq learningReportReq);

    /**
     * Parameterless list of exam types, parsed into ExamTypeEntity.
     */
    @GET("analysis/findSchoolExamType")
    Single<DataResponseExt<List<ExamTypeEntity>, Object>> findSchoolExamType();

    /**
     * Parameterless list of school grades, parsed into GradeData rather than the GradeEntity used
     * by the homework getGrade call.
     */
    @GET("analysis/findSchoolGrade")
    Single<DataResponseExt<List<GradeData>, Object>> findSchoolGrade();

    /**
     * Response is a map from string keys to lists of ClassSituationEntity for the exam in the
     * path. Callers walk the map's entries instead of a flat list.
     */
    @GET("analysis/findTeacherClassCourseByExamId/{examId}")
    Single<DataResponseExt<Map<String, List<ClassSituationEntity>>, Object>> findTeacherClassCourseByExamId(@Path("examId") String examId);

    /**
     * Classes of the grade whose id is in the path, parsed into ReportClassEntity.
     */
    @GET("analysis/findSchoolClassByGrade/{gradeId}")
    Single<DataResponseExt<List<ReportClassEntity>, Object>> findSchoolClassByGrade(@Path("gradeId") String gradeId);

    /**
     * Subjects of the grade whose id is in the path, parsed into CourseEntity.
     */
    @GET("analysis/findSchoolSubjectByGrade/{gradeId}")
    Single<DataResponseExt<List<CourseEntity>, Object>> findSchoolSubjectByGrade(@Path("gradeId") String gradeId);

    /**
     * Per-subject score list built from a SchoolReportReq. It parses into TotalScoreEntity, the
     * same type the total-score query returns from a different request type.
     */
    @POST("analysis/findSubjectScoreList4Student")
    Single<DataResponseExt<List<TotalScoreEntity>, Object>> findSubjectScoreList4Student(@Body SchoolReportReq schoolReportReq);

    /**
     * Total-score list for students. It takes ClassScoreAvgReq, the body shared with the class
     * average and ranking queries.
     */
    @POST("analysis/findTotalScoreList4Student")
    Single<DataResponseExt<List<TotalScoreEntity>, Object>> findTotalScoreList4Student(@Body ClassScoreAvgReq classScoreAvgReq);

    /**
     * Class score averages from a ClassScoreAvgReq, parsed into ClassScoreAvgEntity.
     */
    @POST("analysis/findAnalyseClassScoreAvg")
    Single<DataResponseExt<List<ClassScoreAvgEntity>, Object>> findAnalyseClassScoreAvg(@Body ClassScoreAvgReq classScoreAvgReq);

    /**
     * Class ranking within the grade from the same ClassScoreAvgReq, parsed into ClassScoreEntity.
     */
    @POST("analysis/findAnalyseClassScoreGradeSort")
    Single<DataResponseExt<List<ClassScoreEntity>, Object>> findAnalyseClassScoreGradeSort(@Body ClassScoreAvgReq classScoreAvgReq);

    /**
     * The method name differs from the route, which is
     * findAnalyseStuScoreListByConditionRecentFive. It takes a ReportReq and parses
     * TranscriptRankEntity rows.
     */
    @POST("analysis/findAnalyseStuScoreListByConditionRecentFive")
    Single<DataResponseExt<List<TranscriptRankEntity>, Object>> findFiveRankingByStudent(@Body ReportReq request);

    /*************************班级学情*************************/

    @POST("analysis/findAnalyseClassScoreListByCondition")
    Single<DataResponseExt<AnalyseClassScoreEntity, Object>> findAnalyseClassScoreListByCondition(@Body ClassScoreAvgReq request);

    /**
     * Recent-five variant of the class score query above. It takes the same ClassScoreAvgReq but
     * parses a list of AnalyseClassScoreRecentFiveEntity instead of a single
     * AnalyseClassScoreEntity.
     */
    @POST("analysis/findAnalyseClassScoreListByConditionRecentFive")
    Single<DataResponseExt<List<AnalyseClassScoreRecentFiveEntity>, Object>> findAnalyseClassScoreListByConditionRecentFive(@Body ClassScoreAvgReq request);

    /**
     * Topic-type analysis driven by ReportReq, the body shared by the knowledge and problem
     * analysis calls. It parses TopicAnalysisObj rows.
     */
    @POST("analysis/findAnalyseExamTopicTypeListByCondition")
    Single<DataResponseExt<List<TopicAnalysisObj>, Object>> findTopicAnalyseByCondition(@Body ReportReq request);

    /**
     * Weak-knowledge detail for a class, parsed into KnowledgeDetailEntity; it uses the same
     * ReportReq body as the weak-point calls.
     */
    @POST("analysis/findWeakKnowledgeItem4Class")
    Single<DataResponseExt<List<KnowledgeDetailEntity>, Object>> findWeakKnowledgeDetail(@Body ReportReq request);

    /**
     * Class-level weak knowledge analysis. It parses the same KnowledgeBean list as the
     * per-student variant below.
     */
    @POST("analysis/findWeakKnowledgeAnalysis4Class")
    Single<DataResponseExt<List<KnowledgeBean>, Object>> findWeakKnowledgePoint(@Body ReportReq request);

    /**
     * Per-student counterpart of findWeakKnowledgePoint. It has the same ReportReq body and
     * KnowledgeBean result; only the route suffix differs.
     */
    @POST("analysis/findWeakKnowledgeItem4One")
    Single<DataResponseExt<List<KnowledgeBean>, Object>> findWeakKnowledgePointByStudent(@Body ReportReq request);


    /*************************分析本次考试*************************/
    @POST("analysis/findExamTopicAnalysis4Class")
    Single<DataResponseExt<List<ProblemAnalysisEntity>, Object>> problemAnalysis(@Body ReportReq request);

    /**
     * Knowledge-point analysis of one exam for a class. It pairs with problemAnalysis and shares
     * its ReportReq body.
     */
    @POST("analysis/findKnowledgeAnalysis4Class")
    Single<DataResponseExt<List<KnowledgeAnalysisEntity>, Object>> knowledgePointAnalysis(@Body ReportReq request);

    /*************************试卷题目*************************/
    @GET("analysis/findListQuestionListKong/{paperId}")
    Single<DataResponseExt<List<PaperEntity>, Object>> findListQuestionListKong(@Path("paperId") String paperId);

    /**
     * Two path placeholders, paper id then topic id, both required. The response parses into
     * TopicObj, the same type getTopicDetail returns.
     */
    @GET("analysis/findOnePaperTopicsOneKong/{paperId}/{topicsId}")
    Single<DataResponseExt<TopicObj, Object>> findOnePaper(@Path("paperId") String paperId, @Path("topicsId") String topicsId);

    /*************************在线课堂*************************/

    @GET("cloudSubCourse/update/findCloudSubCourseById/{id}")
    Single<DataResponseExt<OnlineClassEntity, Object>> findOnLineClass(@Path("id") String id);


    /*************************阅卷*************************/

    @POST("reviewTask/findReviewTasksByCondition")
    Single<DataResponseExt<List<ReviewPaperEntity>, Object>> findReviewTasks(@Body Map<String, Pager> map);

    /**
     * Writing list query that takes the same OfficeReq body as findWritingLeadersByConditionGai
     * and parses the same OfficeEntity list.
     */
    @POST("writing/findWritingsByCondition")
    Single<DataResponseExt<List<OfficeEntity>, Object>> findWritingsByCondition(@Body OfficeReq officeReq);

    /**
     * The leading slash makes Retrofit resolve this path from the host root, dropping any path
     * segments in the base URL: with a base path of /a/b/, the request goes to
     * /api/v1/accessToken, not /a/b/api/v1/accessToken. The response parses straight into
     * TokenEntity without the DataResponseExt wrapper.
     */
    @POST("/api/v1/accessToken")
    Single<TokenEntity> getAccessToken(@Body TokenReq request);

    /**
     * Parameterless lookup returning a GetTokenEntity inside the usual wrapper. Its route sits
     * under the base URL, unlike getAccessToken.
     */
    @GET("dmIot/findDmIotOneBySchoolId")
    Single<DataResponseExt<GetTokenEntity, Object>> findDmIotOneBySchoolId();


    /***********学生考勤************/
    @POST("jwClasses/query/getStudentCheckInRecord")
    Single<DataResponseExt<StudentAttendanceEntity, Object>> getStudentCheckInRecord(@Body StudentCheckInRecordReq request);

    /**
     * Posts a string map and parses a list of loose maps. Callers read each row's values by key
     * and cast them.
     */
    @POST("studentKq/statistics/daily")
    Single<DataResponseExt<List<Map<String, Object>>, Object>> findClassAttendanceList(@Body Map<String, String> map);

    /**
     * Parameterless GET whose result parses as a list of ClassesEntity. findTeacherClassByHead
     * returns a single one of the same type.
     */
    @GET("jwClasses/query/queryJwStudentByClassesId")
    Single<DataResponseExt<List<ClassesEntity>, Object>> queryJwStudentByClassesId();

    /**
     * Member query filtered by the fields of MembersReq, parsed into MembersEntity rows.
     */
    @POST("jwClasses/query/queryJwStudentByStuNameAndClassesId")
    Single<DataResponseExt<List<MembersEntity>, Object>> queryJwStudentByStuNameAndClassesId(@Body MembersReq request);

}
