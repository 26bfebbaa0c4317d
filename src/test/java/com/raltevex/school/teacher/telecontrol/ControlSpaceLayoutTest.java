/*
 * Opens the space screen with two scenes and the shared space tree, waits for the second scene's
 * name, then checks the scene row's layout. It asserts that the row has two child views and that
 * the second one's right edge does not pass the row's width.
 */
package com.raltevex.school.teacher.telecontrol;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.support.v7.widget.RecyclerView;

import com.example.module_telecontrol.R;
import com.raltevex.school.teacher.AppTestSupport;
import com.raltevex.school.teacher.telecontrol.ui.ControlSpaceActivity;
import com.raltevex.school.teacher.ui.page.TabViews;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import server.ApiStandIn;

/** The space screen's scenes sit side by side in their row. */
@RunWith(RobolectricTestRunner.class)
public class ControlSpaceLayoutTest {

    private final Application app = RuntimeEnvironment.getApplication();
    private ApiStandIn standIn;

    @Before
    public void logIn() {
        AppTestSupport.logIn(null);
    }

    @After
    public void tearDown() {
        AppTestSupport.destroyActivities();
        AppTestSupport.stop(standIn);
    }

    @Test
    public void twoScenesShareTheRow() throws Exception {
        // The IoT server is not kept in a field, because this test checks layout only and never
        // reads requests.
        standIn = AppTestSupport.startStandIn(IotTestSupport.dmIotLine(IotTestSupport.start("POST /api/v1/accessToken\t{\"accessToken\":\"hw-1\"}",
                "POST /api/v1/scene/getScene\t{\"data\":[{\"id\":5,\"name\":\"上课模式\"},{\"id\":6,\"name\":\"午休模式\"}]}",
                "POST /api/v1/device/getGroup\t" + ControlManagerActivityTest.GROUP)));
        AppTestSupport.click(ControlManagerActivityTest.openHub(app).findViewById(com.raltevex.school.teacher.R.id.tv_control_space));
        ControlSpaceActivity space = (ControlSpaceActivity) AppTestSupport.startNextActivity();
        RecyclerView row = space.findViewById(R.id.rv_common_mode_view);
        AppTestSupport.idleUntil(() -> TabViews.texts(row).contains("午休模式"));

        // Both scenes must be bound as children at once, not one per screen width.
        assertEquals(2, row.getChildCount());
        assertTrue(row.getChildAt(1).getRight() <= row.getWidth());
    }
}
