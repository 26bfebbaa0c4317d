/*
 * Tests SelectTopicActivity, launched with an id, a course, comma-separated knowledge ids and type
 * true. The first test checks that the question list request carries knowledgeId and that its row
 * shows. The second picks the only question, waits for the "已选题目1" counter, and opens
 * SelectedTopicActivity, which must show the question's type.
 */
package com.raltevex.school.teacher.ui.page.task;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;

import com.raltevex.school.teacher.AppTestSupport;
import com.raltevex.school.teacher.R;
import com.raltevex.school.teacher.common.data.local.PreferencesHelper;
import com.raltevex.school.teacher.ui.page.TabViews;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import server.ApiStandIn;

/** Picking questions for online homework, as the chapter step opens it with the ticked knowledge points. */
@RunWith(RobolectricTestRunner.class)
public class SelectTopicLayoutTest {

    private final Application app = RuntimeEnvironment.getApplication();
    private ApiStandIn standIn;

    @Before
    public void logIn() {
        PreferencesHelper.getInstance().setToken(app, "tok-1");
    }

    @After
    public void tearDown() {
        AppTestSupport.destroyActivities();
        AppTestSupport.stop(standIn);
    }

    @Test
    public void theQuestionsOfTheKnowledgePointsAreListed() throws Exception {
        standIn = AppTestSupport.startStandIn("POST homework/findTopicList\t[{\"id\":\"q1\",\"typeName\":\"单选题\",\"content\":\"<p>1+1=?</p>\"}]");
        // "list" is one comma-separated string, "k1,k2", not a list extra.
        Intent intent = new Intent(app, SelectTopicActivity.class).putExtra("id", "100001").putExtra("course_id", "sub1")
                .putExtra("list", "k1,k2").putExtra("type", true);
        Activity select = AppTestSupport.launch(SelectTopicActivity.class, intent);
        View root = select.getWindow().getDecorView();
        AppTestSupport.idleUntil(() -> TabViews.texts(root).contains("单选题"));
        assertTrue(TabViews.texts(root).contains("选择题目"));
        // Checks only that the topic list request carries knowledgeId; the ids themselves are not
        // matched.
        assertTrue(standIn.requests().stream().anyMatch(r -> r.startsWith("POST homework/findTopicList") && r.contains("knowledgeId")));
    }

    @Test
    public void aPickedQuestionShowsWithItsTypeAmongTheSelected() throws Exception {
        // Adds a detail route for q1, next to the list route with the same question.
        standIn = AppTestSupport.startStandIn("POST homework/findTopicList\t[{\"id\":\"q1\",\"typeName\":\"单选题\",\"content\":\"<p>1+1=?</p>\"}]",
                "POST homework/findTopicDetail\t{\"id\":\"q1\",\"typeName\":\"单选题\",\"content\":\"<p>1+1=?</p>\"}");
        Activity select = AppTestSupport.launch(SelectTopicActivity.class, new Intent(app, SelectTopicActivity.class)
                .putExtra("id", "100001").putExtra("course_id", "sub1").putExtra("list", "k1").putExtra("type", true));
        AppTestSupport.idleUntil(() -> TabViews.texts(select.getWindow().getDecorView()).contains("单选题"));
        // Only one question is listed, so iv_selector can only be that row's selector.
        AppTestSupport.click(select.findViewById(R.id.iv_selector));
        // The counter reads "已选题目" followed by the number picked, here 1.
        AppTestSupport.idleUntil(() -> TabViews.texts(select.getWindow().getDecorView()).contains("已选题目1"));

        AppTestSupport.click(select.findViewById(R.id.tv_select_number));
        // The tap on tv_select_number only queues an intent, and startNextActivity brings up the
        // screen it names.
        Activity selected = AppTestSupport.startNextActivity();
        assertTrue(selected instanceof SelectedTopicActivity);
        // The picked question's type "单选题" must appear on the selected-questions screen.
        assertTrue(TabViews.texts(selected.getWindow().getDecorView()).contains("单选题"));
    }
}
