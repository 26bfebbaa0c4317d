/*
 * Robolectric tests for the OA hub, OAPageActivity, launched with the extras the apps tab sends: a
 * list of entry codes and a list of names. The hub groups apply types by key from
 * findSchoolProcessesAndApproveCount and shows a title button for each permitted entry, each
 * button holding a dot view. A stored preference flag lights a dot. Opening MyApprovalActivity
 * clears that flag, and an OADotEvent posted on the default EventBus makes the hub redraw its
 * dots.
 */
package com.raltevex.school.teacher.ui.page.oa;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import com.raltevex.school.teacher.AppTestSupport;
import com.raltevex.school.teacher.R;
import com.raltevex.school.teacher.common.data.local.PreferencesHelper;
import com.raltevex.school.teacher.ui.page.TabViews;

import java.util.ArrayList;
import java.util.Arrays;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import jiguang.chat.event.OADotEvent;

import org.greenrobot.eventbus.EventBus;

import server.ApiStandIn;

@RunWith(RobolectricTestRunner.class)
public class OAPageActivityTest {

    private ApiStandIn standIn;
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void logIn() {
        AppTestSupport.logIn(null);
    }

    @After
    public void tearDown() {
        AppTestSupport.destroyActivities();
        AppTestSupport.stop(standIn);
    }

    /** The intent the apps tab sends for the "oa" tile (UseFragment.doOAPermList). */
    static Intent hubIntent(Integer[] codes, String[] names) {
        // Codes and names go in as two lists of equal length, matched by index in these tests, for
        // example 12 with 我的申请.
        return new Intent(RuntimeEnvironment.getApplication(), OAPageActivity.class)
                .putIntegerArrayListExtra("list", new ArrayList<>(Arrays.asList(codes)))
                .putStringArrayListExtra("name", new ArrayList<>(Arrays.asList(names)));
    }

    @Test
    public void hubShowsTheApplyTypesAndOnlyThePermittedEntries() throws Exception {
        standIn = AppTestSupport.startStandIn("GET schoolProcess/findSchoolProcessesAndApproveCount\t["
                + "{\"key\":\"人事\",\"value\":[{\"type\":\"请假申请\",\"id\":\"p1\",\"processLibId\":\"l1\"}]},"
                + "{\"key\":\"空组\",\"value\":[]}]");
        // Only codes 12 and 14 are passed, so 待我审批 must not appear, while 抄送我的 must.
        Activity hub = AppTestSupport.launch(OAPageActivity.class, hubIntent(new Integer[]{12, 14}, new String[]{"我的申请", "抄送我的"}));
        View root = hub.getWindow().getDecorView();

        AppTestSupport.idleUntil(() -> TabViews.texts(root).contains("请假申请"));
        assertTrue(TabViews.texts(root).contains("人事"));
        // A group without apply types is left out, and only the permitted entries show.
        assertFalse(TabViews.texts(root).contains("空组"));
        assertTrue(TabViews.texts(root).contains("抄送我的"));
        assertFalse(TabViews.texts(root).contains("待我审批"));
    }

    @Test
    public void aPushedApprovalShowsADotOnWaitingForMeUntilThatListIsOpened() throws Exception {
        standIn = AppTestSupport.startStandIn("POST schoolProcess/findWaitApprove\t[]", "POST schoolProcess/findHasApprove\t[]");
        // Set before launch so the hub reads the flag on its first draw. With entries 12 and 13,
        // exactly one dot is expected.
        PreferencesHelper.getInstance().setBoolean(app, "is_show_oa1_dot", true);
        Activity hub = AppTestSupport.launch(OAPageActivity.class, hubIntent(new Integer[]{12, 13}, new String[]{"我的申请", "待我审批"}));
        View dots = hub.findViewById(R.id.fl_oa_title_button);
        assertEquals(1, visibleDots(dots));

        // Opening the list of approvals waiting for me clears the dot; the next push event redraws the dots.
        AppTestSupport.launch(MyApprovalActivity.class, new Intent(app, MyApprovalActivity.class));
        // Launching the list alone is enough to set the stored flag back to false.
        assertFalse(PreferencesHelper.getInstance().getBoolean(app, "is_show_oa1_dot"));
        EventBus.getDefault().post(new OADotEvent(8));
        // After the event the hub redraws from the cleared flag, so no dot is visible.
        assertEquals(0, visibleDots(dots));
    }

    /**
     * Treats the first child of fl_oa_title_button as the row of entry buttons and counts those
     * whose view_oa_button_dot is VISIBLE. A child without that view makes findViewById return
     * null, and the count throws.
     */
    private static int visibleDots(View titleButtons) {
        ViewGroup row = (ViewGroup) ((ViewGroup) titleButtons).getChildAt(0);
        int n = 0;
        for (int i = 0; i < row.getChildCount(); i++) {
            if (row.getChildAt(i).findViewById(R.id.view_oa_button_dot).getVisibility() == View.VISIBLE) {
                n++;
            }
        }
        return n;
    }
}
