/*
 * Robolectric test of the QR-code login confirmation screen. It stores a token and a teacher
 * entity so the app sees a logged-in teacher, and it has the ApiStandIn answer loginByQRcode with
 * null. It then launches LoginByQRCodeActivity with the scanned content in its "content" extra and
 * checks that nothing is sent before 确定. After clicking 确定 it waits for the screen to finish and
 * checks the POST.
 */
package com.raltevex.school.teacher.ui.page.login;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;

import com.google.gson.Gson;
import com.raltevex.school.teacher.AppTestSupport;
import com.raltevex.school.teacher.common.data.UserManager;
import com.raltevex.school.teacher.common.data.entity.TeacherEntity;
import com.raltevex.school.teacher.common.data.local.PreferencesHelper;
import com.raltevex.school.teacher.ui.page.TabViews;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import server.ApiStandIn;

/** Confirming a QR-code login: the scanned code's uuid is sent with the teacher's phone. */
@RunWith(RobolectricTestRunner.class)
public class LoginByQRCodeLayoutTest {

    private final Application app = RuntimeEnvironment.getApplication();
    private ApiStandIn standIn;

    @Before
    public void logIn() {
        // Both values are stored before any activity is launched, so the confirmation screen finds
        // a logged-in teacher when it is created.
        PreferencesHelper.getInstance().setToken(app, "tok-1");
        UserManager.getInstance().saveTeacherEntity(app, new Gson().fromJson(
                "{\"id\":\"t1\",\"name\":\"王老师\",\"tel\":\"13800000000\",\"registerIm\":false}", TeacherEntity.class));
    }

    @After
    public void tearDown() {
        AppTestSupport.destroyActivities();
        AppTestSupport.stop(standIn);
    }

    @Test
    public void confirmingSendsTheScannedCode() throws Exception {
        // The spec names the request line the app must send, and after the tab the answer it gets
        // back, here a null body.
        standIn = AppTestSupport.startStandIn("POST login/loginByQRcode\tnull");
        Activity confirm = AppTestSupport.launch(LoginByQRCodeActivity.class,
                new Intent(app, LoginByQRCodeActivity.class).putExtra("content", "https://127.0.0.1/qr?uuid=u-42"));
        View root = confirm.getWindow().getDecorView();
        assertTrue(TabViews.texts(root).contains("扫码登录"));
        // Opening the screen alone must not log anyone in, because the request goes out only after
        // the teacher confirms.
        assertFalse(standIn.requests().stream().anyMatch(r -> r.contains("loginByQRcode")));

        TabViews.clickText(root, "确定");
        // The request list is read only once the activity is finishing, so the confirm flow has
        // completed. The uuid u-42 carried in the content extra must come back as qrCode=u-42 in
        // the POST.
        AppTestSupport.idleUntil(confirm::isFinishing);
        assertTrue(standIn.requests().stream().anyMatch(r -> r.startsWith("POST login/loginByQRcode") && r.contains("qrCode=u-42")));
    }
}
