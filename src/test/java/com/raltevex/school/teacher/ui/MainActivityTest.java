/*
 * Checks that MainActivity sends the user back to login in two cases: when the platform answers
 * the index request with the 909 line, and when the chat SDK posts its logout event and the user
 * taps the dialog's relogin button. assertBackAtLogin is the shared ending. It requires main to
 * finish, the stored token to be empty, the teacher entity to be cleared, and the next started
 * activity to be LoginActivity.
 */
package com.raltevex.school.teacher.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.widget.TextView;

import com.raltevex.school.teacher.AppTestSupport;
import com.raltevex.school.teacher.R;
import com.raltevex.school.teacher.common.data.UserManager;
import com.raltevex.school.teacher.common.data.local.PreferencesHelper;
import com.raltevex.school.teacher.ui.page.login.LoginActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import cn.jpush.im.android.api.event.LoginStateChangeEvent;
import cn.jpush.im.android.eventbus.EventBus;

import server.ApiStandIn;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    private ApiStandIn standIn;
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void logIn() {
        AppTestSupport.logIn(null);
    }

    @After
    public void tearDown() {
        AppTestSupport.stop(standIn);
        AppTestSupport.destroyActivities();
    }

    private void assertBackAtLogin(Activity main) throws Exception {
        // The logout work follows an answer or a click, so the test waits for main to finish
        // before reading the cleared state.
        AppTestSupport.idleUntil(main::isFinishing);
        assertTrue(PreferencesHelper.getInstance().getToken(app).isEmpty());
        assertNull(UserManager.getInstance().getTeacherEntity(app));
        assertTrue(AppTestSupport.startNextActivity() instanceof LoginActivity);
    }

    @Test
    public void expiredLoginAnswerReturnsToLogin() throws Exception {
        standIn = AppTestSupport.startStandIn("GET appIndex/getAppIndexes\t!909 登录已过期");
        Activity main = AppTestSupport.launch(MainActivity.class, null);

        assertBackAtLogin(main);
    }

    @Test
    public void loggedInElsewhereReturnsToLogin() throws Exception {
        // No answers are registered, because this case is driven by the SDK event alone.
        standIn = AppTestSupport.startStandIn();
        Activity main = AppTestSupport.launch(MainActivity.class, null);

        // What the chat SDK tells its receivers when the account logs in on another device.
        EventBus.getDefault().post(new LoginStateChangeEvent(LoginStateChangeEvent.Reason.user_logout, null));
        // The event shows a dialog, and its confirm button must read "重新登录" before it is tapped.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("重新登录", ((TextView) dialog.findViewById(R.id.tv_confirm)).getText().toString());
        AppTestSupport.click(dialog.findViewById(R.id.tv_confirm));

        assertBackAtLogin(main);
    }
}
