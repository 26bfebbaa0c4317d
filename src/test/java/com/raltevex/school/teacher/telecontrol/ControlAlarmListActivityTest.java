/*
 * Drives the alarm list screen through Robolectric against a local IoT server that hands out a
 * controller token and two alarm rows, then checks what the list shows and what the app posts
 * back. openAlarms registers those answers, points the platform's dmIot lookup at the IoT server,
 * opens the hub and taps its alarm tile, and returns once the first row's content is on screen.
 * The first two tests start from it; the route test opens its screen on its own. The recorded IoT
 * requests are read through last, which returns the latest one with a given prefix.
 */
package com.raltevex.school.teacher.telecontrol;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.view.View;

import com.example.module_telecontrol.R;
import com.raltevex.school.teacher.AppTestSupport;
import com.raltevex.school.teacher.telecontrol.ui.AlarmDetailActivity;
import com.raltevex.school.teacher.telecontrol.ui.ControlAlarmListActivity;
import com.raltevex.school.teacher.ui.page.TabViews;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import server.ApiStandIn;
import server.IotStandIn;

@RunWith(RobolectricTestRunner.class)
public class ControlAlarmListActivityTest {
    /**
     * Two rows: recorder 7 with rank "4", unread and not dealt with, and recorder 8 with rank "1",
     * read and not dealt with. The first test expects the list to show "紧急", "未处理", "普通" and "已确认"
     * for them, and expects its deal request to carry recorder id 7.
     */
    private static final String ROWS = "{\"data\":{\"rows\":["
            + "{\"recorderId\":7,\"alarmRank\":\"4\",\"rankName\":\"紧急\",\"alarmType\":\"烟雾告警\",\"alarmTime\":\"2024-05-01 10:00\",\"alarmContent\":\"烟雾浓度过高\","
            + "\"typeName\":\"烟感\",\"deviceName\":\"烟感1\",\"spaceName\":\"一班\",\"policyName\":\"短信通知\",\"isRead\":0,\"isDeal\":0},"
            + "{\"recorderId\":8,\"alarmRank\":\"1\",\"rankName\":\"普通\",\"alarmType\":\"离线\",\"alarmTime\":\"2024-05-01 09:00\",\"alarmContent\":\"设备离线\","
            + "\"typeName\":\"灯\",\"deviceName\":\"前灯\",\"spaceName\":\"一班\",\"policyName\":\"短信通知\",\"isRead\":1,\"isDeal\":0}]}}";

    private final Application app = RuntimeEnvironment.getApplication();
    private ApiStandIn standIn;
    /**
     * Set by openAlarms and read by last and by the filter test; it stays null in the route test,
     * which never calls last.
     */
    private IotStandIn iot;

    @Before
    public void logIn() {
        AppTestSupport.logIn(null);
    }

    @After
    public void tearDown() {
        AppTestSupport.destroyActivities();
        // Only the platform server is stopped, because IotTestSupport.start keeps a single IoT
        // server for all tests and clears it on each call.
        AppTestSupport.stop(standIn);
    }

    private ControlAlarmListActivity openAlarms() throws Exception {
        iot = IotTestSupport.start("POST /api/v1/accessToken\t{\"accessToken\":\"hw-1\"}",
                "POST /api/v1/alarm/getAlarmLogList\t" + ROWS);
        standIn = AppTestSupport.startStandIn(IotTestSupport.dmIotLine(iot));
        // openHub returns only after the token from the accessToken answer is stored, so the alarm
        // request made after the tap can carry it as access_token.
        Activity hub = ControlManagerActivityTest.openHub(app);
        AppTestSupport.click(hub.findViewById(com.raltevex.school.teacher.R.id.tv_control_alarm));
        ControlAlarmListActivity list = (ControlAlarmListActivity) AppTestSupport.startNextActivity();
        View root = list.getWindow().getDecorView();
        // The first row's content appears only after the getAlarmLogList answer has been bound, so
        // callers can read the list straight away.
        AppTestSupport.idleUntil(() -> TabViews.texts(root).contains("烟雾浓度过高"));
        return list;
    }

    @Test
    public void alarmIsShownAndDealtWithFromItsDetail() throws Exception {
        ControlAlarmListActivity list = openAlarms();
        View root = list.getWindow().getDecorView();
        assertTrue(TabViews.texts(root).containsAll(java.util.Arrays.asList("紧急", "未处理", "普通", "已确认")));
        // The access_token in the query must match the token from the accessToken answer; last
        // fails the test if no such request was recorded.
        String asked = last("POST /api/v1/alarm/getAlarmLogList?access_token=hw-1");
        // On first load the list asks for all four ranks and an empty dealMethod.
        assertTrue(asked, asked.contains("\"alarmRanks\":[\"1\",\"2\",\"3\",\"4\"]") && asked.contains("\"dealMethod\":\"\""));

        TabViews.clickText(root, "烟雾浓度过高");
        AlarmDetailActivity detail = (AlarmDetailActivity) AppTestSupport.startNextActivity();
        assertTrue(TabViews.texts(detail.getWindow().getDecorView()).containsAll(java.util.Arrays.asList("紧急", "烟感1", "短信通知")));
        AppTestSupport.click(detail.findViewById(R.id.tv_deal));
        // The detail closes itself after the deal tap; the test waits for that before it looks for
        // the deal request.
        AppTestSupport.idleUntil(detail::isFinishing);
        String deal = last("POST /api/v1/alarm/dealAlarmByIds?access_token=hw-1");
        assertTrue(deal, deal.contains("\"dealType\":\"deal\"") && deal.contains("\"recorderIds\":[7]"));
    }

    @Test
    public void theFilterAsksForUnhandledAlarmsOnly() throws Exception {
        ControlAlarmListActivity list = openAlarms();
        // The count is taken before the filter tap, so the wait below ends only once a new request
        // has arrived after the tap.
        int before = iot.requests().size();
        AppTestSupport.click(list.findViewById(R.id.tv_right));
        // The filter button opens a popup, and its tv_undeal option triggers a new list request
        // whose dealMethod is "UnRead".
        AppTestSupport.click(ShadowPopups.latest().findViewById(R.id.tv_undeal));
        AppTestSupport.idleUntil(() -> iot.requests().size() > before);
        // last returns the newest getAlarmLogList request, which is the filter's request and not
        // the first load.
        assertTrue(last("POST /api/v1/alarm/getAlarmLogList").contains("\"dealMethod\":\"UnRead\""));
    }

    @Test
    public void alarmInfoTabsOpenThroughTheirRouteAndLeadToTheDetail() throws Exception {
        // No IoT answers are registered here. The test opens the info list directly by its ARouter
        // path with a title extra, and then expects that title on screen.
        com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/telecontrol/ControlAlarmInfoListActivity")
                .withString("title", "告警信息").navigation();
        Activity info = AppTestSupport.startNextActivity();
        View root = info.getWindow().getDecorView();
        AppTestSupport.idleUntil(() -> TabViews.texts(root).contains("11111"));
        assertTrue(TabViews.texts(root).contains("告警信息"));
        TabViews.clickText(root, "11111");
        // Tapping the row reading "11111" must start ControlAlarmDetailActivity.
        assertTrue(AppTestSupport.startNextActivity() instanceof com.raltevex.school.teacher.telecontrol.ui.ControlAlarmDetailActivity);
    }

    /**
     * Walks every recorded request and keeps overwriting found, so the last match wins. For
     * example, with a first load and then a filter request to getAlarmLogList, the filter request
     * is returned. It fails the test with the prefix in the message when nothing matches.
     */
    private String last(String prefix) {
        String found = null;
        for (String r : iot.requests()) {
            if (r.startsWith(prefix)) found = r;
        }
        assertTrue("no request " + prefix, found != null);
        return found;
    }
}
