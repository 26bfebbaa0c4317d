/*
 * Tests the attendance clock screen and the personal monthly statistics screens, reached through
 * ARouter paths, with the API served by an ApiStandIn started in each test. Before each test the
 * user is logged in and fine location is granted. CLOCK_DATA supplies today's clock state and is
 * reused, edited in one case. Screens load their data asynchronously, so each test waits for a
 * text with waitForText, and AttendanceTestSupport.nextActivity launches whatever the previous
 * step started. Clocking in is driven by a location fed through MapUtil, and the fence test checks
 * that the screen's broadcast receiver goes away on destroy.
 */
package com.raltevex.school.teacher.ui.page.attendance;

import static com.raltevex.school.teacher.attendance.AttendanceTestSupport.root;
import static com.raltevex.school.teacher.attendance.AttendanceTestSupport.texts;
import static com.raltevex.school.teacher.attendance.AttendanceTestSupport.waitForText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.amap.api.location.AMapLocation;
import com.raltevex.school.teacher.AppTestSupport;
import com.raltevex.school.teacher.R;
import com.raltevex.school.teacher.attendance.AttendanceTestSupport;
import com.raltevex.school.teacher.common.util.MapUtil;
import com.raltevex.school.teacher.ui.page.TabViews;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;
import server.ApiStandIn;

import java.lang.reflect.Method;

@RunWith(RobolectricTestRunner.class)
public class AttendanceClockActivityTest {

    /**
     * Today's clock state: a radius of 300 around the school point and a morning punch at 08:01,
     * which the screen must show together with the status labels the first test checks.
     */
    static final String CLOCK_DATA = "GET kqWorkerDaily/update/getInClock\t{\"appPunchCard\":\"1\",\"todayNeedClockIn\":\"1\","
            + "\"todayIsHoliday\":\"0\",\"clockInFinished\":\"0\",\"punchNumber\":\"1\",\"radius\":300,"
            + "\"schoolLocation\":{\"lat\":\"30.5\",\"lon\":\"114.3\"},\"needShowCard\":[\"1\",\"2\"],"
            + "\"todayStandardRules\":{\"noNeedCard\":\"0\"},"
            + "\"punchRules\":{\"morningIn\":\"08:01\",\"morningInStatus\":\"2\",\"duskOut\":\"--:--\",\"duskOutStatus\":\"3\"}}";

    /**
     * Null until a test starts it, and stopped in tearDown.
     */
    private ApiStandIn standIn;

    @Before
    public void logIn() {
        AppTestSupport.logIn("[]");
        // Granted before each test so the clock screen's location step is allowed.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
    }

    @After
    public void tearDown() {
        AppTestSupport.destroyActivities();
        AppTestSupport.stop(standIn);
    }

    @Test
    public void clockScreenShowsTodaysPunchesAndOpensMyStatistics() throws Exception {
        // The statistics route reports two late days and one early day, plus one late-day entry
        // built from AttendanceStatisticsActivityTest.LATE_DAY.
        standIn = AppTestSupport.startStandIn(CLOCK_DATA,
                "POST kqWorkerDaily/find/workerMonthStatistic\t{\"lateNum\":2,\"earlyNum\":1,\"theManLateDetailList\":["
                        + "{\"kqDate\":\"2026-12-03\",\"todayLateNum\":1,\"detail\":" + AttendanceStatisticsActivityTest.LATE_DAY + "}]}");
        // Opens the clock screen by its route path, and nextActivity then launches it.
        ARouter.getInstance().build("/app/AttendanceClockActivity").navigation();
        Activity clock = AttendanceTestSupport.nextActivity();
        waitForText(clock, "打卡时间 08:01");
        assertTrue(texts(clock).contains("正常"));
        assertTrue(texts(clock).contains("缺卡"));

        // The tv_right view opens the personal statistics.
        AppTestSupport.click(clock.findViewById(R.id.tv_right));
        Activity mine = AttendanceTestSupport.nextActivity();
        assertTrue(mine instanceof AttendanceClockStatisticsActivity);
        // lateNum 2 renders as 2次 and earlyNum 1 as 1次.
        waitForText(mine, "2次");
        assertTrue(texts(mine).contains("1次"));

        // Drills down from the late tile to the list of days and then into one day's punches.
        TabViews.clickText(root(mine), "迟到");
        Activity days = AttendanceTestSupport.nextActivity();
        waitForText(days, "2026-12-03");
        assertTrue(texts(days).contains("迟到次数"));
        TabViews.clickText(root(days), "2026-12-03");
        Activity day = AttendanceTestSupport.nextActivity();
        assertTrue(texts(day).contains("打卡时间 08:20"));
    }

    @Test
    public void clockingInSendsWhereAndWhenThenHoldsTheNextClockForAMinute() throws Exception {
        // Clock-in posts are answered with a null body, and the success toast is still expected.
        standIn = AppTestSupport.startStandIn(CLOCK_DATA, "POST kqWorkerDaily/update/workerClockInOrOut\tnull");
        ARouter.getInstance().build("/app/AttendanceClockActivity").navigation();
        Activity clock = AttendanceTestSupport.nextActivity();
        waitForText(clock, "打卡时间 08:01");
        View clockButton = clock.findViewById(R.id.ll_clock);
        // Clocking stays disabled until a location has been reported.
        assertFalse(clockButton.isEnabled());

        // the location service reports where the teacher is
        AMapLocation here = new AMapLocation("gps");
        // 0.0001° north and east of the school point: about 11 m by 10 m at this latitude, some 15
        // m away, after which the button must be enabled.
        here.setLatitude(30.5001);
        here.setLongitude(114.3001);
        // Reflection reaches the callback on the MapUtil singleton, as the location client would
        // call it.
        Method reported = MapUtil.class.getDeclaredMethod("onLocationChanged", AMapLocation.class);
        reported.setAccessible(true);
        reported.invoke(MapUtil.getInstance(), here);
        assertTrue(clockButton.isEnabled());

        AppTestSupport.click(clockButton);
        // The post is asynchronous, so wait for the success toast.
        AppTestSupport.idleUntil(() -> ShadowToast.showedToast("打卡成功"));
        // The clock-in post must carry captureTime, lat, lon and schoolLocation.
        assertTrue(standIn.requests().contains("POST kqWorkerDaily/update/workerClockInOrOut [captureTime, lat, lon, schoolLocation]"));

        // 3.1 s later a second click is refused with a wait toast, and the server still saw a
        // single clock-in.
        AppTestSupport.idleFor(3100);
        AppTestSupport.click(clockButton);
        assertEquals("请稍候再操作", ShadowToast.getTextOfLatestToast());
        assertEquals(1, standIn.requests().stream().filter(r -> r.contains("workerClockInOrOut")).count());
    }

    @Test
    public void leavingTheClockScreenStopsItsFenceBroadcasts() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        standIn = AppTestSupport.startStandIn(CLOCK_DATA);
        ARouter.getInstance().build("/app/AttendanceClockActivity").navigation();
        AttendanceTestSupport.nextActivity();
        Intent entered = new Intent(AttendanceClockActivity.GEOFENCE_BROADCAST_ACTION);
        // The entered intent uses the screen's fence action, and after destroying no receiver may
        // remain for it.
        AppTestSupport.locateUntilFenceListens(entered);

        AppTestSupport.destroyActivities();
        assertFalse(shadowOf(app).hasReceiverForIntent(entered));
    }

    @Test
    public void aSchoolWithoutALocationStillShowsTodaysPunches() throws Exception {
        // An empty schoolLocation object replaces the coordinates, and today's punches must render
        // anyway.
        standIn = AppTestSupport.startStandIn(CLOCK_DATA.replace("{\"lat\":\"30.5\",\"lon\":\"114.3\"}", "{}"));
        ARouter.getInstance().build("/app/AttendanceClockActivity").navigation();
        Activity clock = AttendanceTestSupport.nextActivity();
        waitForText(clock, "打卡时间 08:01");
        assertTrue(texts(clock).contains("缺卡"));
    }

    @Test
    public void myMonthLeaveTileListsTheLeavesWithTheirKind() throws Exception {
        // Two leaves with statusType 0 and 9, which the leave list must label with their kinds, as
        // checked below.
        standIn = AppTestSupport.startStandIn("POST kqWorkerDaily/find/workerMonthStatistic\t{\"leaveNum\":2,\"theManLeaveDetailList\":["
                + "{\"createTime\":\"2026-12-01 09:00\",\"beginTime\":\"2026-12-02 08:00\",\"endTime\":\"2026-12-02 17:00\",\"statusType\":\"0\"},"
                + "{\"createTime\":\"2026-12-05 09:00\",\"beginTime\":\"2026-12-08 08:00\",\"endTime\":\"2026-12-08 12:00\",\"statusType\":\"9\"}]}");
        ARouter.getInstance().build("/app/AttendanceClockStatisticsActivity").navigation();
        Activity mine = AttendanceTestSupport.nextActivity();
        waitForText(mine, "2次");
        TabViews.clickText(root(mine), "请假");
        Activity leaves = AttendanceTestSupport.nextActivity();
        // Waits for the first entry's kind before checking the second and its begin至end range.
        waitForText(leaves, "类型 : 请假(事假)");
        assertTrue(texts(leaves).contains("类型 : 请假(调休)"));
        assertTrue(texts(leaves).contains("2026-12-08 08:00至2026-12-08 12:00"));
    }

    @Test
    public void myMonthsAbsenceTileCarriesEachDaysMessage() throws Exception {
        // absenceNum 2 and a map from day to message, which must reach the next screen as it is.
        standIn = AppTestSupport.startStandIn("POST kqWorkerDaily/find/workerMonthStatistic\t{\"absenceNum\":2,"
                + "\"dateAndMsgMap\":{\"2026-12-03\":\"上班未打卡;下班未打卡\",\"2026-12-07\":\"上班未打卡\"}}");
        ARouter.getInstance().build("/app/AttendanceClockStatisticsActivity").navigation();
        Activity mine = AttendanceTestSupport.nextActivity();
        waitForText(mine, "2次");
        TabViews.clickText(root(mine), "旷工");
        StatisticsNumberActivity days = (StatisticsNumberActivity) AttendanceTestSupport.nextActivity();
        // Reads the entity the absence screen received instead of its views, so the messages are
        // compared exactly as sent.
        assertEquals("上班未打卡;下班未打卡", days.monthStatisticsEntity.getDateAndMsgMap().get("2026-12-03"));
        assertEquals("上班未打卡", days.monthStatisticsEntity.getDateAndMsgMap().get("2026-12-07"));
    }
}
