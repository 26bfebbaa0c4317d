/*
 * Holds the route path strings for the app's screens as public compile-time constants, grouped
 * under commented section headings. Each value starts with a slash and is mostly of the form
 * /group/Name, with a group segment such as app, user, device or houseparent followed by a screen
 * name. A few values have three segments, such as the personal-centre and office-reading paths.
 * The class has no methods and no mutable state, so callers only read these fields. Three private
 * prefix strings sit at the end, and none of the public values is built from them.
 */
package com.raltevex.school.teacher.common.data.local;

/**
 * Every public field is static final and set from a string literal, so each is a compile-time
 * constant that Java copies into the classes that read it; after a value changes, those classes
 * must be recompiled or they keep the old text. No constructor is declared, so the default public
 * one exists, though an instance offers nothing beyond the static fields.
 */
public class RoutePath
{
    /**
     * 进入页面
     */
    public static final String PATH_MAIN = "/app/MainActivity";
    /**
     * 登录页面
     */
    public static final String PATH_LOGIN = "/app/LoginActivity";

    /**
     * Unlike the main and login paths above, this one uses the user group, like the
     * teacher-evaluation and personal-information entries further down.
     */
    public static final String PATH_SETTING = "/user/SettingsActivity";

/**----------------------------首页module---------------------------------*/
    public static final String PATH_TASK_SELECT = "/app/SelectTopicActivity";//任务分析平台-选题

    /**
     * Differs from PATH_TASK_SELECT only by the letters "ed" in the screen-name segment, so a
     * small edit to either value can make the two constants equal.
     */
    public static final String PATH_TASK_SELECTED = "/app/SelectedTopicActivity";//选题

    public static final String PATH_TASK = "/app/TaskActivity";//任务分析平台

    /**
     * The value ends in TaskAnalysisActivity rather than a name containing Detail, so search by
     * value, not by constant name, when tracing this route.
     */
    public static final String PATH_TASK_DETAIL = "/app/TaskAnalysisActivity";//任务详情

    public static final String PATH_TASK_ISSUE_ONLINE = "/app/IssueOnlineTaskActivity";//发布在线任务

    public static final String PATH_NOTICE = "/app/NoticeActivity";//通知工作

    public static final String PATH_CAMPUS_PLACARD = "/app/CampusPlacardActivity";//校园公告

    public static final String PATH_CAMPUS_NOTICE = "/app/CampusNoticeActivity";//校园通知

    public static final String PATH_NOTICE_WORK = "/app/NoticeWorkActivity";//发布通知工作

    public static final String PATH_NOTICE_DETAIL = "/app/NoticePlacardDetailActivity";//通知详情

    public static final String PATH_PERFORMANCE_REPORT = "/app/PerformanceReportActivity";//绩效报告

    /**
     * Uses the activity group, so it is a different string from PATH_PARTY_BUILDING_ACTIVITY_LIST
     * below even though both end in ActivityListActivity; comparing only the last segment would
     * treat them as the same.
     */
    public static final String PATH_ACTIVITY_ACTIVITY_LIST="/activity/ActivityListActivity";

    public static final String PATH_PARTY_BUILDING="/app/PartyBuildingActivity";//党建

    /**
     * Shares its last segment with PATH_ACTIVITY_ACTIVITY_LIST but sits under the app group, so
     * the two full strings differ.
     */
    public static final String PATH_PARTY_BUILDING_ACTIVITY_LIST="/app/ActivityListActivity";//党建活动列表

    public static final String PATH_PARTY_BUILDING_ACTIVITY_DETAIL="/app/PartyBuildingDetailActivity";//党建活动详情

    public static final String PATH_PARTY_BUILDING_ACTIVITY_INFORMATIONACTIVITY="/app/PartyBuildingActivityInformationActivity";//提交活动信息

    public static final String PATH_TRANSCRIPT_LIST = "/app/TranscriptListActivity";//成绩信息

    /**
     * Has three segments, /app/personal/teacher, instead of /group/Name; the student path below
     * has the same shape, so code that splits these paths must not expect exactly two parts.
     */
    public static final String PATH_PERSONAL_TEACHER = "/app/personal/teacher";//个人中心(老师)

    public static final String PATH_PERSONAL_STUDENT = "/app/personal/student";//个人中心(学生)

    public static final String PATH_CONTROL_MANAGER = "/app/ControlManagerActivity"; //综合管控

    /**
     * Adds an office segment under the app group, so this value and the party-building one below
     * have three segments, like the personal-centre paths.
     */
    public static final String PATH_READ_OFFICE = "/app/office/OfficeReadActivity"; //我的公文

    public static final String PATH_PARTYBUILDING_READ_OFFICE = "/app/office/PartyBuildingOfficeReadActivity"; //我的党建公文

    /**
     * The constant name says address book, but the value ends in ContactsActivity.
     */
    public static final String PATH_ADDRESS_BOOK = "/app/ContactsActivity";//通讯录

    public static final String PATH_ADD_OFFICE = "/app/EditOfficeActivity";//新建公文

    public static final String PATH_PARTYBUILDING_ADD_OFFICE = "/app/EditPartyBuildingOfficeActivity";//新建党建公文

    public static final String PATH_PARTYBUILDING_OFFICE = "/app/PartyBuildingOfficeActivity";//党建公文

    public static final String PATH_PARTYBUILDING_DETAIL_OFFICE = "/app/PartyBuildingOfficeDetailActivity";//党建公文详情

    public static final String PATH_OFFICE = "/app/OfficeActivity";//办公中心

    /**
     * Holds a different value from PATH_OA_APPLY_DETAILS, although both carry the same descriptive
     * comment, so the two constants are not interchangeable.
     */
    public static final String PATH_OFFICE_DETAIL = "/app/OfficeDetailActivity";//公文详情

    public static final String PATH_RESOURCE_HOME = "/app/ResourceHomeActivity";//微课资源首页

    public static final String PATH_RESOURCE_LIST = "/app/ResourceListActivity";//资源列表

    /**
     * Ends in PlayerActivity under the app group, which differs from the device-group
     * PATH_DEVICE_CONTROL_PLAYER path further down.
     */
    public static final String PATH_RESOURCE_PLAYER = "/app/PlayerActivity";//播放页面

    public static final String PATH_RESOURCE_WEB = "/app/ResourceWebActivity";//资源网页

    public static final String PATH_RESOURCE_FILTRATE="/app/ResourceFiltrateActivity";//资源筛选

    public static final String PATH_LEARNINGPLATFORM = "/app/LearningPlatformActivity";//学习平台

    public static final String PATH_PLATFORM_DETAIL = "/app/PlatformDetailsActivity";//平台详情

    public static final String PATH_EXAM_PAPER_DETAIL="/app/ExamPaperDetailActivity";//试卷详情

    public static final String PATH_SITUATION_LIST = "/app/SituationAnalysisActivity";//学情分析

    public static final String PATH_SITUATION_SELECTION = "/app/SituationSelectionActivity";//学情筛选

    public static final String PATH_SITUATION_BY_CLASS = "/app/SituationInfoByClassActivity";//班级学情

    public static final String PATH_SITUATION_BY_TEACHER = "/app/SituationInfoByTeacherActivity";//学科老师学情

    public static final String PATH_SITUATION_BY_ALL = "/app/SituationInfoByAllActivity";//全体学情

    public static final String PATH_SPACE = "/app/SpaceIndexActivity";//空间

    public static final String PATH_CHECK_IN_DETAILS = "/app/CheckInDetailsActivity";//签到详情

    public static final String PATH_SPACE_SCRIPT_DETAIL = "/app/SpaceScriptDetailActivity";//剧本详情

    public static final String PATH_ON_LINE_CLASS = "/app/OnLineClassActivity";//空间在线课堂

    public static final String PATH_LOGIN_BY_QRCODE = "/app/LoginByQRCodeActivity";//二维码登录

    /**
     * The value ends in DutyIndexActivity rather than a name with Watch in it; it shares the Duty
     * naming with the remarks and feedback paths that follow.
     */
    public static final String PATH_WATCH_DETAILS = "/app/DutyIndexActivity";//值班信息

    public static final String PATH_DUTY_REMARKS = "/app/DutyRemarksActivity";//值班周报信息登记

    public static final String PATH_DUTY_FEEDBACK = "/app/DetailsOfDutyFeedbackActivity";//值班反馈

    public static final String PATH_MORE_MEMBER="/app/MoreMemberActivity";//更多老师

    public static final String PATH_WARNING_SETTING="/app/WarningSettingActivity";//安全告警设置页面

    public static final String PATH_WARNING_PAGE="/app/SecurityWarningActivity";//安全告警页面

    public static final String PATH_MY_TIMETABLE="/app/TimetableActivity";//我的课表
    /** 老师评价模块*/
    public static final String PATH_TEACHER_EVALUATE = "/user/TeacherEvaluateActivity";//老师评价

    /**
     * Belongs to the teacher-evaluation section, whose paths all use the user group, not the app
     * group of the section above.
     */
    public static final String PATH_TEACHER_EVALUATE_DETAILS = "/user/TeacherEvaluateDetailsActivity";//老师评价详情

    public static final String PATH_TEACHER_DETAILS_CONDITION = "/user/DetailsConditionActivity";//评价详情情况

    public static final String PATH_PROCEED_EVALUATE = "/user/ProceedEvaluateActivity";//进行中评价

    public static final String PATH_ALREADY_EVALUATE = "/user/AlreadyEvaluateActivity";//已评价

    public static final String PATH_STUDENT_EVALUATE = "/user/StudentEvaluateActivity";//学生评价

    /** 我的模块*/
    public static final String PATH_PERSONAL_INFO = "/user/PersonalInfoActivity";//我的个人信息

    /**
     * The personal-information, feedback, help, password, about, album and lost-and-found paths in
     * this section all use the user group.
     */
    public static final String PATH_FEEDBACK = "/user/FeedBackActivity";//意见反馈

    public static final String PATH_HELP = "/user/HelpActivity";//帮助

    public static final String PATH_SET_NEW_PWD = "/user/SetNewPwdActivity";//设置新密码

    public static final String PATH_ABOUT = "/user/AboutActivity";//关于

    public static final String PATH_CLASS_ALBUM = "/user/ClassAlbumChooseActivity";//我的班级相册

    public static final String PATH_CLASS_ALBUM_INFO = "/user/ClassAlbumActivity";//班级相册信息

    public static final String PATH_CLASS_ALBUM_DETAIL = "/user/ClassAlbumDetailActivity";//班级相册详情

    public static final String PATH_CLASS_VIDEO_DETAIL = "/user/ClassVideoDetailActivity";//班级视频

    public static final String PATH_CLASS_ALBUM_EDIT = "/user/ClassAlbumEditNameActivity";//班级相册编辑

    public static final String PATH_PICTURE_ENTERING = "/user/PictureEnteringActivity";//图片录入

    public static final String PATH_LOST_FOUND = "/user/LostFoundActivity";//失物招领

    public static final String PATH_LOST_FOUND_DETAILS = "/user/LostFoundDetailsActivity";//失物招领详情

    public static final String PATH_LOST_FOUND_SEEK = "/user/SeekOwnerActivity";//寻找失主

    /** 其它模块*/

    public static final String PATH_COMMON_ORGANIZATION= "/common/OrganizationTreeActivity";//组织架构

    /** 公文模块*/

    public static final String PATH_OA_PAGE = "/app/OAPageActivity";//公文页面

    /**
     * Carries the same descriptive comment as PATH_OFFICE_DETAIL but a different value, so choose
     * between the two by value.
     */
    public static final String PATH_OA_APPLY_DETAILS = "/app/OAApplyDetailsActivity";//公文详情

    /** 分析预警模块*/

    public static final String PATH_INSPECTACTIVITY = "/inspect/InspectActivity";//巡检任务空间

    /**
     * The inspect-group paths spell out their prefix as literal text; they are not built from the
     * private INSPECT constant at the end of the class.
     */
    public static final String PATH_MYINSPECTACTIVITY = "/inspect/MyInspectActivity";//我的巡检

    public static final String PATH_MYNOTICEACTIVITY = "/inspect/MyNoticeActivity";//我的通报

    public static final String PATH_APPEALACTIVITY = "/inspect/AppealActivity";//申诉任务空间

    public static final String PATH_INSPECTIONRECORDACTIVITY = "/inspect/InspectionRecordActivity";//巡检记录

    /** 资产管理模块*/
    public static final String PATH_REPAIRS ="/app/RepairsActivity";// 报修

    /** 设备控制模块*/
    public static final String PATH_CONTROL_ALARM_LIST ="/telecontrol/ControlAlarmListActivity";// 遥控告警列表页

    /**
     * The telecontrol group covers the alarm and space screens here, while the device group begins
     * with PATH_DEVICE_CONTROL_AIR below; these are separate first segments.
     */
    public static final String PATH_CONTROL_ALARM_DETAIL ="/telecontrol/ControlAlarmDetailActivity";// 遥控告警详情页

    public static final String PATH_CONTROL_ALARM_INFO_LIST ="/telecontrol/ControlAlarmInfoListActivity";// 遥控管理列表详情页

    public static final String PATH_CONTROL_SPACE ="/telecontrol/ControlSpaceActivity";// 遥控管理二维码界面

    /**
     * A different string from PATH_DEVICE_CONTROL_AIRCONDITON further down, although both carry
     * the same air-conditioner comment.
     */
    public static final String PATH_DEVICE_CONTROL_AIR ="/device/AirControlActivity";// 遥控管理空调

    public static final String PATH_DEVICE_CONTROL_CURTAIN ="/device/CurtainControlActivity";// 遥控管理窗帘

    public static final String PATH_DEVICE_CONTROL_PROJECTOR ="/device/ProjectorControlActivity";// 遥控管理投影仪

    public static final String PATH_DEVICE_CONTROL_DOOR ="/device/DoorControlActivity";// 遥控管理门

    public static final String PATH_DEVICE_CONTROL_ALLMACHINE ="/device/AllMachineControlActivity";// 遥控管理一体机

    /**
     * Ends in PlayerControlActivity under the device group, so it does not collide with
     * PATH_RESOURCE_PLAYER.
     */
    public static final String PATH_DEVICE_CONTROL_PLAYER ="/device/PlayerControlActivity";// 遥控管理差口播放器

    /**
     * The capital O inside the screen-name segment is part of the value; any other capitalisation
     * produces a different string.
     */
    public static final String PATH_DEVICE_CONTROL_LIGHT ="/device/LightCOntrolActivity";// 遥控管理灯

    public static final String PATH_DEVICE_CONTROL_DVD ="/device/DvdControlActivity";// 遥控管理DVD

    public static final String PATH_DEVICE_CONTROL_BOX ="/device/BoxControlActivity";// 遥控管理机顶盒

    public static final String PATH_DEVICE_CONTROL_SOCKET ="/device/SocketControlActivity";// 遥控插座

    public static final String PATH_DEVICE_CONTROL_PRECISION ="/device/PrecisionAirconditionerActivity";// 遥控管理精密空调

    public static final String PATH_DEVICE_CONTROL_PURIFIER ="/device/PurifierControlActivity";// 遥控管理空气净化器

    public static final String PATH_DEVICE_CONTROL_WATERHEATER ="/device/WaterheaterActivity";// 遥控管理热热水器

    public static final String PATH_DEVICE_CONTROL_CAMERA ="/device/CameraControlActivity";// 遥控管理网络摄像机

    /**
     * Unlike its neighbours, the last segment is lower case and has no Activity suffix, and it
     * differs from the AirControlActivity value above.
     */
    public static final String PATH_DEVICE_CONTROL_AIRCONDITON ="/device/aircondition";// 遥控管理空调

    public static final String PATH_DEVICE_CONTROL_FAN ="/device/FanControlFanActivity";// 遥控管理风扇

    public static final String PATH_DEVICE_CONTROL_TVCONTROLACTIVITY = "/device/TvControlActivity";//交互平板
    /**
     * A different value from PATH_DEVICE_CONTROL_FAN above; one ends in FanSpeedControlActivity,
     * the other in FanControlFanActivity.
     */
    public static final String PATH_DEVICE_CONTROL_FANSPEED = "/device/FanSpeedControlActivity";//风机调速


    /**-----------------------------
     *        学生出入校模块
     * --------------------------------*/
    public static final String PATH_LEAVE_INFO_LIST = "/attendance/StudentLeaveInfoActivity";//请假信息列表

    /**
     * The student in-and-out section uses the attendance group, not the app group of the
     * attendance management section further down.
     */
    public static final String PATH_SCHOOLATTENDANCERECORD = "/attendance/OutEnterSchoolRecordActivity";//出入校考勤情况

    /**
     * Named without the PATH_ prefix that the other public constants use, so a search for PATH_
     * misses this entry.
     */
    public static final String ATTENDANCE_VISITOR= "/attendance/VisitorActivity";//访客信息

    public static final String PATH_SELECTROLE ="/attendance/SelectRoleActivity"; //用户选择

    public static final String PATH_STUDENT_LEAVE = "/attendance/StudentLeaveActivity";//学生请假列表

    public static final String PATH_TOSCHOOLSITUATION = "/attendance/ToSchoolSituationActivity";//学生入校情况表格

    /**-----------------------------
     *         宿舍管理
     * --------------------------------*/
    public static final String PATH_DORMITORY_MANAGE = "/houseparent/DormitoryManageActivity";//宿舍管理教师

    /**
     * Holds exactly the same string as PATH_DORMITORY_MANAGE, so both constants name one route;
     * any teacher-versus-student distinction cannot come from the path, and changing one value
     * without the other makes them diverge.
     */
    public static final String PATH_DORMITORY_MANAGE2 = "/houseparent/DormitoryManageActivity";//宿舍管理学生

    public static final String PATH_DORMITORY_PERSONNEL = "/houseparent/DormitoryPersonnelActivity";//宿舍区域列表

    public static final String PATH_DORMITORY_MORE = "/houseparent/DormitoryMoreActivity";//宿舍更多

    public static final String PATH_DORMITORY_PERSONNEL_RECORD = "/houseparent/DormitoryPersonnelRecordActivity";//宿舍考勤记录

    /**
     * Under the houseparent group, like every dormitory path in this section.
     */
    public static final String PATH_DORMITORY_SELECT_STUDENT = "/houseparent/SelectStudentActivity";//选择学生

    public static final String PATH_DORMITORY_APPROVAL_SUBMIT = "/houseparent/DormitoryApprovalSubmitActivity";//提交审批

    public static final String PATH_DORMITORY_APPROVAL_DETAILS = "/houseparent/DormitoryApprovalDetailsActivity";//审批详情

    public static final String PATH_DORMITORY_APPLY = "/houseparent/DormitoryApplyActivity";//宿舍申请记录

    public static final String PATH_DORMITORY_APPLY_DETAILS = "/houseparent/DormitoryApplyDetailsActivity";//宿舍申请记录详情

    /**
     * The screen-name segment is DormitoryApplySubmitActivity, which differs from the
     * approval-submit value above only in Apply against Approval.
     */
    public static final String PATH_DORMITORY_SUBMIT = "/houseparent/DormitoryApplySubmitActivity";//晚归宿申请提交

    public static final String PATH_DORMITORY_ARRANGE = "/houseparent/DormitoryArrangeActivity";//宿舍安排记录

    /**-----------------------------
     *       考勤管理
     * --------------------------------*/

    public static final String PATH_ATTENDANCE = "/app/AttendanceActivity";//考勤管理

    /**
     * Despite the attendance heading, this section's paths use the app group, unlike the
     * attendance-group paths in the student in-and-out section above.
     */
    public static final String PATH_STATISTICS_PEOPLE_NUMBER= "/app/StatisticsPeopleNumberActivity";//统计人次

    public static final String PATH_TODAY_STATISTICS_PEOPLE_NUMBER = "/app/TodayStatisticsPeopleNumberActivity";//今日统计人次

    public static final String PATH_STATISTICS_NUMBER = "/app/StatisticsNumberActivity";//应到人数

    public static final String PATH_STATISTICS_NUMBER_DETAILS = "/app/StatisticsNumberDetailsActivity";//应到人数详情

    public static final String PATH_LEAVE_STATISTICS_DETAILS = "/app/LeaveStatisticsDetailsActivity";//请假人数详情

    public static final String PATH_MONTH_STATISTICS_DETAILS = "/app/MonthStatisticsDetailsActivity";//月统计人次

    public static final String PATH_DUTY_STATISTICS = "/app/DutyStatisticsActivity";//值班统计

    public static final String PATH_DUTY_STATISTICS_DETAILS = "/app/DutyStatisticsDetailsActivity";//值班详情

    /**
     * The screen-name segment is spelt SingInActivity, and that spelling is part of the value.
     */
    public static final String PATH_SING_IN = "/app/SingInActivity";//签到班级

    public static final String PATH_CLASS_ATTENDANCE = "/app/ClassAttendanceActivity";//班级考勤情况

    public static final String PATH_ATTENDANCE_REMIND = "/app/AttendanceRemindActivity";//考勤提醒设置

    public static final String PATH_ATTENDANCE_CLOCK = "/app/AttendanceClockActivity"; //考勤打卡

    /**
     * Differs from PATH_ATTENDANCECLOCK_STATISTICS below only by the Clock part of the screen
     * name.
     */
    public static final String PATH_ATTENDANCESTATISTICS = "/app/AttendanceStatisticsActivity"; //考勤统计

    public static final String PATH_ATTENDANCECLOCK_STATISTICS = "/app/AttendanceClockStatisticsActivity"; //考勤打卡统计

    /**-----------------------------
     *         我的并行
     * --------------------------------*/
    public static final String PATH_OA_MY_APPLY = "/app/MyApplyActivity";//我的申请

    /**
     * The value ends in MyApprovalActivity, while the comment describes a to-do list.
     */
    public static final String PATH_OA_MY_APPROVAL = "/app/MyApprovalActivity";//我的待办

    public static final String PATH_OA_SALES_LEAVE = "/app/OASalesLeaveActivity";//请假条

    public static final String PATH_APP_CREATE_GROUP = "/app/AppCreateGroupActivity";//创建群聊

    public static final String PATH_PUBLISH_COMMENT = "/app/PublishCommentActivity";//发表评论或回复评论

    /**
     * The value ends in OAApplyAutoActivity, which differs from the history, urge and details
     * values that also begin with PATH_OA_APPLY.
     */
    public static final String PATH_OA_APPLY = "/app/OAApplyAutoActivity";//个人申请并行

    public static final String PATH_OA_APPLY_HISTORY = "/app/ApplyHistoryActivity";//审批申请记录

    public static final String PATH_OA_APPLY_URGE = "/app/ApplyUrgeActivity";//审批申请催电通知

    /**************作业单**********/
    public static final String PATH_PAPER_HOME = "/app/ReadExamPaperActivity";//作业首页
    /**
     * The share list and share detail paths come directly after the homework home path, with no
     * blank lines between them.
     */
    public static final String PATH_PAPER_SHARE_LIST = "/app/SharePaperListActivity";//作业首页分享列表
    public static final String PATH_PAPER_SHARE_DETAIL = "/app/SharePaperDetailActivity";//作业首页分享详情
    /**-----------------------------
     *          迷你课程
     * --------------------------------*/

    /**
     * 录制迷你微课
     */
    public static final String PATH_RECORDINGMINILESSON="/minilesson/RecordingMiniLessonActivity";

    /**
     * 迷你课程列表
     */
    public static final String PATH_MINILESSON_LIST="/minilesson/MiniLessonListActivity";

    /**-----------------------------
     *       下载
     * --------------------------------*/
    public static final String PATH_DOWNLOAD="/app/DownLoadActivity";

    /* 路由分组前缀 */
    private static final String ACTIVITY = "/activity";
    /**
     * Like ACTIVITY above it, this private prefix matches the first segment of a group of public
     * paths, but those paths write their prefix as literal text instead of joining this value.
     */
    private static final String INSPECT = "/inspect";
    /**
     * Matches the first segment of the device-control paths, but those paths are written out in
     * full, so changing this value leaves them as they are.
     */
    private static final String DEVICE = "/device";
}
