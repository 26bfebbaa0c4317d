/*
 * Opens a sent notice's NoticePlacardDetailActivity with the extras the notice centre passes and
 * waits for its read count. It then taps the count to open NoticeSendUnReadActivity. The
 * ApiStandIn answers the notice by id n1 and the read details with two teachers. The test checks
 * that the unread screen lists them, counts them in its heading and asked for them with exactly
 * the id, sendType, readState and pager fields.
 */
package com.raltevex.school.teacher.user;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.raltevex.school.teacher.AppTestSupport;
import com.raltevex.school.teacher.R;
import com.raltevex.school.teacher.ui.page.TabViews;
import com.raltevex.school.teacher.ui.page.home.NoticePlacardDetailActivity;
import com.raltevex.school.teacher.ui.page.home.NoticeSendUnReadActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import server.ApiStandIn;

/** A sent notice's read count opens who has not read it, asked for by the notice and its send type. */
@RunWith(RobolectricTestRunner.class)
public class NoticeSendUnReadTest {

    private ApiStandIn standIn;

    @Before
    public void logIn() throws Exception {
        UserTestSupport.logIn();
    }

    @After
    public void tearDown() {
        AppTestSupport.destroyActivities();
        AppTestSupport.stop(standIn);
    }

    @Test
    public void readCountOpensThePeopleWhoHaveNotRead() throws Exception {
        standIn = AppTestSupport.startStandIn("GET schoolNotify/findSchoolNotifyById/n1\t{\"id\":\"n1\",\"title\":\"期末考试安排\","
                        + "\"content\":\"下周一开始\",\"urgent\":\"0\",\"sendType\":\"1\",\"alreadyNum\":1,\"totalNum\":3}",
                "POST schoolNotifySendObject/getSchoolNotifyReadDetailById\t[{\"id\":\"q1\",\"name\":\"钱老师\"},{\"id\":\"z1\",\"name\":\"赵老师\"}]");
        // As a sent notice of the notice centre opens its detail.
        Activity detail = AppTestSupport.launch(NoticePlacardDetailActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), NoticePlacardDetailActivity.class)
                        .putExtra("id", "so1").putExtra("id1", "n1").putExtra("type", "1").putExtra("page", true));
        View detailRoot = detail.getWindow().getDecorView();
        // 1/3 matches alreadyNum 1 and totalNum 3 in the notice answer; its appearance shows the
        // detail has loaded before ll_read_num is tapped.
        AppTestSupport.idleUntil(() -> TabViews.texts(detailRoot).contains("1/3"));

        AppTestSupport.click(detail.findViewById(R.id.ll_read_num));
        Activity unread = AppTestSupport.startNextActivity();
        assertTrue(unread instanceof NoticeSendUnReadActivity);
        View root = unread.getWindow().getDecorView();
        AppTestSupport.idleUntil(() -> TabViews.texts(root).contains("钱老师"));
        // The heading's 2 matches the two entries the read-details answer holds.
        assertTrue(TabViews.texts(root).contains("未读（2）"));
        // Recorded entries are the method, the path and the body's field names in brackets, so
        // this exact match fixes both the set of fields and their order.
        assertTrue(standIn.requests().contains("POST schoolNotifySendObject/getSchoolNotifyReadDetailById [id, sendType, readState, pager]"));
    }
}
