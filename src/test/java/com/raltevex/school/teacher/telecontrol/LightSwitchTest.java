package com.raltevex.school.teacher.telecontrol;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.view.View;
import android.widget.TextView;

import com.example.module_telecontrol.R;
import com.raltevex.school.teacher.AppTestSupport;
import com.raltevex.school.teacher.telecontrol.ui.ControlSpaceActivity;
import com.raltevex.school.teacher.telecontrol.ui.controlView.LightControlActivity;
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

/** A light of the room is switched on, then off again, from its control screen. */
@RunWith(RobolectricTestRunner.class)
public class LightSwitchTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private ApiStandIn standIn;
    private IotStandIn iot;

    @Before
    public void logIn() {
        ControlManagerActivityTest.logIn(app);
    }

    @After
    public void tearDown() {
        AppTestSupport.destroyActivities();
        AppTestSupport.stop(standIn);
    }

    @Test
    public void secondTapSwitchesTheLightOff() throws Exception {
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
        TabViews.layOut(space.getWindow().getDecorView());
        AppTestSupport.click(address);
        TabViews.clickText(ShadowPopups.latest(), "一班");
        AppTestSupport.click(ShadowPopups.latest().findViewById(R.id.tv_selector_confirm));
        AppTestSupport.idleUntil(() -> TabViews.texts(devices).contains("灯"));
        TabViews.clickText(devices, "灯");
        AppTestSupport.idleUntil(() -> TabViews.texts(devices).contains("前灯"));
        TabViews.clickText(devices, "前灯");
        AppTestSupport.idleUntil(() -> org.robolectric.Shadows.shadowOf(app).peekNextStartedActivity() != null);

        LightControlActivity light = (LightControlActivity) AppTestSupport.startNextActivity();
        AppTestSupport.click(light.findViewById(R.id.iv_button));
        AppTestSupport.idleUntil(() -> setStatus().size() == 1);
        AppTestSupport.idleFor(500); // the controller's answer reaches the screen
        AppTestSupport.click(light.findViewById(R.id.iv_button));
        AppTestSupport.idleUntil(() -> setStatus().size() == 2);
        assertTrue(setStatus().toString(), setStatus().get(0).contains("\"DEV_SWITCH_STA_*\":\"1\""));
        assertTrue(setStatus().toString(), setStatus().get(1).contains("\"DEV_SWITCH_STA_*\":\"0\""));
    }

    private List<String> setStatus() {
        return iot.requests().stream().filter(r -> r.startsWith("POST /api/v1/device/setStatus")).collect(Collectors.toList());
    }
}
