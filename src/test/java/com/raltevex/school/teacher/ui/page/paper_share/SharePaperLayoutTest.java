/*
 * Loads a list of two shared papers, types 1 and 2, and checks that exactly one row carries 忽略 and
 * 加入我的试卷. It then taps 忽略 and waits for the update request. The class has no setup and stores no
 * token.
 */
package com.raltevex.school.teacher.ui.page.paper_share;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.raltevex.school.teacher.AppTestSupport;
import com.raltevex.school.teacher.ui.page.TabViews;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import server.ApiStandIn;

/** Only a paper still waiting carries 忽略/加入我的试卷; 忽略 ignores it. */
@RunWith(RobolectricTestRunner.class)
public class SharePaperLayoutTest {

    private ApiStandIn standIn;

    @After
    public void tearDown() {
        AppTestSupport.destroyActivities();
        AppTestSupport.stop(standIn);
    }

    @Test
    public void aWaitingPaperIsIgnoredFromItsRow() throws Exception {
        standIn = AppTestSupport.startStandIn("POST paperShare/findPaperSharesByCondition\t[{\"paperId\":\"p1\",\"paperName\":\"函数单元测试\","
                + "\"createUserName\":\"李\",\"type\":1},{\"paperId\":\"p2\",\"paperName\":\"期末复习卷\",\"createUserName\":\"赵\",\"type\":2}]");
        Activity list = AppTestSupport.launch(SharePaperListActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), SharePaperListActivity.class));
        View root = list.getWindow().getDecorView();
        AppTestSupport.idleUntil(() -> TabViews.texts(root).contains("期末复习卷"));
        // Counting exact matches over the whole tree gives 1 for each label, because only one of
        // the two rows shows the buttons.
        assertEquals(1, TabViews.texts(root).stream().filter("忽略"::equals).count());
        assertEquals(1, TabViews.texts(root).stream().filter("加入我的试卷"::equals).count());

        // Only one 忽略 exists in the tree, so the click can only land on that row.
        TabViews.clickText(root, "忽略");
        // No route is served for the update, so the test checks only that the request line was
        // recorded.
        AppTestSupport.idleUntil(() -> standIn.requests().stream().anyMatch(r -> r.startsWith("POST paperShare/update/updatePaperShareForAll")));
    }
}
