/*
 * Loads two shared papers, checks the sharer label and the "已加入" state, then taps 加入我的试卷. It
 * expects the add request and then a second list fetch.
 */
package com.raltevex.school.teacher.ui.page.paper_share;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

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

@RunWith(RobolectricTestRunner.class)
public class SharePaperListActivityTest {

    private ApiStandIn standIn;

    @After
    public void tearDown() {
        AppTestSupport.destroyActivities();
        AppTestSupport.stop(standIn);
    }

    @Test
    public void joiningASharedPaperReloadsTheList() throws Exception {
        standIn = AppTestSupport.startStandIn("POST paperShare/findPaperSharesByCondition\t[{\"paperId\":\"p1\",\"paperName\":\"函数单元测试\","
                + "\"createUserName\":\"李\",\"type\":1},{\"paperId\":\"p2\",\"paperName\":\"期末复习卷\",\"createUserName\":\"赵\",\"type\":2}]");
        Activity list = AppTestSupport.launch(SharePaperListActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), SharePaperListActivity.class));
        View root = list.getWindow().getDecorView();
        AppTestSupport.idleUntil(() -> TabViews.texts(root).contains("函数单元测试"));
        // The label wraps createUserName "李" in brackets.
        assertTrue(TabViews.texts(root).contains("[李]老师分享了一份试卷给你"));
        assertTrue(TabViews.texts(root).contains("已加入"));
        // Before the click no add request exists, so the later wait shows that the click caused
        // it.
        assertFalse(standIn.requests().stream().anyMatch(r -> r.startsWith("POST paperShare/updatePaperShareAddPaper")));

        TabViews.clickText(root, "加入我的试卷");
        // A count of exactly 2 means the first load plus one reload after the add. Any other count
        // keeps idleUntil waiting.
        AppTestSupport.idleUntil(() -> standIn.requests().stream().anyMatch(r -> r.startsWith("POST paperShare/updatePaperShareAddPaper"))
                && standIn.requests().stream().filter(r -> r.startsWith("POST paperShare/findPaperSharesByCondition")).count() == 2);
    }
}
