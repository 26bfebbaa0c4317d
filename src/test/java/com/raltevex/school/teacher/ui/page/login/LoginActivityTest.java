/*
 * Exercises the login screen's password and code logins and its error replies, with ApiStandIn
 * answering login, code and home-module requests. The inputs live in a RecyclerView card that
 * topCard fetches once it is bound. assertLoggedIn then checks the stored token and teacher and
 * the module that MainActivity renders from HOME. texts and findEditText walk view trees, and
 * ForgetPasswordActivityTest reuses topCard.
 */
package com.raltevex.school.teacher.ui.page.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.raltevex.school.teacher.AppTestSupport;
import com.raltevex.school.teacher.R;
import com.raltevex.school.teacher.common.data.UserManager;
import com.raltevex.school.teacher.common.data.local.PreferencesHelper;
import com.raltevex.school.teacher.ui.MainActivity;
import com.raltevex.school.teacher.widget.PhoneCode;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import server.ApiStandIn;

@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {

    /**
     * Sent with the login replies and read back by assertLoggedIn through the stored teacher's
     * name 王老师.
     */
    static final String TEACHER = "{\"id\":\"t1\",\"name\":\"王老师\",\"schoolId\":\"s1\",\"registerIm\":false}";
    /**
     * One module titled 校务 with one child, so assertLoggedIn expects exactly one module view with
     * that title.
     */
    static final String HOME = "[{\"title\":\"校务\",\"display\":true,\"identify\":\"xw\",\"children\":[{\"title\":\"公文\",\"count\":3,\"identify\":\"docMgr\",\"display\":true}]}]";

    private ApiStandIn standIn;

    @After
    public void tearDown() {
        AppTestSupport.stop(standIn);
        AppTestSupport.destroyActivities();
    }

    /** The card on top of the login screen (adapter position 0), once laid out. */
    static View topCard(Activity login) {
        RecyclerView rv = login.findViewById(R.id.rv);
        // RecyclerView binds its items only during layout, so the test polls until position 0 has
        // a holder.
        AppTestSupport.idleUntil(() -> rv.findViewHolderForAdapterPosition(0) != null);
        return rv.findViewHolderForAdapterPosition(0).itemView;
    }

    /** Checks that the login reached MainActivity with the teacher and token stored and the home modules shown. */
    static void assertLoggedIn(Activity login) throws Exception {
        // The login screen finishes itself once the login succeeds, before MainActivity is created
        // by hand.
        AppTestSupport.idleUntil(login::isFinishing);
        assertEquals("tok-1", PreferencesHelper.getInstance().getToken(login));
        assertEquals("王老师", UserManager.getInstance().getTeacherEntity(login).getName());
        Activity main = AppTestSupport.startNextActivity();
        assertTrue(main instanceof MainActivity);
        LinearLayout modules = main.findViewById(R.id.ll_base_container_view);
        // The modules are added after the home request replies, so the test polls for the single
        // module from HOME.
        AppTestSupport.idleUntil(() -> modules.getChildCount() == 1);
        TextView title = modules.getChildAt(0).findViewById(R.id.tv_home_module_title);
        assertEquals("校务", title.getText().toString());
    }

    @Test
    public void passwordLoginStoresTeacherAndShowsHome() throws Exception {
        // The login reply carries the token "tok-1" with TEACHER attached, and the home request
        // returns HOME.
        standIn = AppTestSupport.startStandIn(
                "POST login/login\t\"tok-1\"\tdata2=" + TEACHER,
                "GET appIndex/getAppIndexes\t" + HOME);
        Activity login = AppTestSupport.launch(LoginActivity.class, null);
        View card = topCard(login);
        ((EditText) card.findViewById(R.id.et_mobile)).setText("13800000000");
        ((EditText) card.findViewById(R.id.et_pwd)).setText("secret12");

        AppTestSupport.click(card.findViewById(R.id.tv_login));

        assertLoggedIn(login);
        // The first recorded request must be the password login.
        assertTrue(standIn.requests().get(0).startsWith("POST login/login"));
    }

    @Test
    public void wrongPasswordShowsTheServersMessage() throws Exception {
        // An error reply with code 1001 and a message that the dialog should show word for word.
        standIn = AppTestSupport.startStandIn("POST login/login\t!1001 用户名或密码错误");
        Activity login = AppTestSupport.launch(LoginActivity.class, null);
        View card = topCard(login);
        ((EditText) card.findViewById(R.id.et_mobile)).setText("13800000000");
        ((EditText) card.findViewById(R.id.et_pwd)).setText("wrong");

        AppTestSupport.click(card.findViewById(R.id.tv_login));

        // Polls for a dialog that has tv_content, so another dialog shown earlier does not satisfy
        // the wait.
        AppTestSupport.idleUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.tv_content) != null);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("用户名或密码错误", ((TextView) dialog.findViewById(R.id.tv_content)).getText().toString());
        // A failed login leaves the token empty.
        assertTrue(PreferencesHelper.getInstance().getToken(login).isEmpty());
    }

    @Test
    public void tooManyAttemptsShowTheWaitHintOnTop() throws Exception {
        // Code 1002 does not show the server's text; the screen shows its own wait hint instead.
        standIn = AppTestSupport.startStandIn("POST login/login\t!1002 密码错误次数超过5次");
        Activity login = AppTestSupport.launch(LoginActivity.class, null);
        View card = topCard(login);
        ((EditText) card.findViewById(R.id.et_mobile)).setText("13800000000");
        ((EditText) card.findViewById(R.id.et_pwd)).setText("wrong");

        AppTestSupport.click(card.findViewById(R.id.tv_login));

        // The hint is searched in the activity's own view tree, not in a dialog.
        AppTestSupport.idleUntil(() -> texts(login.getWindow().getDecorView()).contains("输入用户名密码过于频繁，请5分钟后再试"));
    }

    @Test
    public void changedClassesAskToLogInAgain() throws Exception {
        // Code 2003 opens a dialog with a confirm button instead of a message dialog.
        standIn = AppTestSupport.startStandIn("POST login/login\t!2003 任教班级已变更");
        Activity login = AppTestSupport.launch(LoginActivity.class, null);
        View card = topCard(login);
        ((EditText) card.findViewById(R.id.et_mobile)).setText("13800000000");
        ((EditText) card.findViewById(R.id.et_pwd)).setText("secret12");

        AppTestSupport.click(card.findViewById(R.id.tv_login));

        AppTestSupport.idleUntil(() -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().findViewById(R.id.tv_update_class_confirm) != null);
        Dialog dialog = ShadowDialog.getLatestDialog();
        AppTestSupport.click(dialog.findViewById(R.id.tv_update_class_confirm));
        // Checked right after the click, so confirming dismisses the dialog synchronously.
        assertFalse(dialog.isShowing());
    }

    @Test
    public void codeLoginAsksForACodeThenLogsIn() throws Exception {
        // The code request returns null data with an explicit envelope (code 200, success true),
        // and the comparison returns the token with TEACHER attached.
        standIn = AppTestSupport.startStandIn(
                "GET login/getIdentifyingCode/13800000000\tnull\tresult={\"code\":200,\"msg\":\"验证码已发送\",\"success\":true}",
                "POST login/compareIdentifyingCode\t\"tok-1\"\tdata2=" + TEACHER,
                "GET appIndex/getAppIndexes\t" + HOME);
        Activity login = AppTestSupport.launch(LoginActivity.class, null);
        // ll_switch switches the card to code login; the card is fetched again because the switch
        // can rebind position 0 to a new view.
        AppTestSupport.click(topCard(login).findViewById(R.id.ll_switch));
        View card = topCard(login);
        ((EditText) card.findViewById(R.id.et_mobile)).setText("13800000000");
        // With only the number filled in, the first press asks for a code and makes the PhoneCode
        // input appear.
        AppTestSupport.click(card.findViewById(R.id.tv_login));

        PhoneCode phoneCode = card.findViewById(R.id.pc_input);
        AppTestSupport.idleUntil(() -> phoneCode.getVisibility() == View.VISIBLE);
        // PhoneCode holds its editable field somewhere in its own tree, so the test types into the
        // first EditText found there.
        EditText codeInput = findEditText(phoneCode);
        assertNotNull(codeInput);
        codeInput.setText("246810");
        AppTestSupport.click(card.findViewById(R.id.tv_login));

        assertLoggedIn(login);
        // Request 0 is the code request, so request 1 must be the comparison that logged in.
        assertTrue(standIn.requests().get(1).startsWith("POST login/compareIdentifyingCode"));
    }

    /**
     * Collects text depth-first from every TextView, EditText included, whatever its visibility,
     * and descends only into ViewGroups; any other view adds nothing.
     */
    static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        if (view instanceof TextView) {
            texts.add(((TextView) view).getText().toString());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts.addAll(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return texts;
    }

    /**
     * Depth-first search that returns the first EditText in the tree, or null when there is none.
     */
    static EditText findEditText(View view) {
        if (view instanceof EditText) {
            return (EditText) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                EditText found = findEditText(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
