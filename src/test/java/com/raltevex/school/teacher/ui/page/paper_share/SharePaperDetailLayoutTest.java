/*
 * Opens the shared-paper list, taps a row, runs the activity that tap asked for, and checks that
 * the detail shows the question group and question type names. Setup stores a token and then calls
 * RouterTestSupport.pointRouterAtApp. The detail is reached by waiting for an intent to queue on
 * the application shadow and starting it with AppTestSupport.startNextActivity.
 */
package com.raltevex.school.teacher.ui.page.paper_share;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;

import com.raltevex.school.teacher.AppTestSupport;
import com.raltevex.school.teacher.RouterTestSupport;
import com.raltevex.school.teacher.common.data.local.PreferencesHelper;
import com.raltevex.school.teacher.ui.page.TabViews;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import server.ApiStandIn;

/** A shared paper, from a row of the shared papers list (push 43): its questions with their types. */
@RunWith(RobolectricTestRunner.class)
public class SharePaperDetailLayoutTest {

    private final Application app = RuntimeEnvironment.getApplication();
    private ApiStandIn standIn;

    @Before
    public void logIn() throws Exception {
        PreferencesHelper.getInstance().setToken(app, "tok-1");
        RouterTestSupport.pointRouterAtApp();
    }

    @After
    public void tearDown() {
        AppTestSupport.destroyActivities();
        AppTestSupport.stop(standIn);
    }

    @Test
    public void aRowOpensThePaperWithItsQuestionTypes() throws Exception {
        // The list answer has one row, p1. The detail answer for p1 holds one group, "选择题",
        // containing one question of type "单选题".
        standIn = AppTestSupport.startStandIn("POST paperShare/findPaperSharesByCondition\t[{\"paperId\":\"p1\",\"paperName\":\"函数单元测试\","
                        + "\"createUserName\":\"李\",\"type\":1}]",
                "GET paperShare/uploadSharePaper/p1\t{\"subject\":[{\"typeId\":1,\"typeName\":\"选择题\",\"topicsList\":["
                        + "{\"id\":\"q1\",\"typeName\":\"单选题\",\"content\":\"<p>1+1=?</p>\"}]}]}");
        Activity list = AppTestSupport.launch(SharePaperListActivity.class, new Intent(app, SharePaperListActivity.class));
        View listRoot = list.getWindow().getDecorView();
        AppTestSupport.idleUntil(() -> TabViews.texts(listRoot).contains("函数单元测试"));
        TabViews.clickText(listRoot, "函数单元测试");
        // The click only queues an intent, so the test waits until one is there.
        AppTestSupport.idleUntil(() -> shadowOf(app).peekNextStartedActivity() != null);
        // The instanceof check confirms the row led to SharePaperDetailActivity and not some other
        // screen.
        Activity detail = AppTestSupport.startNextActivity();
        assertTrue(detail instanceof SharePaperDetailActivity);
        View root = detail.getWindow().getDecorView();
        AppTestSupport.idleUntil(() -> TabViews.texts(root).contains("单选题"));
        // The group name is checked only after the question type has appeared, so it comes from
        // the same loaded answer.
        assertTrue(TabViews.texts(root).contains("选择题"));
    }
}
