/*
 * Robolectric test for the buttons on approval rows. MyApprovalActivity loads one waiting approval
 * and one finished one, and the test counts the 同意 and 不同意 texts across the whole window. It then
 * approves the waiting row through its confirm dialog and waits for the completeApprove request
 * carrying that row's id, w1.
 */
package com.raltevex.school.teacher.ui.page.oa;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;

import com.raltevex.school.teacher.AppTestSupport;
import com.raltevex.school.teacher.ui.page.TabViews;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import server.ApiStandIn;

/**
 * Approvals waiting for me carry 不同意/同意 on their row, and 同意 approves; rows already
 * approved carry none.
 */
@RunWith(RobolectricTestRunner.class)
public class ApprovalRowLayoutTest {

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

    @Test
    public void onlyAWaitingRowIsApprovedFromTheList() throws Exception {
        standIn = AppTestSupport.startStandIn(
                "POST schoolProcess/findWaitApprove\t[{\"id\":\"w1\",\"initiator\":\"李老师\",\"type\":\"请假申请\",\"status\":0}]",
                "POST schoolProcess/findHasApprove\t[{\"id\":\"h1\",\"initiator\":\"赵老师\",\"type\":\"报销申请\",\"status\":1}]");
        Activity approvals = AppTestSupport.launch(MyApprovalActivity.class, new Intent(app, MyApprovalActivity.class));
        View root = approvals.getWindow().getDecorView();
        // Both rows are awaited together, because the two lists load separately and a count taken
        // earlier could miss one of them.
        AppTestSupport.idleUntil(() -> TabViews.texts(root).containsAll(java.util.Arrays.asList("李老师的请假申请", "赵老师的报销申请")));
        // Exactly one of each button in the window means the waiting row w1 carries both and the
        // finished row h1 carries none.
        assertEquals(1, TabViews.texts(root).stream().filter("同意"::equals).count());
        assertEquals(1, TabViews.texts(root).stream().filter("不同意"::equals).count());

        TabViews.clickText(root, "同意");
        // 同意 first opens a dialog, and the approval is awaited only after its 确定 is clicked.
        TabViews.clickText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定");
        AppTestSupport.idleUntil(() -> standIn.requests().stream().anyMatch(r -> r.startsWith("POST schoolProcess/approve/completeApprove/w1")));
    }
}
