/*
 * Robolectric tests that walk the activity sign-up screens (list, detail, items and the class
 * student picker) against a local ApiStandIn. Each test starts ApiStandIn with its own answer
 * lines. It drives the screens by tapping visible text or views and waits with
 * AppTestSupport.idleUntil for screen text or recorded requests, since answers reach the UI
 * through the main looper. Screens the app opens are started explicitly through next(). tearDown
 * destroys them and stops the server so nothing carries into the next test.
 */
package com.raltevex.school.teacher.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.raltevex.school.teacher.AppTestSupport;
import com.raltevex.school.teacher.RouterTestSupport;
import com.raltevex.school.teacher.activity.ui.page.ActivityDetailActivity;
import com.raltevex.school.teacher.activity.ui.page.ActivitySignUpActivity;
import com.raltevex.school.teacher.activity.ui.page.PersonnelListActivity;
import com.raltevex.school.teacher.ui.page.TabViews;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import server.ApiStandIn;

@RunWith(RobolectricTestRunner.class)
public class ActivitySignUpTest {

    /**
     * Each data line is method and path, a tab, then the JSON answer. Status 0 is what the list
     * shows as open for sign-up.
     */
    private static final String LIST = "POST dmActivityInfo/selectDmActivityInfosByCondition\t[{\"activityId\":\"a1\","
            + "\"activityName\":\"秋季运动会\",\"status\":0,\"endDate\":\"2026-12-20\",\"files\":[]}]";
    /**
     * String.format fills %d with the status: 0 for the full walk, 1 for the ended-activity test.
     */
    private static final String DETAIL = "GET dmActivityInfo/findDmActivityInfoNoItemByActivityId/a1\t{\"activityId\":\"a1\","
            + "\"activityName\":\"秋季运动会\",\"activityContent\":\"各班报名参赛\",\"createTime\":\"2026-12-01\",\"endDate\":\"2026-12-20\","
            + "\"status\":%d,\"isCustomize\":0,\"files\":[]}";
    /**
     * The second student already has isSignUp 1, so the picker opens with one student selected.
     */
    private static final String STUDENTS = "POST dmActivityItem/findClassStudentByClassesId\t[{\"id\":\"s1\",\"name\":\"李雷\",\"isSignUp\":0},"
            + "{\"id\":\"s2\",\"name\":\"韩梅梅\",\"isSignUp\":1}]";

    private ApiStandIn standIn;

    /** The activity the program starts next, once started (routes are followed on ARouter's thread). */
    static Activity next() throws Exception {
        // peekNextStartedActivity waits without consuming the intent, so startNextActivity can
        // still take it.
        AppTestSupport.idleUntil(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        return AppTestSupport.startNextActivity();
    }

    @Before
    public void setUp() throws Exception {
        RouterTestSupport.pointRouterAtApp();
    }

    @After
    public void tearDown() {
        AppTestSupport.destroyActivities();
        AppTestSupport.stop(standIn);
    }

    @Test
    public void signsStudentsOfMyClassUpForAnItem() throws Exception {
        standIn = AppTestSupport.startStandIn(LIST, String.format(DETAIL, 0),
                "GET jwClasses/findTeacherClassesByTeacherId/a1\t[{\"id\":\"c1\",\"gradeName\":\"初一\",\"number\":\"3\"}]",
                "POST dmActivityItem/findDmActivityItemsByCondition\t[{\"id\":\"i1\",\"projectName\":\"100米\",\"dmActivitySiginUps\":[]}]",
                STUDENTS);
        // Navigation by route finishes on ARouter's thread, which is why next() waits rather than
        // reading the started intent at once.
        ARouter.getInstance().build("/activity/ActivityListActivity").navigation();
        Activity list = next();
        View listRoot = list.getWindow().getDecorView();
        AppTestSupport.idleUntil(() -> TabViews.texts(listRoot).contains("秋季运动会"));
        assertTrue(TabViews.texts(listRoot).contains("报名中"));

        TabViews.clickText(listRoot, "秋季运动会");
        Activity detail = next();
        assertTrue(detail instanceof ActivityDetailActivity);
        AppTestSupport.idleUntil(() -> TabViews.texts(detail.getWindow().getDecorView()).contains("各班报名参赛"));
        AppTestSupport.click(detail.findViewById(R.id.btn));

        Activity signUp = next();
        assertTrue(signUp instanceof ActivitySignUpActivity);
        // Recorded requests read as method, path and the body's field names in brackets. This one
        // shows the item query carries the activity and class ids.
        AppTestSupport.idleUntil(() -> standIn.requests().contains("POST dmActivityItem/findDmActivityItemsByCondition [activityId, classesId, dmActivitySiginUps]"));
        View signUpRoot = signUp.getWindow().getDecorView();
        AppTestSupport.idleUntil(() -> TabViews.texts(signUpRoot).contains("100米"));

        TabViews.clickText(signUpRoot, "添加学生");
        Activity personnel = next();
        assertTrue(personnel instanceof PersonnelListActivity);
        TextView count = personnel.findViewById(R.id.tv_count);
        AppTestSupport.idleUntil(() -> TabViews.texts(personnel.getWindow().getDecorView()).contains("李雷"));
        // One student is selected before any tap because of isSignUp. Tapping the other one raises
        // the count from 1 to 2.
        assertEquals("已选:1人", count.getText().toString());
        TabViews.clickText(personnel.getWindow().getDecorView(), "李雷");
        assertEquals("已选:2人", count.getText().toString());
        AppTestSupport.click(personnel.findViewById(R.id.tv_confirm));
        assertTrue(personnel.isFinishing());

        // The picker's result is handed to the sign-up screen explicitly through receiveResult.
        // The screen then saves the item and queries the items again.
        shadowOf(signUp).receiveResult(personnel.getIntent(), Activity.RESULT_OK, shadowOf(personnel).getResultIntent());
        AppTestSupport.idleUntil(() -> standIn.requests().contains(
                "POST dmActivityItem/updateDmActivityItemAndPeople [activityId, classesId, projectName, dmActivitySiginUps, id]"));
        // A second item query, after the one at opening, shows the list reloads once the save is
        // sent.
        AppTestSupport.idleUntil(() -> standIn.requests().stream().filter(r -> r.startsWith("POST dmActivityItem/findDmActivityItemsByCondition")).count() == 2);
    }

    @Test
    public void anEndedActivityShowsItsDeadlineAndNoSignUp() throws Exception {
        standIn = AppTestSupport.startStandIn(String.format(DETAIL, 1));
        Activity detail = AppTestSupport.launch(ActivityDetailActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ActivityDetailActivity.class).putExtra("activityId", "a1"));
        AppTestSupport.idleUntil(() -> TabViews.texts(detail.getWindow().getDecorView()).contains("截止时间：2026-12-20"));
        // With status 1 the sign-up button and tv_end_time are both hidden, while the deadline
        // text still shows.
        assertEquals(View.GONE, detail.findViewById(R.id.btn).getVisibility());
        assertEquals(View.GONE, detail.findViewById(R.id.tv_end_time).getVisibility());
    }

    @Test
    public void signUpTappedBeforeTheDetailArrivesDoesNothing() throws Exception {
        // No data lines are given, so the detail request has no prepared answer and the detail
        // never loads.
        standIn = AppTestSupport.startStandIn();
        Activity detail = AppTestSupport.launch(ActivityDetailActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ActivityDetailActivity.class).putExtra("activityId", "a1"));
        AppTestSupport.idleUntil(() -> standIn.requests().stream().anyMatch(r -> r.startsWith("GET dmActivityInfo/findDmActivityInfoNoItemByActivityId/a1")));
        AppTestSupport.click(detail.findViewById(R.id.btn));
        // Had the tap gone through, the class list would have been requested; its path contains
        // jwClasses.
        assertFalse(standIn.requests().toString().contains("jwClasses"));
    }

    @Test
    public void aDetailThatFailsToLoadSaysWhy() throws Exception {
        // A line whose answer starts with '!' carries an error code and message. The test expects
        // that message as a toast.
        standIn = AppTestSupport.startStandIn("GET dmActivityInfo/findDmActivityInfoNoItemByActivityId/a1\t!1001 活动不存在");
        AppTestSupport.launch(ActivityDetailActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ActivityDetailActivity.class).putExtra("activityId", "a1"));
        AppTestSupport.idleUntil(() -> "活动不存在".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void selectAllPicksEveryStudentAndAgainNone() throws Exception {
        standIn = AppTestSupport.startStandIn(STUDENTS);
        Activity personnel = AppTestSupport.launch(PersonnelListActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), PersonnelListActivity.class).putExtra("classId", "c1").putExtra("itemId", "i1"));
        TextView count = personnel.findViewById(R.id.tv_count);
        // contentEquals compares with the CharSequence getText returns; waiting covers the student
        // list arriving with one already signed up.
        AppTestSupport.idleUntil(() -> "已选:1人".contentEquals(count.getText()));

        AppTestSupport.click(personnel.findViewById(R.id.iv_all));
        assertEquals("已选:2人", count.getText().toString());
        assertTrue(personnel.findViewById(R.id.iv_all).isSelected());
        // A second tap on select-all clears every selection, taking the count from 2 to 0.
        AppTestSupport.click(personnel.findViewById(R.id.iv_all));
        assertEquals("已选:0人", count.getText().toString());
        AppTestSupport.click(personnel.findViewById(R.id.tv_confirm));
        // Confirming with nothing selected still returns a result, with an empty signUpList.
        assertTrue(shadowOf(personnel).getResultIntent().getParcelableArrayListExtra("signUpList").isEmpty());
    }
}
