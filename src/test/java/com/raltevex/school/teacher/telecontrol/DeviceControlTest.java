/*
 * Tests the device control screens, reached in two ways. openDevice goes through the space screen
 * by choosing room 一班, then a device type, then a device. openRoute opens a screen straight
 * through its ARouter path, with id d5 and name virtual-5. Each test then checks the setStatus
 * bodies the screen posts to the IoT server, which setStatus() collects in the order they arrived.
 * Other tests check the room's device count and group intent, an early tap on the address, and
 * that every route in the device group opens its own activity.
 */
package com.raltevex.school.teacher.telecontrol;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.view.View;
import android.widget.TextView;

import com.example.module_telecontrol.R;
import com.raltevex.school.teacher.AppTestSupport;
import com.raltevex.school.teacher.telecontrol.ui.ControlSpaceActivity;
import com.raltevex.school.teacher.telecontrol.ui.controlView.LightControlActivity;
import com.raltevex.school.teacher.telecontrol.ui.controlView.SocketControlActivity;
import com.raltevex.school.teacher.ui.page.TabViews;

import java.util.List;
import java.util.stream.Collectors;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import server.ApiStandIn;
import server.IotStandIn;

@RunWith(RobolectricTestRunner.class)
public class DeviceControlTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private ApiStandIn standIn;
    private IotStandIn iot;

    @Before
    public void logIn() {
        AppTestSupport.logIn(null);
    }

    @After
    public void tearDown() {
        AppTestSupport.destroyActivities();
        AppTestSupport.stop(standIn);
    }

    /** Opens the control screen of the device of the given type and name in the room 一班. */
    private Activity openDevice(String type, String name) throws Exception {
        // setStatus is answered with an empty object, so a command gets a reply without any status
        // data.
        iot = IotTestSupport.start("POST /api/v1/accessToken\t{\"accessToken\":\"hw-1\"}",
                "POST /api/v1/scene/getScene\t{\"data\":[]}",
                "POST /api/v1/device/getGroup\t" + ControlManagerActivityTest.GROUP,
                "POST /api/v1/device/setStatus\t{}");
        standIn = AppTestSupport.startStandIn(IotTestSupport.dmIotLine(iot));
        Activity hub = ControlManagerActivityTest.openHub(app);
        AppTestSupport.click(hub.findViewById(com.raltevex.school.teacher.R.id.tv_control_space));
        ControlSpaceActivity space = (ControlSpaceActivity) AppTestSupport.startNextActivity();
        View devices = space.findViewById(R.id.vp_space_content);
        TextView address = space.findViewById(R.id.tv_address);
        AppTestSupport.idleUntil(() -> "教学楼".contentEquals(address.getText()));
        // choosing the room lists its devices by type on the device tab (made at the first layout)
        TabViews.layOut(space.getWindow().getDecorView());
        AppTestSupport.click(address);
        // The room selector is a popup; ShadowPopups.latest is fetched again before the confirm
        // tap, so it always refers to the popup currently shown.
        TabViews.clickText(ShadowPopups.latest(), "一班");
        AppTestSupport.click(ShadowPopups.latest().findViewById(R.id.tv_selector_confirm));
        // The type list fills only after the room is confirmed, and the device names only after a
        // type is tapped, so each click waits for its text first.
        AppTestSupport.idleUntil(() -> TabViews.texts(devices).contains(type));
        TabViews.clickText(devices, type);
        AppTestSupport.idleUntil(() -> TabViews.texts(devices).contains(name));
        TabViews.clickText(devices, name);
        // peekNextStartedActivity waits for the intent without taking it, so startNextActivity can
        // still start it below.
        AppTestSupport.idleUntil(() -> org.robolectric.Shadows.shadowOf(app).peekNextStartedActivity() != null);
        return AppTestSupport.startNextActivity();
    }

    private List<String> setStatus() {
        // Keeps setStatus requests in arrival order, so index 0 is the first command sent.
        return iot.requests().stream().filter(r -> r.startsWith("POST /api/v1/device/setStatus")).collect(Collectors.toList());
    }

    @Test
    public void aSocketOfTheSpaceIsSwitchedOnFromTheDeviceList() throws Exception {
        SocketControlActivity socket = (SocketControlActivity) openDevice("插座", "讲台插座");
        TextView button = socket.findViewById(R.id.tv_switch);
        AppTestSupport.click(button);
        // The test waits for the button text to change to "关" before reading the request.
        AppTestSupport.idleUntil(() -> "关".contentEquals(button.getText()));
        String set = iot.requests().stream().filter(r -> r.startsWith("POST /api/v1/device/setStatus?access_token=hw-1")).findFirst().get();
        // The body is keyed by the device's typeName from GROUP and names device d2 with
        // DEV_SWITCH_STA set to "1".
        assertTrue(set, set.contains("{\"virtual-1530670423961222286\":{\"device_ids\":[\"d2\"],\"data\":{\"DEV_SWITCH_STA\":\"1\"}}}"));
        // Counting every request that mentions setStatus confirms that one tap sent exactly one
        // command.
        assertEquals(1, iot.requests().stream().filter(r -> r.contains("setStatus")).count());
    }

    @Test
    public void aLightIsSwitchedOnThenOffAgain() throws Exception {
        LightControlActivity light = (LightControlActivity) openDevice("灯", "前灯");
        AppTestSupport.click(light.findViewById(R.id.iv_button));
        AppTestSupport.idleUntil(() -> setStatus().size() == 1);
        AppTestSupport.idleFor(500); // the controller's answer reaches the screen
        AppTestSupport.click(light.findViewById(R.id.iv_button));
        AppTestSupport.idleUntil(() -> setStatus().size() == 2);
        // The first tap sends "1" and the second sends "0" under the DEV_SWITCH_STA_* key.
        assertTrue(setStatus().toString(), setStatus().get(0).contains("\"DEV_SWITCH_STA_*\":\"1\""));
        assertTrue(setStatus().toString(), setStatus().get(1).contains("\"DEV_SWITCH_STA_*\":\"0\""));
    }

    @Test
    public void choosingARoomCountsItsDevicesAndItsGroupOpensTheirControls() throws Exception {
        iot = IotTestSupport.start("POST /api/v1/accessToken\t{\"accessToken\":\"hw-1\"}",
                "POST /api/v1/scene/getScene\t{\"data\":[]}",
                "POST /api/v1/device/getGroup\t" + ControlManagerActivityTest.GROUP);
        standIn = AppTestSupport.startStandIn(IotTestSupport.dmIotLine(iot));
        Activity hub = ControlManagerActivityTest.openHub(app);
        AppTestSupport.click(hub.findViewById(com.raltevex.school.teacher.R.id.tv_control_space));
        ControlSpaceActivity space = (ControlSpaceActivity) AppTestSupport.startNextActivity();
        TextView address = space.findViewById(R.id.tv_address);
        AppTestSupport.idleUntil(() -> "教学楼".contentEquals(address.getText()));

        AppTestSupport.click(address);
        View selector = ShadowPopups.latest();
        TabViews.clickText(selector, "一班");
        AppTestSupport.click(selector.findViewById(R.id.tv_selector_confirm));
        // Read right after confirm with no wait. Room 21 holds d1 and d2, so the count drops from
        // 3 to 2.
        assertEquals("设备 2", ((TextView) space.findViewById(R.id.tv_device)).getText().toString().replace('\u2002', ' '));

        // 群组 opens the control pages of the chosen room's devices (pages Robolectric cannot host)
        AppTestSupport.click(space.findViewById(R.id.tv_group));
        // The intent is taken from the queue and inspected rather than started; its devices extra
        // maps the room's two devices.
        android.content.Intent group = org.robolectric.Shadows.shadowOf(app).getNextStartedActivity();
        assertEquals("com.raltevex.school.teacher.telecontrol.ui.controlView.DevicesListActivity", group.getComponent().getClassName());
        assertEquals("一班", ((com.raltevex.school.teacher.telecontrol.data.entity.SpaceGroupEntity.SpaceInfo) group.getSerializableExtra("space")).getName());
        assertEquals(2, ((com.raltevex.school.teacher.telecontrol.data.entity.event.DeviceEvent) group.getSerializableExtra("devices")).getInfoMap().size());
    }

    @Test
    public void tappingTheAddressBeforeTheSpacesArriveLeavesTheScreenOpen() throws Exception {
        iot = IotTestSupport.start("POST /api/v1/accessToken\t{\"accessToken\":\"hw-1\"}",
                "POST /api/v1/scene/getScene\t{\"data\":[]}",
                "POST /api/v1/device/getGroup\t{\"data\":{}}");
        standIn = AppTestSupport.startStandIn(IotTestSupport.dmIotLine(iot));
        Activity hub = ControlManagerActivityTest.openHub(app);
        AppTestSupport.click(hub.findViewById(com.raltevex.school.teacher.R.id.tv_control_space));
        ControlSpaceActivity space = (ControlSpaceActivity) AppTestSupport.startNextActivity();
        AppTestSupport.click(space.findViewById(R.id.tv_address));
        assertTrue(!space.isFinishing());
    }

    /** Opens a device screen by its route, as the device list does, for device d5. */
    private Activity openRoute(String path, String status) throws Exception {
        // Only the token, getStatus and setStatus are answered, since this path never opens the
        // space screen.
        iot = IotTestSupport.start("POST /api/v1/accessToken\t{\"accessToken\":\"hw-1\"}",
                "POST /api/v1/device/getStatus\t" + status,
                "POST /api/v1/device/setStatus\t{}");
        standIn = AppTestSupport.startStandIn(IotTestSupport.dmIotLine(iot));
        // The hub is opened only to obtain the controller token that the device screens send.
        ControlManagerActivityTest.openHub(app);
        com.alibaba.android.arouter.launcher.ARouter.getInstance().build(path)
                .withString("id", "d5").withString("name", "virtual-5").navigation();
        return AppTestSupport.startNextActivity();
    }

    @Test
    public void aFanCommandNamesTheFan() throws Exception {
        // With an empty status, a tap on the speed control still sends a setStatus that names d5.
        Activity fan = openRoute("/device/FanControlFanActivity", "{}");
        AppTestSupport.click(fan.findViewById(R.id.ll_speed));
        AppTestSupport.idleUntil(() -> setStatus().size() == 1);
        assertTrue(setStatus().get(0), setStatus().get(0).contains("\"device_ids\":[\"d5\"]"));
    }

    @Test
    public void theAirConditionerIsSwitchedOnAndItsSpeedIsSent() throws Exception {
        // The status reports switch "0.0", speed "1.0", temperature "26.0" and mode "0.0". The
        // screen shows the temperature as "26", so waiting for that text ensures the status is
        // applied before the taps. Starting from switch 0, the button sends DEV_SWITCH_STA "1";
        // starting from speed 1, the speed tap sends DEV_SPEED "2".
        Activity air = openRoute("/device/aircondition", "{\"virtual-5\":{\"d5\":{\"data\":{\"cloud_state\":{\"DEV_SWITCH_STA\":\"0.0\","
                + "\"DEV_SPEED\":\"1.0\",\"DEV_CURRENT_TEMP\":\"26.0\",\"DEV_MODE\":\"0.0\"}}}}}");
        TextView temp = air.findViewById(R.id.tv_temp);
        AppTestSupport.idleUntil(() -> "26".contentEquals(temp.getText()));
        AppTestSupport.click(air.findViewById(R.id.iv_button));
        AppTestSupport.click(air.findViewById(R.id.ll_speed));
        AppTestSupport.idleUntil(() -> setStatus().size() == 2);
        // anyMatch is used because the test does not fix the order of the two commands.
        assertTrue(setStatus().toString(), setStatus().stream().anyMatch(r -> r.contains("\"data\":{\"DEV_SWITCH_STA\":\"1\"}")));
        assertTrue(setStatus().toString(), setStatus().stream().anyMatch(r -> r.contains("\"data\":{\"DEV_SPEED\":\"2\"}")));
    }

    @Test
    public void everyDeviceRouteOpensItsControlScreen() throws Exception {
        // the device screens talk to the controller that the hub found
        iot = IotTestSupport.start("POST /api/v1/accessToken\t{\"accessToken\":\"hw-1\"}");
        standIn = AppTestSupport.startStandIn(IotTestSupport.dmIotLine(iot));
        ControlManagerActivityTest.openHub(app);
        // The TreeMap sorts the paths, so the screens open in the same order on every run.
        java.util.Map<String, com.alibaba.android.arouter.facade.model.RouteMeta> routes = new java.util.TreeMap<>();
        // Fills the map with every route registered in ARouter's device group, so a new device
        // route is covered without editing this test.
        new com.alibaba.android.arouter.routes.ARouter$$Group$$device().loadInto(routes);
        for (String path : routes.keySet()) {
            com.alibaba.android.arouter.launcher.ARouter.getInstance().build(path)
                    .withString("id", "d1").withString("name", "virtual-1").navigation();
            Activity screen = AppTestSupport.startNextActivity();
            // The started activity must be the route's own destination class, with the path as the
            // failure message.
            assertEquals(path, routes.get(path).getDestination(), screen.getClass());
            // Each screen must stay open with the d1 and virtual-1 extras, even though only the
            // token answer is registered.
            assertTrue(path, !screen.isFinishing());
        }
    }
}
