/*
 * Tests the review action on OfficeDetailActivity, opened for document "d1" with page type 5.
 * openDetail waits until the title field holds the subject from DOC, so both tests start from a
 * loaded detail. One test types a remark and expects the completion POST. The other leaves the
 * remark empty and expects a toast and no completion request.
 */
package com.raltevex.school.teacher.ui.page.office;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.widget.EditText;

import com.raltevex.school.teacher.AppTestSupport;
import com.raltevex.school.teacher.R;
import com.raltevex.school.teacher.ui.page.TabViews;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import server.ApiStandIn;

/**
 * Reviewing a received document (我批阅的, page type 5) from its detail screen.
 */
@RunWith(RobolectricTestRunner.class)
public class OfficeDetailActivityTest {

    /**
     * The detail answer for d1 lists one leader, t1. Their leaderName, followed by " 批阅中", is the
     * status text the first test expects.
     */
    private static final String DOC = "GET docLeader/look/lookDocLeaderById/d1\t{\"id\":\"d1\",\"subject\":\"关于期末考试的通知\","
            + "\"documentNumber\":\"教〔2026〕1号\",\"receiptTime\":\"2026-12-01 09:00:00\",\"fileUrl\":\"f/a.pdf\",\"fileName\":\"a.pdf\","
            + "\"userName\":\"教务处\",\"createTime\":\"2026-12-01 09:00:00\",\"documentType\":1,\"leaderId\":\"t1\","
            + "\"leaderList\":[{\"leaderId\":\"t1\",\"leaderName\":\"王老师\",\"type\":1}]}";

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

    private Activity openDetail() {
        // The id "d1" is the same one that appears in DOC's path.
        Intent intent = new Intent(app, OfficeDetailActivity.class).putExtra("id", "d1").putExtra("type", 5);
        Activity detail = AppTestSupport.launch(OfficeDetailActivity.class, intent);
        // The wait is on the title EditText, which is filled only once the detail answer has been
        // applied.
        AppTestSupport.idleUntil(() -> "关于期末考试的通知".equals(((EditText) detail.findViewById(R.id.et_office_title)).getText().toString()));
        return detail;
    }

    @Test
    public void theReviewerFinishesTheReviewWithARemark() throws Exception {
        // The completion route answers with a JSON null body.
        standIn = AppTestSupport.startStandIn(DOC, "POST docLeader/update/saveUpdateDocCompletion\tnull");
        Activity detail = openDetail();
        assertTrue(TabViews.texts(detail.getWindow().getDecorView()).contains("王老师 批阅中"));

        ((EditText) detail.findViewById(R.id.et_office_mark)).setText("同意下发");
        AppTestSupport.click(detail.findViewById(R.id.tv_finish_review));
        // Only the request line is checked; the test asserts nothing about its body.
        AppTestSupport.idleUntil(() -> standIn.requests().stream().anyMatch(r -> r.startsWith("POST docLeader/update/saveUpdateDocCompletion")));
    }

    @Test
    public void withoutARemarkNothingIsSent() throws Exception {
        standIn = AppTestSupport.startStandIn(DOC);
        Activity detail = openDetail();
        AppTestSupport.click(detail.findViewById(R.id.tv_finish_review));
        // Both checks run right after the click without idling, so the empty-remark guard acts
        // synchronously.
        assertTrue(ShadowToast.showedToast("请先填写批阅意见~"));
        assertFalse(standIn.requests().stream().anyMatch(r -> r.contains("saveUpdateDocCompletion")));
    }
}
