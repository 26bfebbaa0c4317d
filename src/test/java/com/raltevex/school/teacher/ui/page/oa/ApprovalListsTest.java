/*
 * Robolectric tests for the three OA list screens. Each is launched directly with the intent the
 * hub would send and fed one ApiStandIn answer per list request. Rows arrive asynchronously, so
 * each test first waits for a row text, built as initiator, then 的, then type, before checking
 * anything else.
 */
package com.raltevex.school.teacher.ui.page.oa;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;

import com.raltevex.school.teacher.AppTestSupport;
import com.raltevex.school.teacher.R;
import com.raltevex.school.teacher.ui.page.TabViews;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import server.ApiStandIn;

/**
 * The lists the OA hub opens: my applications, approvals waiting for me and done by me, copies.
 */
@RunWith(RobolectricTestRunner.class)
public class ApprovalListsTest {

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
    public void myApplicationsAreListedAndAWithdrawnOneIsMarked() throws Exception {
        // Two applications: one with status 0, and one with status 1 and a cancelReason. Only the
        // second is expected to carry the [ 已撤销 ] prefix.
        standIn = AppTestSupport.startStandIn("POST schoolProcess/findMyProcessApplies\t["
                + "{\"id\":\"a1\",\"initiator\":\"王老师\",\"type\":\"请假申请\",\"createTime\":\"2026-12-01 08:00:00\",\"status\":0},"
                + "{\"id\":\"a2\",\"initiator\":\"王老师\",\"type\":\"用车申请\",\"createTime\":\"2026-12-02 08:00:00\",\"status\":1,\"cancelReason\":\"不去了\"}]");
        Activity list = AppTestSupport.launch(MyApplyActivity.class, new Intent(app, MyApplyActivity.class).putExtra("title", "我的申请"));
        View root = list.getWindow().getDecorView();

        AppTestSupport.idleUntil(() -> TabViews.texts(root).contains("王老师的请假申请"));
        // The title passed in the "title" extra appears on the screen.
        assertTrue(TabViews.texts(root).contains("我的申请"));
        assertTrue(TabViews.texts(root).contains("[ 已撤销 ]王老师的用车申请"));
        assertTrue(standIn.requests().stream().anyMatch(r -> r.startsWith("POST schoolProcess/findMyProcessApplies")));
    }

    @Test
    public void approvalsWaitingForMeAndDoneByMeAreTwoPages() throws Exception {
        // Both pages are served up front: waiting approvals come from findWaitApprove and finished
        // ones from findHasApprove.
        standIn = AppTestSupport.startStandIn(
                "POST schoolProcess/findWaitApprove\t[{\"id\":\"w1\",\"initiator\":\"李老师\",\"type\":\"请假申请\",\"status\":0}]",
                "POST schoolProcess/findHasApprove\t[{\"id\":\"h1\",\"initiator\":\"赵老师\",\"type\":\"报销申请\",\"status\":1}]");
        Activity approvals = AppTestSupport.launch(MyApprovalActivity.class, new Intent(app, MyApprovalActivity.class));
        View root = approvals.getWindow().getDecorView();

        AppTestSupport.idleUntil(() -> TabViews.texts(root).contains("李老师的请假申请"));
        // Switching to 已审批 must load the second list and mark its tab as selected.
        TabViews.clickText(root, "已审批");
        AppTestSupport.idleUntil(() -> TabViews.texts(root).contains("赵老师的报销申请"));
        assertTrue(approvals.findViewById(R.id.tv_tab_already).isSelected());
    }

    @Test
    public void aCopyShowsTheApplicationItWraps() throws Exception {
        // A copy holds the application it wraps in processBusinessData, a one-element array. The
        // row text comes from that inner initiator and type, not from the copy's own fields.
        standIn = AppTestSupport.startStandIn("POST schoolProcess/findProcessCopies\t[{\"id\":\"c1\",\"processBusinessDataId\":\"b1\","
                + "\"processBusinessData\":[{\"initiator\":\"周老师\",\"type\":\"外出申请\",\"status\":1}]}]");
        Activity copies = AppTestSupport.launch(CopyApprovalActivity.class, new Intent(app, CopyApprovalActivity.class));
        View root = copies.getWindow().getDecorView();

        AppTestSupport.idleUntil(() -> TabViews.texts(root).contains("周老师的外出申请"));
        // 抄送我的 shows even though no title extra is passed.
        assertTrue(TabViews.texts(root).contains("抄送我的"));
    }
}
