/*
 * Three Robolectric tests of attendance statistics. One goes from the attendance menu tile through
 * the statistics screen's late tile to one teacher's day. One checks that choosing departments in
 * OrganizationTreeActivity sends one more today request and two more month requests. One opens the
 * month tab and follows a late teacher to their late days. Each test passes startStandIn answers
 * as "METHOD path, tab, JSON" lines and reads standIn.requests() to see what the screens asked
 * for. tearDown destroys the activities before stopping standIn.
 */
package com.raltevex.school.teacher.ui.page.attendance;

import static com.raltevex.school.teacher.attendance.AttendanceTestSupport.root;
import static com.raltevex.school.teacher.attendance.AttendanceTestSupport.texts;
import static com.raltevex.school.teacher.attendance.AttendanceTestSupport.waitForText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.Gson;
import com.raltevex.school.teacher.AppTestSupport;
import com.raltevex.school.teacher.R;
import com.raltevex.school.teacher.attendance.AttendanceTestSupport;
import com.raltevex.school.teacher.common.data.entity.OrganizationEntity;
import com.raltevex.school.teacher.common.data.entity.UseChildrenEntity;
import com.raltevex.school.teacher.ui.page.TabViews;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import server.ApiStandIn;

import java.util.ArrayList;

@RunWith(RobolectricTestRunner.class)
public class AttendanceStatisticsActivityTest {

    /** A late teacher's day record, as the statistics answers carry it. */
    static final String LATE_DAY = "{\"userName\":\"张老师\",\"kqDate\":\"2026-12-14\",\"punchNumber\":\"1\","
            + "\"punchRules\":{\"morningIn\":\"08:20\",\"morningInStatus\":\"0\",\"duskOut\":\"17:30\",\"duskOutStatus\":\"2\"}}";

    private ApiStandIn standIn;

    @Before
    public void logIn() {
        AppTestSupport.logIn("[]");
    }

    @After
    public void tearDown() {
        AppTestSupport.destroyActivities();
        AppTestSupport.stop(standIn);
    }

    @Test
    public void menuOpensTheStatisticsWhoseLateTileListsTheLateTeachersAndTheirDay() throws Exception {
        // morningInLateNum 1 and daskOutMissNum 2 are what show as "1人" and "2人"; only
        // morningInLatePeople carries a list, the one the late tile opens.
        standIn = AppTestSupport.startStandIn("POST kqWorkerDaily/find/findWorkerManageNowStatistic\t{\"punchNumber\":\"1\","
                + "\"morningInLateNum\":1,\"morningInMissNum\":0,\"daskOutEarlyNum\":0,\"daskOutMissNum\":2,"
                + "\"morningInLatePeople\":[" + LATE_DAY + "]}");
        // A menu tile with two children; the menu screen lists the children's appName texts.
        UseChildrenEntity tile = new Gson().fromJson("{\"appName\":\"考勤\",\"identify\":\"workerKq\",\"children\":["
                + "{\"appName\":\"考勤打卡\",\"identify\":\"KqStaffPunch\"},{\"appName\":\"考勤统计\",\"identify\":\"KqStaffMonthSummarize\"}]}",
                UseChildrenEntity.class);
        // The tile travels as the Serializable "object" extra.
        ARouter.getInstance().build("/app/AttendanceActivity").withSerializable("object", tile).navigation();
        Activity menu = AttendanceTestSupport.nextActivity();
        assertTrue(texts(menu).contains("考勤打卡"));

        TabViews.clickText(root(menu), "考勤统计");
        Activity statistics = AttendanceTestSupport.nextActivity();
        assertTrue(statistics instanceof AttendanceStatisticsActivity);
        // Waiting for "1人" makes sure the answer was handled before "2人" is checked without
        // waiting.
        waitForText(statistics, "1人");
        assertTrue(texts(statistics).contains("2人"));

        TabViews.clickText(root(statistics), "上班迟到");
        Activity late = AttendanceTestSupport.nextActivity();
        waitForText(late, "张老师");

        TabViews.clickText(root(late), "张老师");
        Activity day = AttendanceTestSupport.nextActivity();
        assertTrue(day instanceof StatisticsNumberDetailsActivity);
        assertTrue(texts(day).contains("2026-12-14"));
        assertTrue(texts(day).contains("迟到"));
        // The clock time line carries LATE_DAY's morningIn value.
        assertTrue(texts(day).contains("打卡时间 08:20"));
    }

    @Test
    public void choosingDepartmentsRecountsEveryPageForThem() throws Exception {
        // With this punchNumber the page shows the 下午 section, and noonInLateNum 3 gives "3人"; no
        // month answer is set, but those requests are still recorded.
        standIn = AppTestSupport.startStandIn("POST kqWorkerDaily/find/findWorkerManageNowStatistic\t{\"punchNumber\":\"2\","
                + "\"morningInLateNum\":0,\"noonInLateNum\":3}");
        Activity statistics = AppTestSupport.launch(AttendanceStatisticsActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), AttendanceStatisticsActivity.class));
        waitForText(statistics, "3人");
        assertTrue(texts(statistics).contains("下午"));
        // 日统计 and 月统计 ask beside 今日统计: their first counts are in before the baseline
        AppTestSupport.idleUntil(() -> count("findWorkerManageMonthStatistic") == 2);
        // Baselines are taken only after the first counts are in, so the increments below count
        // just what the department choice sends.
        long today = count("findWorkerManageNowStatistic");
        long dayAndMonth = count("findWorkerManageMonthStatistic");

        AppTestSupport.click(statistics.findViewById(R.id.tv_right));
        // The tree screen may start after asynchronous work, so the test waits for the recorded
        // start before taking it.
        AppTestSupport.idleUntil(() -> shadowOf(statistics).peekNextStartedActivityForResult() != null);
        ShadowActivity.IntentForResult tree = shadowOf(statistics).getNextStartedActivityForResult();
        assertEquals("com.raltevex.school.teacher.common.organization.OrganizationTreeActivity", tree.intent.getComponent().getClassName());
        // The tree is opened with exactly this for_select value.
        assertEquals(514, tree.intent.getIntExtra("for_select", 0));

        ArrayList<OrganizationEntity> chosen = new ArrayList<>();
        chosen.add(new Gson().fromJson("{\"id\":\"d1\",\"name\":\"语文组\"}", OrganizationEntity.class));
        // Delivers RESULT_OK with a "list" of one department as the result of that same start
        // intent.
        shadowOf(statistics).receiveResult(tree.intent, Activity.RESULT_OK, new Intent().putParcelableArrayListExtra("list", chosen));
        // One more today request and two more month requests: for example, baselines of 1 and 2
        // mean waiting for 2 and 4.
        AppTestSupport.idleUntil(() -> count("findWorkerManageNowStatistic") == today + 1
                && count("findWorkerManageMonthStatistic") == dayAndMonth + 2);
    }

    @Test
    public void monthPageListsWhoWasLateAndTheirLateDays() throws Exception {
        // The month answer gives lateManNum 1 ("1人") and one teacher with theManStatusNum "2"
        // ("2次") and two late days, each detail being LATE_DAY.
        standIn = AppTestSupport.startStandIn("POST kqWorkerDaily/find/findWorkerManageNowStatistic\t{\"punchNumber\":\"1\"}",
                "POST kqWorkerDaily/find/findWorkerManageMonthStatistic\t{\"lateManNum\":1,"
                + "\"allLateManDetailList\":[{\"userName\":\"张老师\",\"theManStatusNum\":\"2\",\"theManLateDetailList\":["
                + "{\"kqDate\":\"2026-12-03\",\"detail\":" + LATE_DAY + "},{\"kqDate\":\"2026-12-09\",\"detail\":" + LATE_DAY + "}]}]}");
        Activity statistics = AppTestSupport.launch(AttendanceStatisticsActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), AttendanceStatisticsActivity.class));
        TabLayout tabs = statistics.findViewById(R.id.tabs);
        // Checks that index 2 is the month tab before selecting it.
        assertEquals("月统计", tabs.getTabAt(2).getText());
        tabs.getTabAt(2).select();
        // Takes the third fragment, which assumes the manager holds the fragments in tab order.
        Fragment month = ((FragmentActivity) statistics).getSupportFragmentManager().getFragments().get(2);
        // TabViews.texts lays out the month view on each poll, so rows that arrive late still show
        // up.
        AppTestSupport.idleUntil(() -> TabViews.texts(month.getView()).contains("1人"));

        TabViews.clickText(month.getView(), "迟到");
        Activity people = AttendanceTestSupport.nextActivity();
        waitForText(people, "张老师");
        assertTrue(texts(people).contains("2次"));
        TabViews.clickText(root(people), "张老师");
        Activity days = AttendanceTestSupport.nextActivity();
        // Waits for one day, then checks the other without waiting, since both come from the same
        // answer.
        waitForText(days, "2026-12-09");
        assertTrue(texts(days).contains("张老师打卡详情"));
        assertTrue(texts(days).contains("2026-12-03"));
    }

    /**
     * Substring match over all recorded entries: "findWorkerManageMonthStatistic" never matches a
     * findWorkerManageNowStatistic entry, so the two counts stay apart.
     */
    private long count(String path) {
        return standIn.requests().stream().filter(r -> r.contains(path)).count();
    }
}
