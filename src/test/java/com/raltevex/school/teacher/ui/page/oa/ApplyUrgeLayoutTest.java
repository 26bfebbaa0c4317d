/*
 * Robolectric tests for urging one of my applications that still waits for approval.
 * OAApplyDetailsActivity is opened with type 1 and an application id, and its detail comes from
 * findCheckProcessBusinessData. 催办 on it leads to ApplyUrgeActivity. Robolectric only records
 * started activities and their results, so the test launches the urge screen itself and hands its
 * result back to the detail screen by hand. Only after that is the urge POST for the application
 * awaited.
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
import android.widget.RadioGroup;

import com.raltevex.school.teacher.AppTestSupport;
import com.raltevex.school.teacher.R;
import com.raltevex.school.teacher.RouterTestSupport;
import com.raltevex.school.teacher.ui.page.TabViews;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import server.ApiStandIn;

/**
 * My application waiting for approval: 催办 opens the urge screen, whose 催办 sends the reminder
 * the way the teacher picked.
 */
@RunWith(RobolectricTestRunner.class)
public class ApplyUrgeLayoutTest {

    private ApiStandIn standIn;
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void logIn() throws Exception {
        // Called before any activity starts, so the detail screen knows the current teacher when
        // it loads.
        AppTestSupport.logIn(null);
        RouterTestSupport.pointRouterAtApp();
    }

    @After
    public void tearDown() {
        AppTestSupport.destroyActivities();
        AppTestSupport.stop(standIn);
    }

    @Test
    public void urgingByMessageSendsTheUrge() throws Exception {
        standIn = AppTestSupport.startStandIn("GET schoolProcess/findCheckProcessBusinessData/f1\t{\"initiator\":\"王老师\",\"initiatorId\":\"t1\","
                + "\"type\":\"请假申请\",\"status\":0,\"processForms\":[{\"formType\":\"text\",\"name\":\"reason\",\"label\":\"事由\",\"dataType\":\"String\"}],"
                + "\"formData\":{\"reason\":\"家中有事\"},\"approver\":[{\"id\":\"t2\",\"name\":\"审批甲\",\"status\":0}]}");
        // as the list of my applications opens a row
        Activity detail = AppTestSupport.launch(OAApplyDetailsActivity.class,
                new Intent(app, OAApplyDetailsActivity.class).putExtra("type", 1).putExtra("id", "f1"));
        View root = detail.getWindow().getDecorView();
        // The form value 家中有事 is shown only once the detail answer has been bound, so the button
        // checks below run after it.
        AppTestSupport.idleUntil(() -> TabViews.texts(root).contains("家中有事"));
        // With type 1 the screen offers the initiator's actions: 撤销 is there, and the approver's
        // 同意 is not.
        assertTrue(TabViews.texts(root).contains("撤销"));
        assertFalse(TabViews.texts(root).contains("同意"));

        TabViews.clickText(root, "催办");
        Activity urge = null;
        // Up to 100 rounds of idleFor(50), each trying to start the next recorded activity. If
        // none comes, urge stays null and the getClass call below throws.
        for (int i = 0; i < 100 && urge == null; i++) {
            AppTestSupport.idleFor(50);
            urge = AppTestSupport.startNextActivity();
        }
        assertEquals(ApplyUrgeActivity.class, urge.getClass());
        ((RadioGroup) urge.findViewById(R.id.rg_urge_radio_group)).getChildAt(1).performClick();
        TabViews.clickText(urge.getWindow().getDecorView(), "催办");
        // The urge screen finishes itself on 催办 and leaves the choice in its result.
        assertTrue(urge.isFinishing());

        // Delivers the urge screen's result code and intent to the detail screen as if it had
        // started it for a result. The POST for f1 is awaited only after this.
        shadowOf(detail).receiveResult(urge.getIntent(), shadowOf(urge).getResultCode(), shadowOf(urge).getResultIntent());
        AppTestSupport.idleUntil(() -> standIn.requests().stream().anyMatch(r -> r.startsWith("POST schoolProcess/operation/urge/f1")));
    }

    @Test
    public void aPendingWithdrawalOfALeaveIsUrged() throws Exception {
        // The same pending application, now with a cancel reason and a cancel approver, so a
        // withdrawal is waiting as well.
        standIn = AppTestSupport.startStandIn("GET schoolProcess/findCheckProcessBusinessData/f2\t{\"initiator\":\"王老师\",\"initiatorId\":\"t1\","
                + "\"type\":\"请假申请\",\"status\":0,\"processLibId\":\"20181027163655010\",\"cancelReason\":\"不去了\",\"canceDate\":\"2026-12-01 08:00\","
                + "\"processForms\":[{\"formType\":\"text\",\"name\":\"reason\",\"label\":\"事由\",\"dataType\":\"String\"}],"
                + "\"formData\":{\"reason\":\"家中有事\"},\"cancelApprover\":[{\"id\":\"t2\",\"name\":\"审批甲\",\"status\":1}],"
                + "\"approver\":[{\"id\":\"t2\",\"name\":\"审批甲\",\"status\":0}]}");
        Activity detail = AppTestSupport.launch(OAApplyDetailsActivity.class,
                new Intent(app, OAApplyDetailsActivity.class).putExtra("type", 1).putExtra("id", "f2"));
        View root = detail.getWindow().getDecorView();
        AppTestSupport.idleUntil(() -> TabViews.texts(root).contains("家中有事"));

        // With a withdrawal pending, the bottom button leads to the urge screen. The assertions
        // below check that the next started activity is ApplyUrgeActivity and that no clearLeave
        // request went out.
        AppTestSupport.click(detail.findViewById(R.id.tv_submit));
        AppTestSupport.idleUntil(() -> shadowOf(app).peekNextStartedActivity() != null);
        assertEquals(ApplyUrgeActivity.class, AppTestSupport.startNextActivity().getClass());
        assertFalse(standIn.requests().stream().anyMatch(r -> r.contains("clearLeave")));
    }
}
