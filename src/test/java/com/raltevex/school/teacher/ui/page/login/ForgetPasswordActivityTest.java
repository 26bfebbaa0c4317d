/*
 * Walks the password reset through the forgotten-password and reset screens, checking the requests
 * sent in order, and checks that mismatched passwords send nothing. The first test enters from the
 * login screen and passes the token returned by the code comparison on to ResetPasswordActivity.
 * The second test builds the reset screen directly through getNewIntent and starts an ApiStandIn
 * with no replies, so any request would show up in its log.
 */
package com.raltevex.school.teacher.ui.page.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.EditText;

import com.raltevex.school.teacher.AppTestSupport;
import com.raltevex.school.teacher.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import server.ApiStandIn;

@RunWith(RobolectricTestRunner.class)
public class ForgetPasswordActivityTest {

    private ApiStandIn standIn;

    @After
    public void tearDown() {
        AppTestSupport.stop(standIn);
        AppTestSupport.destroyActivities();
    }

    @Test
    public void getCodeCompareItAndSetNewPassword() throws Exception {
        // Only the comparison and the update are answered; the code request itself has no reply
        // entry but is still recorded.
        standIn = AppTestSupport.startStandIn(
                "POST login/compareIdentifyingCode\t\"reset-token\"",
                "POST index/login/updateTeacherPassword\tnull");
        Activity login = AppTestSupport.launch(LoginActivity.class, null);
        // Reuses LoginActivityTest.topCard, because the forgot link sits in the login screen's
        // first card.
        AppTestSupport.click(LoginActivityTest.topCard(login).findViewById(R.id.ll_forget));
        Activity forget = AppTestSupport.startNextActivity();
        assertTrue(forget instanceof ForgetPasswordActivity);

        ((EditText) forget.findViewById(R.id.et_mobile)).setText("13800000000");
        AppTestSupport.click(forget.findViewById(R.id.tv_send));
        AppTestSupport.idleUntil(() -> standIn.requests().size() == 1);
        // The first request carries the entered mobile number in its path.
        assertEquals("GET login/getIdentifyingCode/13800000000", standIn.requests().get(0));
        ((EditText) forget.findViewById(R.id.et_code)).setText("135790");
        AppTestSupport.click(forget.findViewById(R.id.tv_reset));

        // After a successful comparison the forgotten-password screen finishes itself and starts
        // the reset screen.
        AppTestSupport.idleUntil(forget::isFinishing);
        Activity reset = AppTestSupport.startNextActivity();
        assertTrue(reset instanceof ResetPasswordActivity);
        // The "reset-token" reply from the comparison reaches the reset screen as its "token"
        // extra.
        assertEquals("reset-token", reset.getIntent().getStringExtra("token"));
        ((EditText) reset.findViewById(R.id.et_pwd)).setText("newpass123");
        ((EditText) reset.findViewById(R.id.et_confirm)).setText("newpass123");
        AppTestSupport.click(reset.findViewById(R.id.tv_submit));

        AppTestSupport.idleUntil(reset::isFinishing);
        // Requests are recorded in order (code request, comparison, update), so index 2 is the
        // update, recorded with its body keys tel and newPassword.
        assertEquals("POST index/login/updateTeacherPassword [tel, newPassword]", standIn.requests().get(2));
    }

    @Test
    public void differentPasswordsAreNotSent() throws Exception {
        // Started with no entries, so the empty request log proves that nothing was sent.
        standIn = AppTestSupport.startStandIn();
        Activity reset = AppTestSupport.launch(ResetPasswordActivity.class,
                ResetPasswordActivity.getNewIntent(RuntimeEnvironment.getApplication(), "t", "13800000000"));
        ((EditText) reset.findViewById(R.id.et_pwd)).setText("newpass123");
        ((EditText) reset.findViewById(R.id.et_confirm)).setText("newpass124");
        AppTestSupport.click(reset.findViewById(R.id.tv_submit));

        // Nothing is awaited here, so a fixed 200 ms lets any request or finish that the click
        // started take place.
        AppTestSupport.idleFor(200);
        assertTrue(standIn.requests().isEmpty());
        assertFalse(reset.isFinishing());
    }
}
