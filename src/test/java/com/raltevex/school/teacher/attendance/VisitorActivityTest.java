package com.raltevex.school.teacher.attendance;

import static com.raltevex.school.teacher.attendance.AttendanceTestSupport.root;
import static com.raltevex.school.teacher.attendance.AttendanceTestSupport.texts;
import static com.raltevex.school.teacher.attendance.AttendanceTestSupport.waitForText;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.EditText;
import android.widget.PopupWindow;

import com.alibaba.android.arouter.launcher.ARouter;
import com.raltevex.school.teacher.AppTestSupport;
import com.raltevex.school.teacher.R;
import com.raltevex.school.teacher.attendance.ui.page.ApplyDetailActivity;
import com.raltevex.school.teacher.ui.page.TabViews;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import server.ApiStandIn;

@RunWith(RobolectricTestRunner.class)
public class VisitorActivityTest {

    /**
     * applyStatus "2" shows as the pending label in the list and as the in-progress label on the
     * detail.
     */
    private static final String PENDING = "POST visitor/findVisitorsByCondition\t[{\"id\":\"v1\",\"visitorName\":\"李访客\","
            + "\"startTime\":\"2026-12-14 09:00\",\"endTime\":\"2026-12-14 10:00\",\"applyStatus\":\"2\",\"visitorWay\":\"1\","
            + "\"visitorCard\":\"110101\",\"visitorReason\":\"送资料\",\"createTime\":\"2026-12-13 18:00\"}]";

    private ApiStandIn standIn;

    @Before
    public void logIn() {
        // An empty duty list is enough for these screens.
        AppTestSupport.logIn("[]");
    }

    @After
    public void tearDown() {
        AppTestSupport.destroyActivities();
        AppTestSupport.stop(standIn);
    }

    @Test
    public void pendingVisitorIsApprovedFromItsDetail() throws Exception {
        // The data2 part of the approval answer is the message the test later expects as a toast.
        standIn = AppTestSupport.startStandIn(PENDING, "POST visitor/visitorApply\tnull\tdata2=\"审批成功\"");
        ARouter.getInstance().build("/attendance/VisitorActivity").navigation();
        Activity visitors = AttendanceTestSupport.nextActivity();
        waitForText(visitors, "申请人：李访客");
        assertTrue(texts(visitors).contains("待审批"));

        TabViews.clickText(root(visitors), "申请人：李访客");
        Activity detail = AttendanceTestSupport.nextActivity();
        assertTrue(detail instanceof ApplyDetailActivity);
        assertTrue(texts(detail).contains("送资料"));
        assertTrue(texts(detail).contains("审批中"));

        AppTestSupport.click(detail.findViewById(R.id.tv_consent));
        AppTestSupport.idleUntil(detail::isFinishing);
        assertTrue(ShadowToast.showedToast("审批成功"));
        // Accepts the approval path with or without a leading slash.
        assertTrue(standIn.requests().stream().anyMatch(r -> r.startsWith("POST /visitor/visitorApply")
                || r.startsWith("POST visitor/visitorApply")));
    }

    @Test
    public void aVisitorWithNoEndTimeIsListed() throws Exception {
        // Drops the endTime field entirely, so the list must still render the row without it.
        standIn = AppTestSupport.startStandIn(PENDING.replace(",\"endTime\":\"2026-12-14 10:00\"", ""));
        ARouter.getInstance().build("/attendance/VisitorActivity").navigation();
        Activity visitors = AttendanceTestSupport.nextActivity();
        waitForText(visitors, "申请人：李访客");
        assertTrue(texts(visitors).contains("待审批"));
    }

    @Test
    public void refusingAsksForTheReasonAndSendsIt() throws Exception {
        standIn = AppTestSupport.startStandIn(PENDING, "POST visitor/visitorApply\tnull\tdata2=\"已拒绝\"");
        ARouter.getInstance().build("/attendance/VisitorActivity").navigation();
        Activity visitors = AttendanceTestSupport.nextActivity();
        waitForText(visitors, "申请人：李访客");
        TabViews.clickText(root(visitors), "申请人：李访客");
        Activity detail = AttendanceTestSupport.nextActivity();
        AppTestSupport.click(detail.findViewById(R.id.tv_refuse));
        // The refuse button alone sends nothing; it only opens the reason popup.
        assertFalse(standIn.requests().toString().contains("visitorApply"));

        PopupWindow reason = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(reason.isShowing());
        ((EditText) reason.getContentView().findViewById(R.id.et_reason)).setText("当日不接待");
        AppTestSupport.click(reason.getContentView().findViewById(R.id.tv_refuse));
        AppTestSupport.idleUntil(detail::isFinishing);
        // The refusal request must carry an unpassReason key.
        assertTrue(standIn.requests().stream().anyMatch(r -> r.startsWith("POST visitor/visitorApply") && r.contains("unpassReason")));
    }
}
