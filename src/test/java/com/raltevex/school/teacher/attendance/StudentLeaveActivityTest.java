package com.raltevex.school.teacher.attendance;

import static com.raltevex.school.teacher.attendance.AttendanceTestSupport.root;
import static com.raltevex.school.teacher.attendance.AttendanceTestSupport.texts;
import static com.raltevex.school.teacher.attendance.AttendanceTestSupport.waitForText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.contrarywind.view.WheelView;
import com.raltevex.school.teacher.AppTestSupport;
import com.raltevex.school.teacher.R;
import com.raltevex.school.teacher.attendance.ui.page.LeaveAddActivity;
import com.raltevex.school.teacher.attendance.ui.page.LeaveDetailActivity;
import com.raltevex.school.teacher.attendance.ui.page.SelectStudentActivity;
import com.raltevex.school.teacher.ui.page.TabViews;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import server.ApiStandIn;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class StudentLeaveActivityTest {

    /** A parent's leave request for a student, waiting for the teacher. */
    static final String PENDING_LEAVE = "{\"id\":\"l1\",\"studentName\":\"小明\",\"stuRelationship\":\"父亲\",\"approveStatus\":\"2\","
            + "\"applicatiorType\":\"0\",\"beginTime\":\"2026-12-15 08:00\",\"endTime\":\"2026-12-15 12:00\",\"type\":\"1\","
            + "\"inOrOutSchool\":\"0\",\"leaveReasons\":\"发烧看病\",\"createTime\":\"2026-12-14 07:00\",\"teacherTel\":\"13900000000\","
            + "\"parentsTel\":\"13800000000\",\"student\":{\"id\":\"s1\",\"sex\":\"4\",\"imgUrl\":\"a.png\",\"gradeName\":\"七年级\",\"classesNumber\":\"3\"}}";
    /**
     * The leave list answer holds PENDING_LEAVE as its only item.
     */
    static final String LIST = "POST stuLeave/findStuLeavesByCondition\t[" + PENDING_LEAVE + "]";
    /**
     * Duty 74 with a class makes the user a class teacher. onlyAClassTeacherMayAddALeave instead
     * uses duty 73 without a class to get refused.
     */
    static final String CLASS_TEACHER = "[{\"ddId\":\"74\",\"classId\":\"c1\",\"gradeId\":\"g7\",\"gradeName\":\"七年级\",\"className\":\"3\"}]";

    private ApiStandIn standIn;

    /**
     * Does nothing; each test logs in itself because the tests need different duty lists.
     */
    @Before
    public void routes() {
    }

    @After
    public void tearDown() {
        AppTestSupport.destroyActivities();
        AppTestSupport.stop(standIn);
    }

    private Activity openLeaveManagement() throws Exception {
        ARouter.getInstance().build("/attendance/StudentLeaveActivity").navigation();
        Activity leaves = AttendanceTestSupport.nextActivity();
        // The row title is the studentName followed by the stuRelationship. Waiting for it means
        // the list has loaded.
        waitForText(leaves, "小明的父亲");
        return leaves;
    }

    private Activity openPendingLeave() throws Exception {
        Activity leaves = openLeaveManagement();
        // approveStatus "2" shows as the pending label.
        assertTrue(texts(leaves).contains("待审批"));
        TabViews.clickText(root(leaves), "小明的父亲");
        Activity detail = AttendanceTestSupport.nextActivity();
        assertTrue(detail instanceof LeaveDetailActivity);
        return detail;
    }

    /** A short touch on the floating button (it moves when dragged, so it takes touches, not clicks). */
    static void tap(View view) {
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10, 10, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 10, 10, 0));
        AppTestSupport.idleFor(10);
    }

    @Test
    public void teacherApprovesAParentsLeaveAndTheListReloads() throws Exception {
        AppTestSupport.logIn(CLASS_TEACHER);
        standIn = AppTestSupport.startStandIn(LIST, "POST stuLeave/update/updateStuLeave\tnull");
        Activity detail = openPendingLeave();
        assertTrue(texts(detail).contains("发烧看病"));
        // For this record, type "1" shows as the sick-leave label and inOrOutSchool "0" as the yes
        // label.
        assertTrue(texts(detail).contains("病假"));
        assertTrue(texts(detail).contains("是"));

        AppTestSupport.click(detail.findViewById(R.id.tv_agree));
        // Approving finishes the detail screen.
        AppTestSupport.idleUntil(detail::isFinishing);
        assertTrue(standIn.requests().stream().anyMatch(r -> r.startsWith("POST stuLeave/update/updateStuLeave")));
        // The three tests match the list path when it is followed by a space, ends the entry, or
        // is followed by " [". They leave out other paths that merely start with it, such as one
        // ending in "5". A count of 2 means the first load plus the reload after approval.
        AppTestSupport.idleUntil(() -> standIn.requests().stream().filter(r -> r.contains("findStuLeavesByCondition ")
                || r.endsWith("findStuLeavesByCondition") || r.contains("findStuLeavesByCondition [")).count() == 2);
    }

    @Test
    public void rejectingSendsTheTeachersReason() throws Exception {
        AppTestSupport.logIn(CLASS_TEACHER);
        standIn = AppTestSupport.startStandIn(LIST, "POST stuLeave/update/updateStuLeave\tnull");
        Activity detail = openPendingLeave();

        AppTestSupport.click(detail.findViewById(R.id.tv_disagree));
        // The reject sheet is a Dialog holding the reason field and its own submit button.
        Dialog sheet = ShadowDialog.getLatestDialog();
        assertTrue(sheet.isShowing());
        ((EditText) sheet.findViewById(R.id.et_disagree)).setText("请家长来电");
        AppTestSupport.click(sheet.findViewById(R.id.tv_submit));
        AppTestSupport.idleUntil(detail::isFinishing);
        // The update request must carry an unpassReasons key.
        assertTrue(standIn.requests().stream().anyMatch(r -> r.startsWith("POST stuLeave/update/updateStuLeave")
                && r.contains("unpassReasons")));
    }

    @Test
    public void aLeaveWithOnlyTheParentsPhoneShowsThatPhone() throws Exception {
        AppTestSupport.logIn(CLASS_TEACHER);
        // Dropping teacherTel from the record leaves only parentsTel, which the contact field must
        // then show.
        standIn = AppTestSupport.startStandIn(LIST.replace("\"teacherTel\":\"13900000000\",", ""));
        Activity detail = openPendingLeave();
        assertEquals("13800000000", text(detail, R.id.tv_contract));
    }

    @Test
    public void onlyAClassTeacherMayAddALeave() throws Exception {
        // Duty 73 has a grade but no class, so adding a leave is refused.
        AppTestSupport.logIn("[{\"ddId\":\"73\",\"gradeId\":\"g7\"}]");
        standIn = AppTestSupport.startStandIn(LIST);
        Activity leaves = openLeaveManagement();
        tap(leaves.findViewById(R.id.fl_leave));
        assertEquals("非班主任不能添加请假信息", ShadowToast.getTextOfLatestToast());
        // No activity was started after the refusal toast.
        assertEquals(null, shadowOf(leaves).peekNextStartedActivity());
    }

    @Test
    public void classTeacherFilesALeaveForAStudentOfTheClass() throws Exception {
        AppTestSupport.logIn(CLASS_TEACHER);
        standIn = AppTestSupport.startStandIn(LIST, "POST stuLeave/saveStuLeave\tnull",
                "POST stuLeave/findStudentsByClassId\t[{\"id\":\"s1\",\"name\":\"小明\",\"sex\":\"4\",\"seatNumber\":\"12\"}]");
        Activity leaves = openLeaveManagement();
        tap(leaves.findViewById(R.id.fl_leave));
        Activity add = AttendanceTestSupport.nextActivity();
        assertTrue(add instanceof LeaveAddActivity);

        // the student comes from the class list
        AppTestSupport.click(add.findViewById(R.id.rl_student));
        // LeaveAddActivity starts the student picker for a result. The test launches the picker
        // itself with that intent, then feeds the picker's result intent back through
        // receiveResult, since Robolectric does not run the started activity on its own.
        ShadowActivity.IntentForResult pick = shadowOf(add).getNextStartedActivityForResult();
        Activity students = AppTestSupport.launch(SelectStudentActivity.class, pick.intent);
        waitForText(students, "小明");
        // The picker asks for the class's students with body keys student, pager and classesId.
        assertTrue(standIn.requests().contains("POST stuLeave/findStudentsByClassId [student, pager, classesId]"));
        TabViews.clickText(root(students), "小明");
        assertTrue(students.isFinishing());
        shadowOf(add).receiveResult(pick.intent, Activity.RESULT_OK, shadowOf(students).getResultIntent());

        AppTestSupport.click(add.findViewById(R.id.rl_type));
        choose("病假");
        AppTestSupport.click(add.findViewById(R.id.rl_leave_school));
        choose("否");
        AppTestSupport.click(add.findViewById(R.id.rl_start));
        // Confirms the start picker at its default time.
        TabViews.clickText(root(add), "确定");
        AppTestSupport.click(add.findViewById(R.id.rl_end));
        // The end picker is moved one year later so the interval runs forwards.
        laterYear(add);
        TabViews.clickText(root(add), "确定");
        ((EditText) add.findViewById(R.id.et_reason)).setText("家中有事");
        assertEquals(Arrays.asList("小明", "病假", "否"), Arrays.asList(
                text(add, R.id.tv_student_name), text(add, R.id.tv_leave_name), text(add, R.id.tv_leave_school)));

        AppTestSupport.click(add.findViewById(R.id.tv_submit));
        AppTestSupport.idleUntil(add::isFinishing);
        // The saved leave carries these six keys in this order.
        assertTrue(standIn.requests().contains(
                "POST stuLeave/saveStuLeave [beginTime, endTime, inOrOutSchool, leaveReasons, type, student]"));
    }

    @Test
    public void aLeaveEndingBeforeItBeginsIsNotSent() throws Exception {
        AppTestSupport.logIn(CLASS_TEACHER);
        standIn = AppTestSupport.startStandIn(LIST);
        // Opened directly with a plain intent, without the list screen in front of it.
        Activity add = AppTestSupport.launch(LeaveAddActivity.class, new Intent(RuntimeEnvironment.getApplication(), LeaveAddActivity.class));
        AppTestSupport.click(add.findViewById(R.id.tv_submit));
        // With nothing filled in, the student check is the first to fail.
        assertEquals("请选择请假学生", ShadowToast.getTextOfLatestToast());

        ((TextView) add.findViewById(R.id.tv_student_name)).setText("小明");
        AppTestSupport.click(add.findViewById(R.id.rl_type));
        choose("事假");
        AppTestSupport.click(add.findViewById(R.id.rl_leave_school));
        choose("是");
        // The end is confirmed at the default and the start is moved a year later, so the start
        // falls after the end.
        AppTestSupport.click(add.findViewById(R.id.rl_end));
        TabViews.clickText(root(add), "确定");
        AppTestSupport.click(add.findViewById(R.id.rl_start));
        laterYear(add);
        TabViews.clickText(root(add), "确定");
        ((EditText) add.findViewById(R.id.et_reason)).setText("家中有事");
        AppTestSupport.click(add.findViewById(R.id.tv_submit));
        assertEquals("请选择正确的时间区间", ShadowToast.getTextOfLatestToast());
        assertFalse(add.isFinishing());
        // Validation stops the save: the screen stays open and no save request is recorded.
        assertFalse(standIn.requests().toString().contains("saveStuLeave"));
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** Taps the row of the popup list showing the text. */
    private static void choose(String text) {
        // Popup lists are read from the latest PopupWindow; the texts are read before clicking the
        // matching row.
        View list = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        TabViews.texts(list);
        TabViews.clickText(list, text);
    }

    /** Taps the open time picker's year wheel below its middle row, turning it to a later year. */
    private static void laterYear(Activity activity) {
        // Laying out the decor first gives the wheels a real height, so height - 1 falls on the
        // bottom row.
        View decor = root(activity);
        TabViews.layOut(decor);
        View year = firstWheel(decor);
        float y = year.getHeight() - 1;
        year.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10, y, 0));
        year.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 10, y, 0));
        // Idles 800 ms so the wheel's scroll can settle before the caller confirms.
        AppTestSupport.idleFor(800);
    }

    /**
     * Depth-first in child order: returns the first WheelView whose own visibility is VISIBLE, or
     * null if none is found. The parents' visibility is not checked.
     */
    private static View firstWheel(View view) {
        if (view instanceof WheelView && view.getVisibility() == View.VISIBLE) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = firstWheel(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
