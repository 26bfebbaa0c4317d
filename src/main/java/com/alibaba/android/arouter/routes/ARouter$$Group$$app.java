/*
 * Registers the pages of the "app" route group with the ARouter library by filling a map that the
 * caller supplies, keyed by route string, with RouteMeta records. Each record pairs its key with
 * the Activity class to open, the path and group to store, and an optional map from parameter name
 * to an integer type code. The last two arguments are the same on every entry. The class keeps no
 * state of its own, so each call to loadInto puts the same set of entries again.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.raltevex.school.teacher.ui.MainActivity;
import com.raltevex.school.teacher.ui.page.attendance.AttendanceActivity;
import com.raltevex.school.teacher.ui.page.attendance.AttendanceClockActivity;
import com.raltevex.school.teacher.ui.page.attendance.AttendanceClockStatisticsActivity;
import com.raltevex.school.teacher.ui.page.attendance.AttendanceRemindActivity;
import com.raltevex.school.teacher.ui.page.attendance.AttendanceStatisticsActivity;
import com.raltevex.school.teacher.ui.page.attendance.LeaveStatisticsDetailsActivity;
import com.raltevex.school.teacher.ui.page.attendance.MonthStatisticsDetailsActivity;
import com.raltevex.school.teacher.ui.page.attendance.StatisticsNumberActivity;
import com.raltevex.school.teacher.ui.page.attendance.StatisticsNumberDetailsActivity;
import com.raltevex.school.teacher.ui.page.attendance.StatisticsPeopleNumberActivity;
import com.raltevex.school.teacher.ui.page.attendance.TodayStatisticsPeopleNumberActivity;
import com.raltevex.school.teacher.ui.page.class_attendance.ClassAttendanceActivity;
import com.raltevex.school.teacher.ui.page.cloud_classroom.OnLineClassActivity;
import com.raltevex.school.teacher.ui.page.contacts.AppCreateGroupActivity;
import com.raltevex.school.teacher.ui.page.contacts.ContactsActivity;
import com.raltevex.school.teacher.ui.page.contacts.TeacherPersonalCardActivity;
import com.raltevex.school.teacher.ui.page.exam_paper.ExamPaperDetailActivity;
import com.raltevex.school.teacher.ui.page.exam_paper.ReadExamPaperActivity;
import com.raltevex.school.teacher.ui.page.home.CampusNoticeActivity;
import com.raltevex.school.teacher.ui.page.home.CampusPlacardActivity;
import com.raltevex.school.teacher.ui.page.home.NoticeActivity;
import com.raltevex.school.teacher.ui.page.home.NoticeDetailActivity;
import com.raltevex.school.teacher.ui.page.home.NoticePlacardDetailActivity;
import com.raltevex.school.teacher.ui.page.home.NoticeWorkActivity;
import com.raltevex.school.teacher.ui.page.home.TimetableActivity;
import com.raltevex.school.teacher.ui.page.learning_report.LearningReportActivity;
import com.raltevex.school.teacher.ui.page.learning_report.PerformanceReportActivity;
import com.raltevex.school.teacher.ui.page.learning_report.PerformanceReportTeacherActivity;
import com.raltevex.school.teacher.ui.page.learning_report.ReportDetailActivity;
import com.raltevex.school.teacher.ui.page.learning_report.ReportDetailItemActivity;
import com.raltevex.school.teacher.ui.page.learning_report.RoleSelectionActivity;
import com.raltevex.school.teacher.ui.page.learning_report.SituationAnalysisActivity;
import com.raltevex.school.teacher.ui.page.learning_report.SituationInfoByAllActivity;
import com.raltevex.school.teacher.ui.page.learning_report.SituationInfoByClassActivity;
import com.raltevex.school.teacher.ui.page.learning_report.SituationInfoByTeacherActivity;
import com.raltevex.school.teacher.ui.page.learning_report.SituationSelectionActivity;
import com.raltevex.school.teacher.ui.page.learning_report.TranscriptListActivity;
import com.raltevex.school.teacher.ui.page.login.LoginActivity;
import com.raltevex.school.teacher.ui.page.login.LoginByQRCodeActivity;
import com.raltevex.school.teacher.ui.page.login.RepairsActivity;
import com.raltevex.school.teacher.ui.page.oa.ApplyHistoryActivity;
import com.raltevex.school.teacher.ui.page.oa.ApplyUrgeActivity;
import com.raltevex.school.teacher.ui.page.oa.MyApplyActivity;
import com.raltevex.school.teacher.ui.page.oa.MyApplyDetailsActivity;
import com.raltevex.school.teacher.ui.page.oa.MyApprovalActivity;
import com.raltevex.school.teacher.ui.page.oa.OAApplyAutoActivity;
import com.raltevex.school.teacher.ui.page.oa.OAApplyDetailsActivity;
import com.raltevex.school.teacher.ui.page.oa.OAPageActivity;
import com.raltevex.school.teacher.ui.page.oa.OASalesLeaveActivity;
import com.raltevex.school.teacher.ui.page.office.EditOfficeActivity;
import com.raltevex.school.teacher.ui.page.office.OfficeActivity;
import com.raltevex.school.teacher.ui.page.office.OfficeDetailActivity;
import com.raltevex.school.teacher.ui.page.office.OfficeReadActivity;
import com.raltevex.school.teacher.ui.page.paper_share.SharePaperDetailActivity;
import com.raltevex.school.teacher.ui.page.paper_share.SharePaperListActivity;
import com.raltevex.school.teacher.ui.page.party_building.ActivityListActivity;
import com.raltevex.school.teacher.ui.page.party_building.DownLoadActivity;
import com.raltevex.school.teacher.ui.page.party_building.LearningPlatformActivity;
import com.raltevex.school.teacher.ui.page.party_building.PartyBuildingActivity;
import com.raltevex.school.teacher.ui.page.party_building.PartyBuildingActivityInformationActivity;
import com.raltevex.school.teacher.ui.page.party_building.PartyBuildingDetailActivity;
import com.raltevex.school.teacher.ui.page.party_building.PlatformDetailsActivity;
import com.raltevex.school.teacher.ui.page.party_building.building_office.EditPartyBuildingOfficeActivity;
import com.raltevex.school.teacher.ui.page.party_building.building_office.PartyBuildingOfficeActivity;
import com.raltevex.school.teacher.ui.page.party_building.building_office.PartyBuildingOfficeDetailActivity;
import com.raltevex.school.teacher.ui.page.party_building.building_office.PartyBuildingOfficeReadActivity;
import com.raltevex.school.teacher.ui.page.resource.PlayerActivity;
import com.raltevex.school.teacher.ui.page.resource.ResourceFiltrateActivity;
import com.raltevex.school.teacher.ui.page.resource.ResourceHomeActivity;
import com.raltevex.school.teacher.ui.page.resource.ResourceListActivity;
import com.raltevex.school.teacher.ui.page.resource.ResourceWebActivity;
import com.raltevex.school.teacher.ui.page.space.PublishCommentActivity;
import com.raltevex.school.teacher.ui.page.space.SpaceIndexActivity;
import com.raltevex.school.teacher.ui.page.space.SpaceScriptDetailActivity;
import com.raltevex.school.teacher.ui.page.task.IssueOnlineTaskActivity;
import com.raltevex.school.teacher.ui.page.task.SelectTopicActivity;
import com.raltevex.school.teacher.ui.page.task.SelectedTopicActivity;
import com.raltevex.school.teacher.ui.page.task.TaskActivity;
import com.raltevex.school.teacher.ui.page.task.TaskAnalysisActivity;
import com.raltevex.school.teacher.ui.page.use.ControlManagerActivity;
import com.raltevex.school.teacher.ui.page.user.OperationHandbookActivity;
import com.raltevex.school.teacher.ui.page.user.PersonalInfoActivity;
import com.raltevex.school.teacher.ui.page.warning.SecurityWarningActivity;
import com.raltevex.school.teacher.ui.page.warning.WarningSettingActivity;
import com.raltevex.school.teacher.ui.page.watch.CheckInDetailsActivity;
import com.raltevex.school.teacher.ui.page.watch.DetailsOfDutyFeedbackActivity;
import com.raltevex.school.teacher.ui.page.watch.DutyIndexActivity;
import com.raltevex.school.teacher.ui.page.watch.DutyRemarksActivity;
import com.raltevex.school.teacher.ui.page.watch.DutyStatisticsActivity;
import com.raltevex.school.teacher.ui.page.watch.DutyStatisticsDetailsActivity;
import com.raltevex.school.teacher.ui.page.watch.MoreMemberActivity;
import com.raltevex.school.teacher.ui.page.watch.PhotoAttendanceActivity;
import com.raltevex.school.teacher.ui.page.watch.SingInActivity;

import java.util.HashMap;
import java.util.Map;

/**
 * Implements IRouteGroup by supplying loadInto and holds no fields, so any instance behaves
 * exactly like any other and the class can be created freely by whoever loads the group.
 */
public class ARouter$$Group$$app implements IRouteGroup {
  /**
   * loadInto only adds to atlas: it never reads or clears it. Entries already present under other
   * keys survive, and an existing entry whose key matches one below is replaced, because Map.put
   * overwrites. A null atlas fails with a NullPointerException on the first put, before any route
   * is stored. Each put builds a fresh RouteMeta and, where parameters are declared, a fresh
   * HashMap, so two calls give equal but not identical records.
   */
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The key and the stored path differ in case. The key keeps the class-style capitals,
    // "/app/ActivityListActivity", while the third argument to RouteMeta.build is the
    // all-lowercase "/app/activitylistactivity". With an ordinary equals-based map, a lookup by
    // the lowercase form would miss this entry. The null in the parameter slot marks a route that
    // declares no named parameters, and every parameterless page below repeats this pattern.
    atlas.put("/app/ActivityListActivity", RouteMeta.build(RouteType.ACTIVITY, ActivityListActivity.class, "/app/activitylistactivity", "app", null, -1, Integer.MIN_VALUE));
    // Parameter maps use double-brace initialisation: an anonymous HashMap subclass whose instance
    // initializer calls put for each name. HashMap keeps no insertion order, so the order of the
    // puts inside the braces has no effect; only the name-to-code pairs matter. Here "id" carries
    // code 4, the only use of 4 in this group. On every other route "id" is 8, so values prepared
    // for "id" elsewhere do not carry over to this page.
    atlas.put("/app/AppCreateGroupActivity", RouteMeta.build(RouteType.ACTIVITY, AppCreateGroupActivity.class, "/app/appcreategroupactivity", "app", new HashMap<String, Integer>() {{put("json", 8); put("id", 4); }}, -1, Integer.MIN_VALUE));
    // All five names here share code 8, and each name is distinct. If one initializer repeated a
    // name, the later put would replace the earlier code and silently change that parameter's
    // declared kind.
    atlas.put("/app/ApplyHistoryActivity", RouteMeta.build(RouteType.ACTIVITY, ApplyHistoryActivity.class, "/app/applyhistoryactivity", "app", new HashMap<String, Integer>() {{put("id2", 8); put("id1", 8); put("name", 8); put("id", 8); put("type", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/app/ApplyUrgeActivity", RouteMeta.build(RouteType.ACTIVITY, ApplyUrgeActivity.class, "/app/applyurgeactivity", "app", new HashMap<String, Integer>() {{put("name", 8); put("title", 8); }}, -1, Integer.MIN_VALUE));
    // "object" has code 9 here and on every other route that declares it, such as
    // DutyStatisticsDetailsActivity, EditOfficeActivity, NoticeActivity, ExamPaperDetailActivity
    // and the statistics pages. Plain identifiers such as "id" use 8 instead. A caller passing
    // "object" must therefore supply whatever kind code 9 denotes on the router side, not the kind
    // used for the names coded 8.
    atlas.put("/app/AttendanceActivity", RouteMeta.build(RouteType.ACTIVITY, AttendanceActivity.class, "/app/attendanceactivity", "app", new HashMap<String, Integer>() {{put("object", 9); }}, -1, Integer.MIN_VALUE));
    // Every entry passes -1 and Integer.MIN_VALUE as the last two arguments of RouteMeta.build,
    // the priority and extra slots. No route is set apart from another through these values. A
    // route needing a different priority or extra would change only those two arguments on its own
    // line.
    atlas.put("/app/AttendanceClockActivity", RouteMeta.build(RouteType.ACTIVITY, AttendanceClockActivity.class, "/app/attendanceclockactivity", "app", null, -1, Integer.MIN_VALUE));
    atlas.put("/app/AttendanceClockStatisticsActivity", RouteMeta.build(RouteType.ACTIVITY, AttendanceClockStatisticsActivity.class, "/app/attendanceclockstatisticsactivity", "app", null, -1, Integer.MIN_VALUE));
    atlas.put("/app/AttendanceRemindActivity", RouteMeta.build(RouteType.ACTIVITY, AttendanceRemindActivity.class, "/app/attendanceremindactivity", "app", new HashMap<String, Integer>() {{put("issue_time", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/app/AttendanceStatisticsActivity", RouteMeta.build(RouteType.ACTIVITY, AttendanceStatisticsActivity.class, "/app/attendancestatisticsactivity", "app", null, -1, Integer.MIN_VALUE));
    atlas.put("/app/CampusNoticeActivity", RouteMeta.build(RouteType.ACTIVITY, CampusNoticeActivity.class, "/app/campusnoticeactivity", "app", null, -1, Integer.MIN_VALUE));
    atlas.put("/app/CampusPlacardActivity", RouteMeta.build(RouteType.ACTIVITY, CampusPlacardActivity.class, "/app/campusplacardactivity", "app", null, -1, Integer.MIN_VALUE));
    // Several duty pages share a set of names. "duty_start", "duty_end", "id" and "duty_date"
    // appear here and on DetailsOfDutyFeedbackActivity, DutyRemarksActivity,
    // PhotoAttendanceActivity and SingInActivity, always with code 8. Because the codes agree, one
    // caller can build the same extras for any of these destinations. Changing the code of one of
    // these names on a single route would make that route differ from the rest.
    atlas.put("/app/CheckInDetailsActivity", RouteMeta.build(RouteType.ACTIVITY, CheckInDetailsActivity.class, "/app/checkindetailsactivity", "app", new HashMap<String, Integer>() {{put("duty_start", 8); put("duty_end", 8); put("id", 8); put("duty_date", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/app/ClassAttendanceActivity", RouteMeta.build(RouteType.ACTIVITY, ClassAttendanceActivity.class, "/app/classattendanceactivity", "app", new HashMap<String, Integer>() {{put("classes_id", 8); put("issue_time", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/app/ContactsActivity", RouteMeta.build(RouteType.ACTIVITY, ContactsActivity.class, "/app/contactsactivity", "app", null, -1, Integer.MIN_VALUE));
    atlas.put("/app/ControlManagerActivity", RouteMeta.build(RouteType.ACTIVITY, ControlManagerActivity.class, "/app/controlmanageractivity", "app", null, -1, Integer.MIN_VALUE));
    // "type" is the only name on this route with code 3; the other eight names carry 8. The same
    // name gets different codes on different routes: 3 here and on MainActivity, 8 on
    // ApplyHistoryActivity, OAApplyAutoActivity and NoticePlacardDetailActivity, and 0 on
    // SelectTopicActivity. Codes are fixed per route, so the value a caller puts under "type" has
    // to match the destination it targets.
    atlas.put("/app/DetailsOfDutyFeedbackActivity", RouteMeta.build(RouteType.ACTIVITY, DetailsOfDutyFeedbackActivity.class, "/app/detailsofdutyfeedbackactivity", "app", new HashMap<String, Integer>() {{put("duty_start", 8); put("teacher_name", 8); put("duty_end", 8); put("teacher_id", 8); put("teacher_avatar", 8); put("id1", 8); put("id", 8); put("duty_date", 8); put("type", 3); }}, -1, Integer.MIN_VALUE));
    atlas.put("/app/DownLoadActivity", RouteMeta.build(RouteType.ACTIVITY, DownLoadActivity.class, "/app/downloadactivity", "app", new HashMap<String, Integer>() {{put("path", 8); put("filename", 8); put("pageTitle", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/app/DutyIndexActivity", RouteMeta.build(RouteType.ACTIVITY, DutyIndexActivity.class, "/app/dutyindexactivity", "app", new HashMap<String, Integer>() {{put("title", 8); put("type", 3); }}, -1, Integer.MIN_VALUE));
    // Eleven names are declared here. "punch_later" and "duty_place" extend the duty set seen on
    // CheckInDetailsActivity, and they match the same pair on PhotoAttendanceActivity and
    // SingInActivity. As on DetailsOfDutyFeedbackActivity, "type" is the only name not coded 8; it
    // is 3.
    atlas.put("/app/DutyRemarksActivity", RouteMeta.build(RouteType.ACTIVITY, DutyRemarksActivity.class, "/app/dutyremarksactivity", "app", new HashMap<String, Integer>() {{put("duty_start", 8); put("teacher_name", 8); put("duty_end", 8); put("punch_later", 8); put("duty_place", 8); put("teacher_id", 8); put("teacher_avatar", 8); put("id1", 8); put("id", 8); put("type", 3); put("duty_date", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/app/DutyStatisticsActivity", RouteMeta.build(RouteType.ACTIVITY, DutyStatisticsActivity.class, "/app/dutystatisticsactivity", "app", null, -1, Integer.MIN_VALUE));
    atlas.put("/app/DutyStatisticsDetailsActivity", RouteMeta.build(RouteType.ACTIVITY, DutyStatisticsDetailsActivity.class, "/app/dutystatisticsdetailsactivity", "app", new HashMap<String, Integer>() {{put("object", 9); }}, -1, Integer.MIN_VALUE));
    atlas.put("/app/EditOfficeActivity", RouteMeta.build(RouteType.ACTIVITY, EditOfficeActivity.class, "/app/editofficeactivity", "app", new HashMap<String, Integer>() {{put("type", 3); put("object", 9); }}, -1, Integer.MIN_VALUE));
    atlas.put("/app/EditPartyBuildingOfficeActivity", RouteMeta.build(RouteType.ACTIVITY, EditPartyBuildingOfficeActivity.class, "/app/editpartybuildingofficeactivity", "app", null, -1, Integer.MIN_VALUE));
    atlas.put("/app/ExamPaperDetailActivity", RouteMeta.build(RouteType.ACTIVITY, ExamPaperDetailActivity.class, "/app/exampaperdetailactivity", "app", new HashMap<String, Integer>() {{put("course_id", 8); put("num", 8); put("name", 8); put("examination_id", 8); put("title", 8); put("type", 3); put("name1", 8); put("object", 9); }}, -1, Integer.MIN_VALUE));
    // Twelve names, the most on any single route here. "course_id", "classes_id", "grade_id",
    // their "_name" partners, "year", "id", "title", "duty_end" and "type" all use 8, and only
    // "list" uses 9. "type" is 8 here, while the SituationInfoBy pages and
    // PerformanceReportActivity give their "type" code 3.
    atlas.put("/app/IssueOnlineTaskActivity", RouteMeta.build(RouteType.ACTIVITY, IssueOnlineTaskActivity.class, "/app/issueonlinetaskactivity", "app", new HashMap<String, Integer>() {{put("course_id", 8); put("classes_id", 8); put("duty_end", 8); put("course_name", 8); put("year", 8); put("grade_id", 8); put("id", 8); put("title", 8); put("type", 8); put("list", 9); put("class_name", 8); put("grade_name", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/app/LearningPlatformActivity", RouteMeta.build(RouteType.ACTIVITY, LearningPlatformActivity.class, "/app/learningplatformactivity", "app", null, -1, Integer.MIN_VALUE));
    atlas.put("/app/LearningReportActivity", RouteMeta.build(RouteType.ACTIVITY, LearningReportActivity.class, "/app/learningreportactivity", "app", new HashMap<String, Integer>() {{put("key", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/app/LeaveStatisticsDetailsActivity", RouteMeta.build(RouteType.ACTIVITY, LeaveStatisticsDetailsActivity.class, "/app/leavestatisticsdetailsactivity", "app", new HashMap<String, Integer>() {{put("type", 8); put("object", 9); }}, -1, Integer.MIN_VALUE));
    atlas.put("/app/LoginActivity", RouteMeta.build(RouteType.ACTIVITY, LoginActivity.class, "/app/loginactivity", "app", null, -1, Integer.MIN_VALUE));
    atlas.put("/app/LoginByQRCodeActivity", RouteMeta.build(RouteType.ACTIVITY, LoginByQRCodeActivity.class, "/app/loginbyqrcodeactivity", "app", new HashMap<String, Integer>() {{put("content", 8); }}, -1, Integer.MIN_VALUE));
    // MainActivity declares a single parameter, "type", with code 3. NoticeWorkActivity and
    // ResourceListActivity declare exactly the same one-entry map, so extras built for one of
    // these three fit the others.
    atlas.put("/app/MainActivity", RouteMeta.build(RouteType.ACTIVITY, MainActivity.class, "/app/mainactivity", "app", new HashMap<String, Integer>() {{put("type", 3); }}, -1, Integer.MIN_VALUE));
    atlas.put("/app/MonthStatisticsDetailsActivity", RouteMeta.build(RouteType.ACTIVITY, MonthStatisticsDetailsActivity.class, "/app/monthstatisticsdetailsactivity", "app", new HashMap<String, Integer>() {{put("clock_type", 8); put("object", 9); }}, -1, Integer.MIN_VALUE));
    atlas.put("/app/MoreMemberActivity", RouteMeta.build(RouteType.ACTIVITY, MoreMemberActivity.class, "/app/morememberactivity", "app", new HashMap<String, Integer>() {{put("title", 8); put("list", 9); }}, -1, Integer.MIN_VALUE));
    atlas.put("/app/MyApplyActivity", RouteMeta.build(RouteType.ACTIVITY, MyApplyActivity.class, "/app/myapplyactivity", "app", new HashMap<String, Integer>() {{put("title", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/app/MyApplyDetailsActivity", RouteMeta.build(RouteType.ACTIVITY, MyApplyDetailsActivity.class, "/app/myapplydetailsactivity", "app", new HashMap<String, Integer>() {{put("name", 8); put("id", 8); put("type", 3); put("title", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/app/MyApprovalActivity", RouteMeta.build(RouteType.ACTIVITY, MyApprovalActivity.class, "/app/myapprovalactivity", "app", null, -1, Integer.MIN_VALUE));
    atlas.put("/app/NoticeActivity", RouteMeta.build(RouteType.ACTIVITY, NoticeActivity.class, "/app/noticeactivity", "app", new HashMap<String, Integer>() {{put("object", 9); }}, -1, Integer.MIN_VALUE));
    atlas.put("/app/NoticeDetailActivity", RouteMeta.build(RouteType.ACTIVITY, NoticeDetailActivity.class, "/app/noticedetailactivity", "app", new HashMap<String, Integer>() {{put("id", 8); }}, -1, Integer.MIN_VALUE));
    // "page" shows the per-route coding again: 0 here, 3 on PartyBuildingOfficeActivity and 8 on
    // PlatformDetailsActivity. On this page "type" is 8 while "page" is 0, so two names on one
    // route can carry different codes even where a sibling route gives "type" 3.
    atlas.put("/app/NoticePlacardDetailActivity", RouteMeta.build(RouteType.ACTIVITY, NoticePlacardDetailActivity.class, "/app/noticeplacarddetailactivity", "app", new HashMap<String, Integer>() {{put("id1", 8); put("id", 8); put("page", 0); put("type", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/app/NoticeWorkActivity", RouteMeta.build(RouteType.ACTIVITY, NoticeWorkActivity.class, "/app/noticeworkactivity", "app", new HashMap<String, Integer>() {{put("type", 3); }}, -1, Integer.MIN_VALUE));
    atlas.put("/app/OAApplyAutoActivity", RouteMeta.build(RouteType.ACTIVITY, OAApplyAutoActivity.class, "/app/oaapplyautoactivity", "app", new HashMap<String, Integer>() {{put("id", 8); put("type", 8); put("title", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/app/OAApplyDetailsActivity", RouteMeta.build(RouteType.ACTIVITY, OAApplyDetailsActivity.class, "/app/oaapplydetailsactivity", "app", new HashMap<String, Integer>() {{put("id1", 8); put("id", 8); put("type", 3); put("title", 8); }}, -1, Integer.MIN_VALUE));
    // Both "name" and "list" carry 9 on this route. "name" is 8 on every other route that declares
    // it: ApplyHistoryActivity, ApplyUrgeActivity, ExamPaperDetailActivity and
    // MyApplyDetailsActivity. A value prepared for "name" on one of those pages does not match the
    // kind declared here.
    atlas.put("/app/OAPageActivity", RouteMeta.build(RouteType.ACTIVITY, OAPageActivity.class, "/app/oapageactivity", "app", new HashMap<String, Integer>() {{put("name", 9); put("list", 9); }}, -1, Integer.MIN_VALUE));
    atlas.put("/app/OASalesLeaveActivity", RouteMeta.build(RouteType.ACTIVITY, OASalesLeaveActivity.class, "/app/oasalesleaveactivity", "app", new HashMap<String, Integer>() {{put("create_time", 8); put("id", 8); }}, -1, Integer.MIN_VALUE));
    // "list" is 9 here and on most routes that declare it. SelectTopicActivity, however, declares
    // "list" with 8, so the kind of value expected under "list" also depends on the destination.
    atlas.put("/app/OfficeActivity", RouteMeta.build(RouteType.ACTIVITY, OfficeActivity.class, "/app/officeactivity", "app", new HashMap<String, Integer>() {{put("type", 3); put("list", 9); }}, -1, Integer.MIN_VALUE));
    atlas.put("/app/OfficeDetailActivity", RouteMeta.build(RouteType.ACTIVITY, OfficeDetailActivity.class, "/app/officedetailactivity", "app", new HashMap<String, Integer>() {{put("id", 8); put("type", 3); put("title", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/app/OnLineClassActivity", RouteMeta.build(RouteType.ACTIVITY, OnLineClassActivity.class, "/app/onlineclassactivity", "app", new HashMap<String, Integer>() {{put("id", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/app/OperationHandbookActivity", RouteMeta.build(RouteType.ACTIVITY, OperationHandbookActivity.class, "/app/operationhandbookactivity", "app", null, -1, Integer.MIN_VALUE));
    atlas.put("/app/PartyBuildingActivity", RouteMeta.build(RouteType.ACTIVITY, PartyBuildingActivity.class, "/app/partybuildingactivity", "app", new HashMap<String, Integer>() {{put("list", 9); }}, -1, Integer.MIN_VALUE));
    atlas.put("/app/PartyBuildingActivityInformationActivity", RouteMeta.build(RouteType.ACTIVITY, PartyBuildingActivityInformationActivity.class, "/app/partybuildingactivityinformationactivity", "app", null, -1, Integer.MIN_VALUE));
    // "status" is declared only on this route, with code 3, next to an "id" of 8.
    atlas.put("/app/PartyBuildingDetailActivity", RouteMeta.build(RouteType.ACTIVITY, PartyBuildingDetailActivity.class, "/app/partybuildingdetailactivity", "app", new HashMap<String, Integer>() {{put("id", 8); put("status", 3); }}, -1, Integer.MIN_VALUE));
    atlas.put("/app/PartyBuildingOfficeActivity", RouteMeta.build(RouteType.ACTIVITY, PartyBuildingOfficeActivity.class, "/app/partybuildingofficeactivity", "app", new HashMap<String, Integer>() {{put("page", 3); put("list", 9); }}, -1, Integer.MIN_VALUE));
    atlas.put("/app/PartyBuildingOfficeDetailActivity", RouteMeta.build(RouteType.ACTIVITY, PartyBuildingOfficeDetailActivity.class, "/app/partybuildingofficedetailactivity", "app", new HashMap<String, Integer>() {{put("id", 8); put("type", 3); }}, -1, Integer.MIN_VALUE));
    // Six names: "id1", "json", "id", "title" and "key" are 8, and "type" is 3. The three
    // SituationInfoBy pages repeat five of these, all but "id1", with the same codes.
    // ReportDetailActivity and ReportDetailItemActivity declare "title", "key", "id" and "json",
    // all 8.
    atlas.put("/app/PerformanceReportActivity", RouteMeta.build(RouteType.ACTIVITY, PerformanceReportActivity.class, "/app/performancereportactivity", "app", new HashMap<String, Integer>() {{put("id1", 8); put("json", 8); put("id", 8); put("title", 8); put("type", 3); put("key", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/app/PerformanceReportTeacherActivity", RouteMeta.build(RouteType.ACTIVITY, PerformanceReportTeacherActivity.class, "/app/performancereportteacheractivity", "app", new HashMap<String, Integer>() {{put("title", 8); put("key", 8); put("id", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/app/PersonalInfoActivity", RouteMeta.build(RouteType.ACTIVITY, PersonalInfoActivity.class, "/app/personalinfoactivity", "app", null, -1, Integer.MIN_VALUE));
    atlas.put("/app/PhotoAttendanceActivity", RouteMeta.build(RouteType.ACTIVITY, PhotoAttendanceActivity.class, "/app/photoattendanceactivity", "app", new HashMap<String, Integer>() {{put("duty_start", 8); put("duty_end", 8); put("punch_later", 8); put("duty_place", 8); put("id", 8); put("duty_date", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/app/PlatformDetailsActivity", RouteMeta.build(RouteType.ACTIVITY, PlatformDetailsActivity.class, "/app/platformdetailsactivity", "app", new HashMap<String, Integer>() {{put("id", 8); put("page", 8); }}, -1, Integer.MIN_VALUE));
    // The parameter names here keep an "m" prefix ("mUrl", "mFileId", "mTitle", "mCover"), unlike
    // the plain or underscore names elsewhere. Callers must use these exact spellings, because
    // extras sent as "url" or "title" do not match any name declared for this route.
    atlas.put("/app/PlayerActivity", RouteMeta.build(RouteType.ACTIVITY, PlayerActivity.class, "/app/playeractivity", "app", new HashMap<String, Integer>() {{put("mUrl", 8); put("mFileId", 8); put("mTitle", 8); put("mCover", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/app/PublishCommentActivity", RouteMeta.build(RouteType.ACTIVITY, PublishCommentActivity.class, "/app/publishcommentactivity", "app", null, -1, Integer.MIN_VALUE));
    atlas.put("/app/ReadExamPaperActivity", RouteMeta.build(RouteType.ACTIVITY, ReadExamPaperActivity.class, "/app/readexampaperactivity", "app", null, -1, Integer.MIN_VALUE));
    atlas.put("/app/RepairsActivity", RouteMeta.build(RouteType.ACTIVITY, RepairsActivity.class, "/app/repairsactivity", "app", null, -1, Integer.MIN_VALUE));
    atlas.put("/app/ReportDetailActivity", RouteMeta.build(RouteType.ACTIVITY, ReportDetailActivity.class, "/app/reportdetailactivity", "app", new HashMap<String, Integer>() {{put("title", 8); put("key", 8); put("id", 8); put("json", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/app/ReportDetailItemActivity", RouteMeta.build(RouteType.ACTIVITY, ReportDetailItemActivity.class, "/app/reportdetailitemactivity", "app", new HashMap<String, Integer>() {{put("title", 8); put("key", 8); put("id", 8); put("json", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/app/ResourceFiltrateActivity", RouteMeta.build(RouteType.ACTIVITY, ResourceFiltrateActivity.class, "/app/resourcefiltrateactivity", "app", null, -1, Integer.MIN_VALUE));
    atlas.put("/app/ResourceHomeActivity", RouteMeta.build(RouteType.ACTIVITY, ResourceHomeActivity.class, "/app/resourcehomeactivity", "app", null, -1, Integer.MIN_VALUE));
    atlas.put("/app/ResourceListActivity", RouteMeta.build(RouteType.ACTIVITY, ResourceListActivity.class, "/app/resourcelistactivity", "app", new HashMap<String, Integer>() {{put("type", 3); }}, -1, Integer.MIN_VALUE));
    atlas.put("/app/ResourceWebActivity", RouteMeta.build(RouteType.ACTIVITY, ResourceWebActivity.class, "/app/resourcewebactivity", "app", new HashMap<String, Integer>() {{put("title", 8); put("url", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/app/RoleSelectionActivity", RouteMeta.build(RouteType.ACTIVITY, RoleSelectionActivity.class, "/app/roleselectionactivity", "app", new HashMap<String, Integer>() {{put("content", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/app/SecurityWarningActivity", RouteMeta.build(RouteType.ACTIVITY, SecurityWarningActivity.class, "/app/securitywarningactivity", "app", null, -1, Integer.MIN_VALUE));
    // Three codes meet on this page: "course_id" and "id" use 8, "list" uses 8 rather than the 9
    // it has elsewhere, and "type" uses 0.
    atlas.put("/app/SelectTopicActivity", RouteMeta.build(RouteType.ACTIVITY, SelectTopicActivity.class, "/app/selecttopicactivity", "app", new HashMap<String, Integer>() {{put("course_id", 8); put("id", 8); put("list", 8); put("type", 0); }}, -1, Integer.MIN_VALUE));
    atlas.put("/app/SelectedTopicActivity", RouteMeta.build(RouteType.ACTIVITY, SelectedTopicActivity.class, "/app/selectedtopicactivity", "app", new HashMap<String, Integer>() {{put("list", 9); }}, -1, Integer.MIN_VALUE));
    atlas.put("/app/SharePaperDetailActivity", RouteMeta.build(RouteType.ACTIVITY, SharePaperDetailActivity.class, "/app/sharepaperdetailactivity", "app", new HashMap<String, Integer>() {{put("id", 8); put("title", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/app/SharePaperListActivity", RouteMeta.build(RouteType.ACTIVITY, SharePaperListActivity.class, "/app/sharepaperlistactivity", "app", null, -1, Integer.MIN_VALUE));
    atlas.put("/app/SingInActivity", RouteMeta.build(RouteType.ACTIVITY, SingInActivity.class, "/app/singinactivity", "app", new HashMap<String, Integer>() {{put("duty_start", 8); put("duty_end", 8); put("punch_later", 8); put("duty_place", 8); put("id", 8); put("duty_date", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/app/SituationAnalysisActivity", RouteMeta.build(RouteType.ACTIVITY, SituationAnalysisActivity.class, "/app/situationanalysisactivity", "app", new HashMap<String, Integer>() {{put("key", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/app/SituationInfoByAllActivity", RouteMeta.build(RouteType.ACTIVITY, SituationInfoByAllActivity.class, "/app/situationinfobyallactivity", "app", new HashMap<String, Integer>() {{put("json", 8); put("id", 8); put("title", 8); put("type", 3); put("key", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/app/SituationInfoByClassActivity", RouteMeta.build(RouteType.ACTIVITY, SituationInfoByClassActivity.class, "/app/situationinfobyclassactivity", "app", new HashMap<String, Integer>() {{put("json", 8); put("id", 8); put("title", 8); put("type", 3); put("key", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/app/SituationInfoByTeacherActivity", RouteMeta.build(RouteType.ACTIVITY, SituationInfoByTeacherActivity.class, "/app/situationinfobyteacheractivity", "app", new HashMap<String, Integer>() {{put("json", 8); put("id", 8); put("title", 8); put("type", 3); put("key", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/app/SituationSelectionActivity", RouteMeta.build(RouteType.ACTIVITY, SituationSelectionActivity.class, "/app/situationselectionactivity", "app", new HashMap<String, Integer>() {{put("object", 9); }}, -1, Integer.MIN_VALUE));
    atlas.put("/app/SpaceIndexActivity", RouteMeta.build(RouteType.ACTIVITY, SpaceIndexActivity.class, "/app/spaceindexactivity", "app", null, -1, Integer.MIN_VALUE));
    atlas.put("/app/SpaceScriptDetailActivity", RouteMeta.build(RouteType.ACTIVITY, SpaceScriptDetailActivity.class, "/app/spacescriptdetailactivity", "app", new HashMap<String, Integer>() {{put("type", 3); put("object", 9); }}, -1, Integer.MIN_VALUE));
    atlas.put("/app/StatisticsNumberActivity", RouteMeta.build(RouteType.ACTIVITY, StatisticsNumberActivity.class, "/app/statisticsnumberactivity", "app", new HashMap<String, Integer>() {{put("clock_type", 8); put("title", 8); put("object", 9); }}, -1, Integer.MIN_VALUE));
    // "fragment_month_statistics" is declared only here, with code 8. It sits next to the "title"
    // (8) and "object" (9) pair that StatisticsNumberActivity also declares, together with
    // "clock_type".
    atlas.put("/app/StatisticsNumberDetailsActivity", RouteMeta.build(RouteType.ACTIVITY, StatisticsNumberDetailsActivity.class, "/app/statisticsnumberdetailsactivity", "app", new HashMap<String, Integer>() {{put("fragment_month_statistics", 8); put("title", 8); put("object", 9); }}, -1, Integer.MIN_VALUE));
    atlas.put("/app/StatisticsPeopleNumberActivity", RouteMeta.build(RouteType.ACTIVITY, StatisticsPeopleNumberActivity.class, "/app/statisticspeoplenumberactivity", "app", new HashMap<String, Integer>() {{put("clock_type", 8); put("type", 3); put("object", 9); }}, -1, Integer.MIN_VALUE));
    atlas.put("/app/TaskActivity", RouteMeta.build(RouteType.ACTIVITY, TaskActivity.class, "/app/taskactivity", "app", null, -1, Integer.MIN_VALUE));
    // Seven names with four different codes: "path", "correct" and "position" are 3, "show" is 0,
    // "answer" and "title" are 8, and "object" is 9. "path" is 3 here but 8 on DownLoadActivity,
    // another case where a shared name changes kind between routes.
    atlas.put("/app/TaskAnalysisActivity", RouteMeta.build(RouteType.ACTIVITY, TaskAnalysisActivity.class, "/app/taskanalysisactivity", "app", new HashMap<String, Integer>() {{put("path", 3); put("correct", 3); put("answer", 8); put("show", 0); put("position", 3); put("title", 8); put("object", 9); }}, -1, Integer.MIN_VALUE));
    atlas.put("/app/TimetableActivity", RouteMeta.build(RouteType.ACTIVITY, TimetableActivity.class, "/app/timetableactivity", "app", null, -1, Integer.MIN_VALUE));
    atlas.put("/app/TodayStatisticsPeopleNumberActivity", RouteMeta.build(RouteType.ACTIVITY, TodayStatisticsPeopleNumberActivity.class, "/app/todaystatisticspeoplenumberactivity", "app", new HashMap<String, Integer>() {{put("num", 8); put("type", 8); put("object", 9); }}, -1, Integer.MIN_VALUE));
    atlas.put("/app/TranscriptListActivity", RouteMeta.build(RouteType.ACTIVITY, TranscriptListActivity.class, "/app/transcriptlistactivity", "app", new HashMap<String, Integer>() {{put("subject_id", 8); put("classes_id", 8); put("examination_id", 8); put("title", 8); put("key", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/app/WarningSettingActivity", RouteMeta.build(RouteType.ACTIVITY, WarningSettingActivity.class, "/app/warningsettingactivity", "app", null, -1, Integer.MIN_VALUE));
    // Keys with a second level, such as "/app/office/...", still belong to group "app". The group
    // argument is the literal "app" on every entry, matching the first path segment whatever
    // follows it. OfficeReadActivity and PartyBuildingOfficeReadActivity declare identical maps:
    // "read", "unread" and "type" at 3, and "id" at 8.
    atlas.put("/app/office/OfficeReadActivity", RouteMeta.build(RouteType.ACTIVITY, OfficeReadActivity.class, "/app/office/officereadactivity", "app", new HashMap<String, Integer>() {{put("read", 3); put("unread", 3); put("id", 8); put("type", 3); }}, -1, Integer.MIN_VALUE));
    atlas.put("/app/office/PartyBuildingOfficeReadActivity", RouteMeta.build(RouteType.ACTIVITY, PartyBuildingOfficeReadActivity.class, "/app/office/partybuildingofficereadactivity", "app", new HashMap<String, Integer>() {{put("read", 3); put("unread", 3); put("id", 8); put("type", 3); }}, -1, Integer.MIN_VALUE));
    // This is the only key that does not end in its class name: "/app/personal/teacher" opens
    // TeacherPersonalCardActivity. It is also the only entry whose key and stored path are the
    // same string, already all lowercase. No key "/app/TeacherPersonalCardActivity" is put, so a
    // lookup built from the class name would miss this page. It declares no parameters, so null is
    // passed.
    atlas.put("/app/personal/teacher", RouteMeta.build(RouteType.ACTIVITY, TeacherPersonalCardActivity.class, "/app/personal/teacher", "app", null, -1, Integer.MIN_VALUE));
  }
}
