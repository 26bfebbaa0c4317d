/*
 * Robolectric tests that launch a hub screen, tap one entry and check which activity is started
 * and which extras it carries. Each test stores a token and starts an ApiStandIn before launching.
 * tearDown destroys the activities and then stops the ApiStandIn. nextStarted waits for the
 * started intent, because it reaches the application shadow through the main looper and not during
 * the click itself.
 */
package com.raltevex.school.teacher.ui.page.oa;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;

import com.raltevex.school.teacher.AppTestSupport;
import com.raltevex.school.teacher.R;
import com.raltevex.school.teacher.common.data.local.PreferencesHelper;
import com.raltevex.school.teacher.ui.page.TabViews;
import com.raltevex.school.teacher.ui.page.party_building.PartyBuildingActivity;
import com.raltevex.school.teacher.ui.page.party_building.building_office.PartyBuildingOfficeActivity;

import java.util.ArrayList;
import java.util.Arrays;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import server.ApiStandIn;

/**
 * The hubs open their entries by route.
 */
@RunWith(RobolectricTestRunner.class)
public class OaNavigationTest {

    private ApiStandIn standIn;
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() throws Exception {
        // The token is stored before any activity exists, so it is already present when the hub is
        // created.
        PreferencesHelper.getInstance().setToken(app, "tok-1");
        standIn = AppTestSupport.startStandIn();
    }

    @After
    public void tearDown() {
        // Activities are destroyed first and the ApiStandIn stopped second, the reverse of the
        // setup order.
        AppTestSupport.destroyActivities();
        AppTestSupport.stop(standIn);
    }

    @Test
    public void oaHubOpensMyApplicationsWithTheEntryName() {
        // hubIntent gets one code and one label as parallel one-element arrays, and the test then
        // clicks that same label.
        Activity hub = AppTestSupport.launch(OAPageActivity.class, OAPageActivityTest.hubIntent(new Integer[]{12}, new String[]{"我的申请"}));
        TabViews.clickText(hub.getWindow().getDecorView(), "我的申请");
        Intent started = nextStarted();
        // Both the target class and the "title" extra must follow from the clicked entry.
        assertEquals(MyApplyActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("我的申请", started.getStringExtra("title"));
    }

    @Test
    public void partyHubPassesItsCodesOnToTheOffice() {
        // putIntegerArrayListExtra needs an ArrayList, so the fixed list from Arrays.asList is
        // copied into one.
        Intent intent = new Intent(app, PartyBuildingActivity.class)
                .putIntegerArrayListExtra("list", new ArrayList<>(Arrays.asList(18, 20)));
        Activity hub = AppTestSupport.launch(PartyBuildingActivity.class, intent);
        AppTestSupport.click(hub.findViewById(R.id.tv_party_building_office));
        Intent started = nextStarted();
        assertEquals(PartyBuildingOfficeActivity.class.getName(), started.getComponent().getClassName());
        // The office intent must carry the hub's codes unchanged and in the same order, 18 then
        // 20.
        assertEquals(Arrays.asList(18, 20), started.getIntegerArrayListExtra("list"));
        assertEquals(View.VISIBLE, hub.findViewById(R.id.tv_party_building_office).getVisibility());
    }

    /** ARouter starts the screen from its own thread, by a post to the main looper. */
    private Intent nextStarted() {
        // Polls at most 100 times with 50 ms of idling each, about 5 seconds of looper time. peek
        // leaves the intent queued, so the loop condition does not consume it.
        for (int i = 0; i < 100 && shadowOf(app).peekNextStartedActivity() == null; i++) {
            AppTestSupport.idleFor(50);
        }
        // This call removes the intent from the queue. If nothing arrived it returns null, and the
        // caller's getComponent() then throws a NullPointerException.
        return shadowOf(app).getNextStartedActivity();
    }
}
