/*
 * Launches OperationHandbookActivity with an explicit Intent and taps the password topic. It then
 * follows the started activity to OperationDetailsActivity. The details screen must show the guide
 * content answered for appGuidance/findAppGuidancesByCondition along with the tapped topic's own
 * title. tearDown destroys the launched activities and then stops the test's ApiStandIn.
 */
package com.raltevex.school.teacher.ui.page.user;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.raltevex.school.teacher.AppTestSupport;
import com.raltevex.school.teacher.R;
import com.raltevex.school.teacher.ui.page.TabViews;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import server.ApiStandIn;

/** The operation handbook opens a topic and shows its guide, asked for by the topic's title. */
@RunWith(RobolectricTestRunner.class)
public class OperationHandbookTest {

    private ApiStandIn standIn;

    @After
    public void tearDown() {
        AppTestSupport.destroyActivities();
        AppTestSupport.stop(standIn);
    }

    @Test
    public void topicOpensItsGuide() throws Exception {
        standIn = AppTestSupport.startStandIn("POST appGuidance/findAppGuidancesByCondition\t[{\"id\":\"a1\",\"name\":\"修改密码\","
                + "\"content\":\"在设置里输入旧密码和新密码\"}]");
        Activity handbook = AppTestSupport.launch(OperationHandbookActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), OperationHandbookActivity.class));
        // The topic's text is read again after navigation and must reappear on the details screen.
        TextView topic = handbook.findViewById(R.id.tv_amend_password);
        AppTestSupport.click(topic);

        Activity details = AppTestSupport.startNextActivity();
        assertTrue(details instanceof OperationDetailsActivity);
        View root = details.getWindow().getDecorView();
        // The content arrives only after the guide request is answered, so the test waits for it
        // before checking the title.
        AppTestSupport.idleUntil(() -> TabViews.texts(root).contains("在设置里输入旧密码和新密码"));
        assertTrue(TabViews.texts(root).contains(topic.getText().toString()));
        // The guide request body must contain a "name" field, which is how the lookup is tied to
        // the topic title.
        assertTrue(standIn.requests().stream().anyMatch(r -> r.startsWith("POST appGuidance/findAppGuidancesByCondition") && r.contains("name")));
    }
}
