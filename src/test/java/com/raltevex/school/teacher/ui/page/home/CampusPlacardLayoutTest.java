/*
 * Drives the notice centre into the campus placard list under Robolectric and checks that the
 * placard from the canned reply is shown. Before each test a token is stored and the router is
 * pointed at the app, and after each test all activities are destroyed and the ApiStandIn is
 * stopped. The test builds the centre's tile from JSON and clicks the placard entry. It then
 * starts the activity that the click queued and polls until the list shows the title from the
 * reply.
 */
package com.raltevex.school.teacher.ui.page.home;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;

import com.google.gson.Gson;
import com.raltevex.school.teacher.AppTestSupport;
import com.raltevex.school.teacher.R;
import com.raltevex.school.teacher.RouterTestSupport;
import com.raltevex.school.teacher.common.data.entity.UseChildrenEntity;
import com.raltevex.school.teacher.common.data.local.PreferencesHelper;
import com.raltevex.school.teacher.ui.page.TabViews;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import server.ApiStandIn;

/** School placards, from the notice centre's 校园公告 entry. */
@RunWith(RobolectricTestRunner.class)
public class CampusPlacardLayoutTest {

    private final Application app = RuntimeEnvironment.getApplication();
    private ApiStandIn standIn;

    @Before
    public void logIn() throws Exception {
        // The router must point at the app before any click that navigates by route, or the
        // placard entry would start nothing.
        PreferencesHelper.getInstance().setToken(app, "tok-1");
        RouterTestSupport.pointRouterAtApp();
    }

    @After
    public void tearDown() {
        AppTestSupport.destroyActivities();
        AppTestSupport.stop(standIn);
    }

    @Test
    public void theNoticeCentreListsThePlacards() throws Exception {
        // Two endpoints are answered: the placard search with one entry titled 运动会通知, and the
        // unread count.
        standIn = AppTestSupport.startStandIn("POST schoolPush/findSchoolPushsByCondition\t[{\"id\":\"p1\",\"title\":\"运动会通知\","
                + "\"content\":\"周五举行\",\"urgent\":\"0\",\"createTime\":\"2026-12-10 08:00:00\"}]", "GET schoolNotifySendObject/getNotReadNum\tfalse");
        // The tile goes to the centre under the extra key "object" and carries a 校园公告 child.
        UseChildrenEntity tile = new Gson().fromJson("{\"appName\":\"通知\",\"identify\":\"pushAlert\",\"children\":["
                + "{\"appName\":\"校园公告\",\"identify\":\"schoolPush\"}]}", UseChildrenEntity.class);
        Activity centre = AppTestSupport.launch(NoticeActivity.class, new Intent(app, NoticeActivity.class).putExtra("object", tile));
        AppTestSupport.click(centre.findViewById(R.id.ll_campus_placard));
        // Robolectric only records a started intent and does not create the activity, so the test
        // waits for the intent and then starts the activity itself.
        AppTestSupport.idleUntil(() -> shadowOf(app).peekNextStartedActivity() != null);
        Activity placards = AppTestSupport.startNextActivity();
        assertTrue(placards instanceof CampusPlacardActivity);
        View root = placards.getWindow().getDecorView();
        // Loading is asynchronous, so the test polls for the title from the reply before it checks
        // the page heading.
        AppTestSupport.idleUntil(() -> TabViews.texts(root).contains("运动会通知"));
        assertTrue(TabViews.texts(root).contains("校园公告"));
    }
}
