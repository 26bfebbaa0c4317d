/*
 * Robolectric tests of reporting back from an approved absence on the application details screen,
 * and of the check-in screen that ends an approved outing. Each test starts ApiStandIn with canned
 * answers, each written as a method and path, a tab, then the body. It then launches a screen,
 * waits with idleUntil until the expected text or state shows, and checks the requests the server
 * recorded. The outing tests grant location permission and point the router at the app, while the
 * last test leaves the permission out to reach the settings shortcut. tearDown destroys the
 * launched activities before it stops the server.
 */
package com.raltevex.school.teacher.ui.page.oa;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.provider.Settings;
import android.view.View;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.amap.api.fence.GeoFence;
import com.raltevex.school.teacher.AppTestSupport;
import com.raltevex.school.teacher.R;
import com.raltevex.school.teacher.RouterTestSupport;

import java.text.SimpleDateFormat;
import java.util.Date;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import server.ApiStandIn;

/** An approved leave of mine, while it lasts, can be reported back from (申请销假). */
@RunWith(RobolectricTestRunner.class)
public class LeaveReportBackTest {

    /**
     * Assigned by each test once it knows which answers it needs, and stopped in tearDown.
     */
    private ApiStandIn standIn;
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void logIn() {
        AppTestSupport.logIn(null);
    }

    @After
    public void tearDown() {
        // Screens are destroyed before the server is stopped, so none is left open against a
        // stopped server.
        AppTestSupport.destroyActivities();
        AppTestSupport.stop(standIn);
    }

    @Test
    public void approvedLeaveUnderWayIsReportedBackFrom() throws Exception {
        // Begin is one day (86,400,000 ms) before now and end is one day after, so the leave is
        // under way whenever the test runs. For example, a run at 10:00 gives begin 10:00
        // yesterday and end 10:00 tomorrow. The pattern drops seconds, as the form's datetime
        // fields do.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        long now = System.currentTimeMillis();
        String begin = format.format(new Date(now - 86_400_000L));
        String end = format.format(new Date(now + 86_400_000L));
        // The details answer for a1 is a 请假申请 with status 1, one approver and the beginTime and
        // endTime form fields, both of which hold the dates computed above.
        standIn = AppTestSupport.startStandIn("GET schoolProcess/findCheckProcessBusinessData/a1\t{\"initiator\":\"王老师\",\"initiatorId\":\"t1\","
                + "\"type\":\"请假申请\",\"status\":1,\"processLibId\":\"20181027163655010\",\"createTime\":\"" + begin + "\","
                + "\"formData\":{\"beginTime\":\"" + begin + "\",\"endTime\":\"" + end + "\"},\"processForms\":["
                + "{\"name\":\"beginTime\",\"label\":\"开始时间\",\"formType\":\"datetime\",\"dataType\":\"String\"},"
                + "{\"name\":\"endTime\",\"label\":\"结束时间\",\"formType\":\"datetime\",\"dataType\":\"String\"}],"
                + "\"approver\":[{\"id\":\"t2\",\"name\":\"李校长\",\"status\":1}]}");
        // As 我的申请 opens one of its applications.
        Activity details = AppTestSupport.launch(OAApplyDetailsActivity.class,
                new Intent(app, OAApplyDetailsActivity.class).putExtra("type", 1).putExtra("id", "a1"));
        // The button is read only after the wait, since it becomes visible once the details answer
        // has been handled.
        TextView submit = details.findViewById(R.id.tv_submit);
        AppTestSupport.idleUntil(() -> submit.getVisibility() == View.VISIBLE);
        assertEquals("申请销假", submit.getText().toString());

        // The click is expected to send the report-back GET with the application's id in its path,
        // and then to close the details screen.
        AppTestSupport.click(submit);
        AppTestSupport.idleUntil(details::isFinishing);
        assertTrue(standIn.requests().contains("GET schoolProcess/clearLeave/a1"));
    }

    @Test
    public void approvedOutingIsEndedByCheckingInAtSchool() throws Exception {
        RouterTestSupport.pointRouterAtApp();
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        // Begin is one hour (3,600,000 ms) ago, and unlike the leave above the form has no
        // endTime.
        String begin = new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date(System.currentTimeMillis() - 3_600_000L));
        // There are two answers: the outing's details, and the school's check-in config
        // (clockInRange 300 around the given lon and lat), which the check-in screen loads for its
        // fence.
        standIn = AppTestSupport.startStandIn("GET schoolProcess/findCheckProcessBusinessData/a2\t{\"initiator\":\"王老师\",\"initiatorId\":\"t1\","
                + "\"type\":\"外出申请\",\"status\":1,\"processLibId\":\"20181027163655001\",\"createTime\":\"" + begin + "\","
                + "\"formData\":{\"beginTime\":\"" + begin + "\"},\"processForms\":["
                + "{\"name\":\"beginTime\",\"label\":\"开始时间\",\"formType\":\"datetime\",\"dataType\":\"String\"}],"
                + "\"approver\":[{\"id\":\"t2\",\"name\":\"李校长\",\"status\":1}]}",
                "GET locConfig/findSchoolById\t{\"clockInRange\":300,\"lon\":114.3,\"lat\":30.5}");
        Activity details = AppTestSupport.launch(OAApplyDetailsActivity.class,
                new Intent(app, OAApplyDetailsActivity.class).putExtra("type", 1).putExtra("id", "a2"));
        // For this outing the details screen is expected to offer 入校登记 on btn_left_button in place
        // of 申请销假.
        TextView back = details.findViewById(R.id.btn_left_button);
        AppTestSupport.idleUntil(() -> "入校登记".equals(back.getText().toString()));
        AppTestSupport.click(back);
        // The click only records an activity start. startNextActivity then builds the check-in
        // screen from that recorded start.
        AppTestSupport.idleUntil(() -> shadowOf(app).peekNextStartedActivity() != null);
        Activity checkIn = AppTestSupport.startNextActivity();

        // once the school's fence is loaded, the teacher is located there and AMap's fence reports entering it
        Intent entered = new Intent(OASalesLeaveActivity.GEO_FENCE_BROADCAST_ACTION).putExtra(GeoFence.BUNDLE_KEY_FENCESTATUS, GeoFence.STATUS_IN);
        // The broadcast goes out only after this wait, because one sent before the screen listens
        // would reach no receiver.
        AppTestSupport.locateUntilFenceListens(entered);
        app.sendBroadcast(entered);
        AppTestSupport.idleUntil(() -> "当前位置在打卡范围内".equals(((TextView) checkIn.findViewById(R.id.tv_location_info)).getText().toString()));

        AppTestSupport.click(checkIn.findViewById(R.id.ll_check_btn));
        // The recorded POST lists its body's field names, so clearLeaveTime and id must both be
        // sent.
        AppTestSupport.idleUntil(() -> standIn.requests().contains("POST schoolProcess/clearLeave [clearLeaveTime, id]"));
    }

    @Test
    public void leavingTheCheckInScreenStopsItsFenceBroadcasts() throws Exception {
        RouterTestSupport.pointRouterAtApp();
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        standIn = AppTestSupport.startStandIn("GET locConfig/findSchoolById\t{\"clockInRange\":300,\"lon\":114.3,\"lat\":30.5}");
        // The check-in screen is opened through the router directly, with an id and create_time
        // and without the details screen.
        ARouter.getInstance().build("/app/OASalesLeaveActivity").withString("id", "a4").withString("create_time", "2026-01-01 08:00").navigation();
        AppTestSupport.startNextActivity();
        Intent entered = new Intent(OASalesLeaveActivity.GEO_FENCE_BROADCAST_ACTION).putExtra(GeoFence.BUNDLE_KEY_FENCESTATUS, GeoFence.STATUS_IN);
        AppTestSupport.locateUntilFenceListens(entered);

        AppTestSupport.destroyActivities();
        // No receiver matches once the screen is destroyed, so it must have unregistered its fence
        // receiver on the way out.
        assertFalse(shadowOf(app).hasReceiverForIntent(entered));
    }

    @Test
    public void withoutLocationPermissionTheButtonOpensTheAppSettings() throws Exception {
        RouterTestSupport.pointRouterAtApp();
        // No location permission is granted here, unlike the two tests above, so the screen offers
        // 去开启.
        standIn = AppTestSupport.startStandIn("GET locConfig/findSchoolById\t{\"clockInRange\":300,\"lon\":114.3,\"lat\":30.5}");
        ARouter.getInstance().build("/app/OASalesLeaveActivity").withString("id", "a3").withString("create_time", "2026-01-01 08:00").navigation();
        Activity checkIn = AppTestSupport.startNextActivity();
        TextView action = checkIn.findViewById(R.id.tv_location_btn);
        assertEquals("去开启", action.getText().toString());

        AppTestSupport.click(action);
        // The click is expected to start the app-details settings page, where the permission can
        // be turned on.
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, shadowOf(app).getNextStartedActivity().getAction());
    }
}
