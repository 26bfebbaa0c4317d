/*
 * Tests the IoT hub screen. It checks that the hub gets a controller token from the controller the
 * platform names, that the space screen shows the root space's counts and runs a scene across that
 * space, and that the hub's tiles refuse to open when the platform names no controller. openHub
 * and GROUP are package-visible and shared: the other telecontrol tests use openHub as their entry
 * point and GROUP as their space tree.
 */
package com.raltevex.school.teacher.telecontrol;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.widget.TextView;

import com.example.module_telecontrol.R;
import com.raltevex.school.teacher.AppTestSupport;
import com.raltevex.school.teacher.common.data.local.PreferencesHelper;
import com.raltevex.school.teacher.telecontrol.ui.ControlSpaceActivity;
import com.raltevex.school.teacher.ui.page.TabViews;
import com.raltevex.school.teacher.ui.page.use.ControlManagerActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import server.ApiStandIn;
import server.IotStandIn;

@RunWith(RobolectricTestRunner.class)
public class ControlManagerActivityTest {
    /** Root space "2" (教学楼) with one room holding a light and a socket, and a socket of its own. */
    static final String GROUP = "{\"data\":{\"2\":{\"id\":\"2\",\"groupId\":2,\"name\":\"教学楼\",\"leaf\":false,\"children\":{"
            + "\"21\":{\"id\":\"21\",\"groupId\":21,\"name\":\"一班\",\"leaf\":false,\"children\":{"
            + "\"d1\":{\"id\":\"d1\",\"deviceId\":\"d1\",\"name\":\"灯1\",\"deviceName\":\"前灯\",\"leaf\":true,\"typeName\":\"virtual-1531900108441284985\",\"children\":{}},"
            + "\"d2\":{\"id\":\"d2\",\"deviceId\":\"d2\",\"name\":\"插座1\",\"deviceName\":\"讲台插座\",\"leaf\":true,\"typeName\":\"virtual-1530670423961222286\",\"children\":{}}}},"
            + "\"d3\":{\"id\":\"d3\",\"deviceId\":\"d3\",\"name\":\"插座2\",\"deviceName\":\"走廊插座\",\"leaf\":true,\"typeName\":\"virtual-1530670423961222286\",\"children\":{}}}}}}";

    private final Application app = RuntimeEnvironment.getApplication();
    private ApiStandIn standIn;
    /**
     * Kept so the tests can read the requests it recorded; tearDown leaves it running because
     * IotTestSupport reuses it.
     */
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

    /** Opens the hub (the apps tab's 物联网 tile) and waits for the controller's token. */
    static Activity openHub(Application app) throws Exception {
        Activity hub = AppTestSupport.launch(ControlManagerActivity.class, new Intent(app, ControlManagerActivity.class));
        // The hub stores the accessToken answer under hard_access_token. This wait can only end
        // when the registered accessToken answer returns "hw-1", so every caller must register
        // exactly that answer.
        AppTestSupport.idleUntil(() -> "hw-1".equals(PreferencesHelper.getInstance().getString(app, "hard_access_token")));
        return hub;
    }

    @Test
    public void hubGetsTheControllerTokenAndRunsASceneInTheRootSpace() throws Exception {
        iot = IotTestSupport.start("POST /api/v1/accessToken\t{\"accessToken\":\"hw-1\"}",
                "POST /api/v1/scene/getScene\t{\"data\":[{\"id\":5,\"name\":\"上课模式\"}]}",
                "POST /api/v1/device/getGroup\t" + GROUP,
                "POST /api/v1/scene/execScene\t{\"data\":[{\"dev_type_name\":\"灯\",\"action\":[\"打开\"],\"msg\":\"成功\"}]}");
        standIn = AppTestSupport.startStandIn(IotTestSupport.dmIotLine(iot));
        Activity hub = openHub(app);
        // The first IoT request is the token request, and its body carries the platform token from
        // dmIotLine.
        assertTrue(iot.requests().get(0).startsWith("POST /api/v1/accessToken {\"api_token\":\"api-1\"}"));

        AppTestSupport.click(hub.findViewById(com.raltevex.school.teacher.R.id.tv_control_space));
        ControlSpaceActivity space = (ControlSpaceActivity) AppTestSupport.startNextActivity();
        TextView address = space.findViewById(R.id.tv_address);
        // The address shows the root's name only once getGroup has answered, so the counts read
        // next are final.
        AppTestSupport.idleUntil(() -> "教学楼".contentEquals(address.getText()));
        // one sub-space under the root, three devices below it
        assertEquals("子空间 1", ((TextView) space.findViewById(R.id.tv_child_space)).getText().toString().replace('\u2002', ' '));
        assertEquals("设备 3", ((TextView) space.findViewById(R.id.tv_device)).getText().toString().replace('\u2002', ' '));
        // The space tree is requested with the controller token as the access_token query.
        assertTrue(iot.requests().stream().anyMatch(r -> r.startsWith("POST /api/v1/device/getGroup?access_token=hw-1")));

        // the scenes come in their own answer, which may arrive after the space's
        AppTestSupport.idleUntil(() -> TabViews.texts(space.findViewById(R.id.rv_common_mode_view)).contains("上课模式"));
        TabViews.clickText(space.findViewById(R.id.rv_common_mode_view), "上课模式");
        android.view.View pop = ShadowPopups.latest();
        // In the popup opened by tapping a scene, rb_all selects the whole space. The exec request
        // then carries isRecur true, with spaceId 2 for the root and sceneId 5 from the getScene
        // answer.
        pop.findViewById(R.id.rb_all).performClick();
        AppTestSupport.click(pop.findViewById(R.id.tv_confirm));
        AppTestSupport.idleUntil(() -> iot.requests().stream().anyMatch(r -> r.startsWith("POST /api/v1/scene/execScene")));
        // The wait above guarantees a matching request exists, so get() cannot fail on an empty
        // result here.
        String exec = iot.requests().stream().filter(r -> r.startsWith("POST /api/v1/scene/execScene")).findFirst().get();
        assertTrue(exec, exec.contains("\"sceneId\":5") && exec.contains("\"spaceId\":2") && exec.contains("\"isRecur\":true"));
        // The msg from the execScene answer is shown in the newest popup.
        AppTestSupport.idleUntil(() -> TabViews.texts(ShadowPopups.latest()).contains("成功"));
    }

    @Test
    public void withoutAControllerTheTilesRefuse() throws Exception {
        // The platform answers null for the controller lookup, so no controller is known and no
        // IoT server is set up for this test.
        standIn = AppTestSupport.startStandIn("GET dmIot/findDmIotOneBySchoolId\tnull");
        Activity hub = AppTestSupport.launch(ControlManagerActivity.class, new Intent(app, ControlManagerActivity.class));
        AppTestSupport.idleUntil(() -> standIn.requests().contains("GET dmIot/findDmIotOneBySchoolId"));
        // Waiting until the request is recorded is not enough; this idle gives the hub time to
        // handle the null answer before the tile is tapped.
        AppTestSupport.idleFor(200);
        AppTestSupport.click(hub.findViewById(com.raltevex.school.teacher.R.id.tv_control_space));
        assertEquals("暂无物联网权限", ShadowToast.getTextOfLatestToast());
        // The refusal shows a toast and starts no activity, so no intent is queued.
        assertEquals(null, org.robolectric.Shadows.shadowOf(app).getNextStartedActivity());
    }
}
