/*
 * Checks what the apps tab does when a tile is tapped, depending on the children a tile carries in
 * the permission tree. Each test answers the tree request with a single group, waits for the
 * tile's text, and taps it. The first case expects a chooser screen to start. The second expects a
 * toast and no started activity. startNextActivity creates whatever activity the tap queued, or
 * returns null when nothing was queued.
 */
package com.raltevex.school.teacher.ui.page.use;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.support.v4.app.FragmentActivity;
import android.view.View;

import com.raltevex.school.teacher.AppTestSupport;
import com.raltevex.school.teacher.ui.MainActivity;
import com.raltevex.school.teacher.ui.page.TabViews;
import com.raltevex.school.teacher.ui.page.watch.DutyChooseActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import server.ApiStandIn;

/** Rules the apps tab applies to a tile before it opens anything. */
@RunWith(RobolectricTestRunner.class)
public class UseTileRulesTest {

    private ApiStandIn standIn;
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
    public void dutyTileWithSeveralDutiesOpensTheDutyChoice() throws Exception {
        // The duty tile carries two children, allSchoolDuty and personalDuty, and with these two
        // the tap is expected to open DutyChooseActivity.
        standIn = AppTestSupport.startStandIn("POST appPerm/findAppPermListTreeByClass\t[{\"appName\":\"校务\",\"identify\":\"xw\","
                + "\"children\":[{\"appName\":\"值班\",\"identify\":\"dutyManagement\",\"children\":["
                + "{\"identify\":\"allSchoolDuty\"},{\"identify\":\"personalDuty\"}]}]}]");
        FragmentActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        View tab = TabViews.showTab(main, UseFragment.class);
        // Tiles appear only after the tree answer is handled, so the test waits for the tile's
        // text before clicking it.
        AppTestSupport.idleUntil(() -> TabViews.texts(tab).contains("值班"));

        TabViews.clickText(tab, "值班");

        // The instanceof check names the screen that the tap queued.
        assertTrue(AppTestSupport.startNextActivity() instanceof DutyChooseActivity);
    }

    @Test
    public void inAndOutTileWithoutAPostShowsNoPermission() throws Exception {
        // The in-and-out tile is sent with no children field at all.
        standIn = AppTestSupport.startStandIn("POST appPerm/findAppPermListTreeByClass\t[{\"appName\":\"校务\",\"identify\":\"xw\","
                + "\"children\":[{\"appName\":\"出入校\",\"identify\":\"stuInAndOutOriginalData\"}]}]");
        FragmentActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        View tab = TabViews.showTab(main, UseFragment.class);
        AppTestSupport.idleUntil(() -> TabViews.texts(tab).contains("出入校"));

        TabViews.clickText(tab, "出入校");

        // The refusal is only a toast. assertNull confirms that no activity was queued by the tap.
        assertEquals("您暂无查看出入校的权限~", ShadowToast.getTextOfLatestToast());
        assertNull(AppTestSupport.startNextActivity());
    }
}
