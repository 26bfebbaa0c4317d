/*
 * Tests the apps tab of the main screen. The permission tree returned by POST
 * appPerm/findAppPermListTreeByClass is turned into group headers and tiles, and tapping a tile
 * starts the screen its identify leads to. Each string passed to AppTestSupport.startStandIn pairs
 * a method and path with the JSON body it is answered with, separated by a tab. logIn runs before
 * the test, and tearDown stops whatever ApiStandIn the test assigned.
 */
package com.raltevex.school.teacher.ui.page.use;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.support.v4.app.FragmentActivity;
import android.view.View;

import com.raltevex.school.teacher.AppTestSupport;
import com.raltevex.school.teacher.common.data.UserManager;
import com.raltevex.school.teacher.ui.MainActivity;
import com.raltevex.school.teacher.ui.page.TabViews;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import server.ApiStandIn;

@RunWith(RobolectricTestRunner.class)
public class UseFragmentTest {

    private ApiStandIn standIn;
    /**
     * Robolectric's application for this test; shadowOf(app) reads both the stored teacher and the
     * activities queued for start.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void logIn() {
        AppTestSupport.logIn(null);
    }

    @After
    public void tearDown() {
        AppTestSupport.stop(standIn);
    }

    @Test
    public void appsTabShowsPermittedTilesAndATileOpensItsRoute() throws Exception {
        // The first group has one child tile and the second has an empty children array, so the
        // test can check that a group with no tiles is left off the tab.
        standIn = AppTestSupport.startStandIn("POST appPerm/findAppPermListTreeByClass\t["
                + "{\"appName\":\"教学管理\",\"identify\":\"jx\",\"children\":[{\"appName\":\"课程表\",\"identify\":\"classSchedule\"}]},"
                + "{\"appName\":\"无子项\",\"identify\":\"none\",\"children\":[]}]");
        FragmentActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        View tab = TabViews.showTab(main, UseFragment.class);

        // The tree arrives asynchronously, so the test waits for a child tile's text before
        // checking which group headers were drawn.
        AppTestSupport.idleUntil(() -> TabViews.texts(tab).contains("课程表"));
        assertTrue(TabViews.texts(tab).contains("教学管理"));
        assertFalse(TabViews.texts(tab).contains("无子项"));
        // The whole tree is stored, groups without tiles included.
        assertEquals(2, UserManager.getInstance().getTeacherEntity(app).getAppPermList().size());

        TabViews.clickText(tab, "课程表");
        // The start is only queued, so the test waits with peek; getNextStartedActivity then takes
        // the Intent off the queue.
        AppTestSupport.idleUntil(() -> shadowOf(app).peekNextStartedActivity() != null);
        Intent started = shadowOf(app).getNextStartedActivity();
        // The identify "classSchedule" must resolve to TimetableActivity, and the check compares
        // the component's class name as a string.
        assertEquals("com.raltevex.school.teacher.ui.page.home.TimetableActivity", started.getComponent().getClassName());
    }
}
