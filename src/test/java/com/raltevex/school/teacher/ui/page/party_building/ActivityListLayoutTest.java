/*
 * Opens the party-building hub with code 17, taps "活动信息", starts the activity that was queued, and
 * checks that ActivityListActivity shows its activity types as tabs. Setup stores a token and
 * calls RouterTestSupport.pointRouterAtApp before any launch.
 */
package com.raltevex.school.teacher.ui.page.party_building;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;

import com.raltevex.school.teacher.AppTestSupport;
import com.raltevex.school.teacher.RouterTestSupport;
import com.raltevex.school.teacher.common.data.local.PreferencesHelper;
import com.raltevex.school.teacher.ui.page.TabViews;

import java.util.ArrayList;
import java.util.Collections;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import server.ApiStandIn;

/** Party activities, from the party-building hub's 活动信息 entry. */
@RunWith(RobolectricTestRunner.class)
public class ActivityListLayoutTest {

    private final Application app = RuntimeEnvironment.getApplication();
    private ApiStandIn standIn;

    @Before
    public void logIn() throws Exception {
        PreferencesHelper.getInstance().setToken(app, "tok-1");
        RouterTestSupport.pointRouterAtApp();
    }

    @After
    public void tearDown() {
        AppTestSupport.destroyActivities();
        AppTestSupport.stop(standIn);
    }

    @Test
    public void theActivityListShowsTheActivityTypesAsTabs() throws Exception {
        // The classify route gives one type, "志愿服务". The activity route answers with an empty
        // array, so the test checks tabs only, not rows.
        standIn = AppTestSupport.startStandIn("POST djClassify/selectClassifyListByType\t[{\"id\":\"c1\",\"classifyName\":\"志愿服务\"}]",
                "POST xwDjActivity/findXwDjActivitysByCondition\t[]");
        // With the single code 17 the hub offers the "活动信息" entry the test clicks.
        Intent intent = new Intent(app, PartyBuildingActivity.class).putIntegerArrayListExtra("list", new ArrayList<>(Collections.singletonList(17)));
        View hub = AppTestSupport.launch(PartyBuildingActivity.class, intent).getWindow().getDecorView();
        TabViews.clickText(hub, "活动信息");
        // The hub's click only queues an intent, so the test waits until one is there.
        AppTestSupport.idleUntil(() -> shadowOf(app).peekNextStartedActivity() != null);
        Activity list = AppTestSupport.startNextActivity();
        assertTrue(list instanceof ActivityListActivity);
        View root = list.getWindow().getDecorView();
        AppTestSupport.idleUntil(() -> TabViews.texts(root).contains("志愿服务"));
        // "全部" shows next to the served type, although the classify answer does not contain it.
        assertTrue(TabViews.texts(root).contains("全部"));
    }
}
