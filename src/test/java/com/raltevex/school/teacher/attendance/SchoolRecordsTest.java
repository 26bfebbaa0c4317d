package com.raltevex.school.teacher.attendance;

import static com.raltevex.school.teacher.attendance.AttendanceTestSupport.root;
import static com.raltevex.school.teacher.attendance.AttendanceTestSupport.texts;
import static com.raltevex.school.teacher.attendance.AttendanceTestSupport.waitForText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.raltevex.school.teacher.AppTestSupport;
import com.raltevex.school.teacher.R;
import com.raltevex.school.teacher.attendance.ui.page.LargeImageActivity;
import com.raltevex.school.teacher.attendance.ui.page.ToSchoolSituationActivity;
import com.raltevex.school.teacher.ui.page.TabViews;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import server.ApiStandIn;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class SchoolRecordsTest {

    /**
     * Each canned answer is a request line, a tab and a JSON body, here followed by a tab and a
     * data2 part. One record has passStatus "0" and the other "1". data2 gives wrongCount 1 of
     * allCount 2, which the class test expects to see as a "1" among the screen texts.
     */
    private static final String RECORDS = "POST kqOriginalData/find/findKqStudentOriginalDatasByCondition\t["
            + "{\"name\":\"小红\",\"capturedTime\":\"2026-12-14 07:31:05\",\"passStatus\":\"0\"},"
            + "{\"name\":\"小明\",\"capturedTime\":\"2026-12-14 07:40:00\",\"passStatus\":\"1\"}]\tdata2={\"wrongCount\":1,\"allCount\":2}";
    /**
     * Two grades: g7 with classes c1 and c2, and g8 with c3 only. Choosing g8 in a filter must
     * therefore list c3's label and drop c1's.
     */
    private static final String DEPARTMENTS = "GET schoolNotifySendObject/ignore/findDepartmentForTree/2/0\t["
            + "{\"id\":\"g7\",\"name\":\"七年级\",\"children\":[{\"id\":\"c1\",\"name\":\"七(1)班\"},{\"id\":\"c2\",\"name\":\"七(2)班\"}]},"
            + "{\"id\":\"g8\",\"name\":\"八年级\",\"children\":[{\"id\":\"c3\",\"name\":\"八(1)班\"}]}]";

    private ApiStandIn standIn;

    @Before
    public void logIn() {
        // The duty list decides the chooser's rows: with 70 and 74 and no grade duty, open expects
        // the whole-school row and no grade row.
        AppTestSupport.logIn("[{\"ddId\":\"70\"},{\"ddId\":\"74\",\"classId\":\"c1\",\"gradeId\":\"g7\",\"gradeName\":\"七年级\",\"className\":\"1\"}]");
    }

    @After
    public void tearDown() {
        AppTestSupport.destroyActivities();
        AppTestSupport.stop(standIn);
    }

    /**
     * toSchool goes in the "id" extra; the tests pass true to reach ToSchoolSituationActivity and
     * false to reach OutEnterSchoolRecordActivity. The duty ids and the class and grade ids ride
     * along as extras. After clicking the duty text, the next started activity must have the
     * simple class name path.
     */
    private Activity open(String path, boolean toSchool, String duty) throws Exception {
        ARouter.getInstance().build("/attendance/SelectRoleActivity").withBoolean("id", toSchool)
                .withString("id1", "[\"70\",\"74\"]").withString("classes_id", "c1").withString("grade_id", "g7").navigation();
        Activity roles = AttendanceTestSupport.nextActivity();
        assertTrue(texts(roles).contains("全校"));
        assertFalse(texts(roles).contains("年级"));
        // duty is matched against the visible row text, so it must equal the label exactly.
        TabViews.clickText(root(roles), duty);
        Activity screen = AttendanceTestSupport.nextActivity();
        assertEquals(path, screen.getClass().getSimpleName());
        return screen;
    }

    @Test
    public void classRecordsShowTheAbnormalOnesFirstUnderTheirHeading() throws Exception {
        standIn = AppTestSupport.startStandIn(RECORDS);
        // The own-class duty leads to records scoped to class c1.
        Activity records = open("OutEnterSchoolRecordActivity", false, "本班");
        waitForText(records, "小红");
        assertTrue(texts(records).containsAll(Arrays.asList("异常记录", "1", "07:31:05", "异常", "正常记录", "小明")));
        // These two index checks pin the order: the abnormal record first, then the normal
        // heading, then the normal record.
        assertTrue(texts(records).indexOf("小红") < texts(records).indexOf("正常记录"));
        assertTrue(texts(records).indexOf("正常记录") < texts(records).indexOf("小明"));
        // In class scope the filter card is hidden; only the whole-school test uses it.
        assertEquals(View.GONE, records.findViewById(R.id.cv_filtrate).getVisibility());
    }

    @Test
    public void schoolRecordsAreFilteredByTheChosenGrade() throws Exception {
        standIn = AppTestSupport.startStandIn(RECORDS, DEPARTMENTS);
        Activity records = open("OutEnterSchoolRecordActivity", false, "全校");
        waitForText(records, "小红");
        // The department tree is fetched once for the whole-school screen. before is read after
        // that, so it counts only record requests sent later.
        AppTestSupport.idleUntil(() -> count("findDepartmentForTree") == 1);
        long before = count("findKqStudentOriginalDatasByCondition");

        AppTestSupport.click(records.findViewById(R.id.tv_filtrate));
        // This filter is a PopupWindow, taken as the latest one Robolectric's application shadow
        // recorded.
        View filter = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        assertTrue(TabViews.texts(filter).containsAll(Arrays.asList("全部", "七年级", "八年级")));
        // Clicking a grade swaps in that grade's classes, as the next two assertions check.
        TabViews.clickText(filter, "八年级");
        assertTrue(TabViews.texts(filter).contains("八(1)班"));
        assertFalse(TabViews.texts(filter).contains("七(1)班"));
        TabViews.clickText(filter, "确定");
        // Passes only once two more record requests have arrived after confirming; otherwise
        // idleUntil keeps waiting.
        AppTestSupport.idleUntil(() -> count("findKqStudentOriginalDatasByCondition") == before + 2);
    }

    @Test
    public void classTeacherMarksAStudentBackAtSchool() throws Exception {
        // nowStatus "3" is expected to show as the leave-school label. The update endpoint answers
        // with a null body.
        standIn = AppTestSupport.startStandIn("POST kqStuEnter/find/findStudentsByCondition\t[{\"id\":\"s1\",\"name\":\"小明\","
                + "\"boarder\":\"0\",\"seatNumber\":\"12\",\"nowStatus\":\"3\"}]", "POST kqStuEnter/update/updateStudentNowStatus\tnull");
        Activity arrivals = open("ToSchoolSituationActivity", true, "本班");
        waitForText(arrivals, "小明");
        // The heading joins gradeName and className from the login duty: grade g7's name plus "1"
        // gives the class heading checked here. boarder "0" yields the boarder tag.
        assertTrue(texts(arrivals).containsAll(Arrays.asList("七年级(1)班到校情况", "(住宿生)", "座位号:12", "离校")));

        TabViews.clickText(root(arrivals), "离校");
        View choices = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        // The texts are read before the click, in the same way the choose helper in
        // StudentLeaveActivityTest reads them; the result is unused.
        TabViews.texts(choices);
        TabViews.clickText(choices, "在校");
        // A second list request means the screen reloaded after the status update.
        AppTestSupport.idleUntil(() -> count("findStudentsByCondition") == 2);
        // The recorded request names its body keys in brackets, here exactly id then nowStatus.
        assertTrue(standIn.requests().contains("POST kqStuEnter/update/updateStudentNowStatus [id, nowStatus]"));
    }

    @Test
    public void schoolArrivalsAreFilteredByStatusAndGrade() throws Exception {
        // In whole-school scope the student's own gradeName and classesNumber make up its class
        // label, giving the grade-8 class 1 text checked below.
        standIn = AppTestSupport.startStandIn(DEPARTMENTS, "POST kqStuEnter/find/findStudentsByCondition\t[{\"id\":\"s2\",\"name\":\"小华\","
                + "\"boarder\":\"1\",\"gradeName\":\"八年级\",\"classesNumber\":\"1\",\"nowStatus\":\"0\"}]");
        Activity arrivals = open("ToSchoolSituationActivity", true, "全校");
        waitForText(arrivals, "小华");
        assertTrue(texts(arrivals).containsAll(Arrays.asList("学生到校情况", "八年级(1)班", "在校")));

        AppTestSupport.click(arrivals.findViewById(R.id.cv_filtrate));
        // Unlike the records screen, the arrivals filter is a Dialog; the test waits until it
        // exists and is showing.
        AppTestSupport.idleUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        View filter = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        assertTrue(TabViews.texts(filter).containsAll(Arrays.asList("离校", "请假(在校)", "请假(离校)", "全部", "七年级", "八年级")));
        TabViews.clickText(filter, "请假(离校)");
        TabViews.clickText(filter, "八年级");
        assertTrue(TabViews.texts(filter).contains("八(1)班"));
        TabViews.clickText(filter, "确定");
        // Two list requests mean the first load plus the filtered reload. The dialog must be
        // dismissed by then.
        AppTestSupport.idleUntil(() -> count("findStudentsByCondition") == 2);
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void leaveNoticesListTheStudentsAndOpenTheirPhoto() throws Exception {
        // Reuses the leave record from StudentLeaveActivityTest under a different list path, so
        // both tests share one sample.
        standIn = AppTestSupport.startStandIn("POST stuLeave/findStuLeavesByCondition5\t[" + StudentLeaveActivityTest.PENDING_LEAVE + "]");
        ARouter.getInstance().build("/attendance/StudentLeaveInfoActivity").navigation();
        Activity notices = AttendanceTestSupport.nextActivity();
        waitForText(notices, "小明");
        // The class line joins the student's gradeName and classesNumber. The times are shown
        // without their year, joined by the range word.
        assertTrue(texts(notices).containsAll(Arrays.asList("请假信息", "班级:七年级(3)班", "12-15 08:00 至 12-15 12:00")));
        TabViews.clickText(root(notices), "小明");
        Activity photo = AttendanceTestSupport.nextActivity();
        assertTrue(photo instanceof LargeImageActivity);
        // The photo screen receives the student's imgUrl in the "url" extra; the check looks only
        // at the ending, so any base address in front is allowed.
        assertTrue(photo.getIntent().getStringExtra("url").endsWith("a.png"));
    }

    /**
     * Matches by substring, so a path that is a prefix of another (such as the leave list and its
     * "5" variant) would count both.
     */
    private long count(String path) {
        return standIn.requests().stream().filter(r -> r.contains(path)).count();
    }
}
