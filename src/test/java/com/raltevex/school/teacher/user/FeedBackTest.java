/*
 * Drives the feedback screen reached from the help screen's right-hand title view. It runs against
 * an ApiStandIn that answers feedback/saveFeedback once with a null body and once with a 500
 * refusal. openFeedBack is shared by both tests: it launches HelpActivity, clicks tv_right and
 * waits for the next started screen. Each test starts its own server before opening the screen,
 * and tearDown destroys the activities and stops that server.
 */
package com.raltevex.school.teacher.user;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import com.raltevex.school.teacher.AppTestSupport;
import com.raltevex.school.teacher.R;
import com.raltevex.school.teacher.user.ui.page.FeedBackActivity;
import com.raltevex.school.teacher.user.ui.page.HelpActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import server.ApiStandIn;

/** Feedback, from the help screen: sent once there is text, an error answer is shown. */
@RunWith(RobolectricTestRunner.class)
public class FeedBackTest {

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

    private Activity openFeedBack() throws Exception {
        Activity help = AppTestSupport.launch(HelpActivity.class, new Intent(RuntimeEnvironment.getApplication(), HelpActivity.class));
        AppTestSupport.click(help.findViewById(R.id.tv_right));
        Activity feedBack = UserTestSupport.next();
        assertTrue(feedBack instanceof FeedBackActivity);
        return feedBack;
    }

    @Test
    public void feedbackIsSent() throws Exception {
        standIn = AppTestSupport.startStandIn("POST feedback/saveFeedback\tnull");
        Activity feedBack = openFeedBack();
        // Submit starts disabled on an empty box; typing text, here with spaces around it, must
        // enable it.
        assertFalse(feedBack.findViewById(R.id.tv_submit).isEnabled());
        ((EditText) feedBack.findViewById(R.id.et_content)).setText("  希望增加夜间模式  ");
        assertTrue(feedBack.findViewById(R.id.tv_submit).isEnabled());

        AppTestSupport.click(feedBack.findViewById(R.id.tv_submit));
        // The send happens off the test thread, so the test idles until a recorded saveFeedback
        // request that mentions content appears.
        AppTestSupport.idleUntil(() -> standIn.requests().stream().anyMatch(r -> r.startsWith("POST feedback/saveFeedback") && r.contains("content")));
    }

    @Test
    public void refusedFeedbackShowsTheServersMessage() throws Exception {
        // The answer for this route is marked with ! and a 500 status, and the test waits until
        // the message text after it becomes the latest toast.
        standIn = AppTestSupport.startStandIn("POST feedback/saveFeedback\t!500 内容过长");
        Activity feedBack = openFeedBack();
        ((EditText) feedBack.findViewById(R.id.et_content)).setText("很长的意见");
        AppTestSupport.click(feedBack.findViewById(R.id.tv_submit));
        AppTestSupport.idleUntil(() -> "内容过长".equals(ShadowToast.getTextOfLatestToast()));
    }
}
