/*
 * Opens the change-password screen through its ARouter route, fills the old, new and confirmation
 * boxes, and submits. The ApiStandIn answers updateTeacherPassword with null. logIn stores a
 * teacher with a phone number on top of the shared login, because the request must carry tel. The
 * test passes when the screen finishes, 修改成功 is the last toast and the recorded request has
 * exactly tel, password and newPassword.
 */
package com.raltevex.school.teacher.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.EditText;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.Gson;
import com.raltevex.school.teacher.AppTestSupport;
import com.raltevex.school.teacher.R;
import com.raltevex.school.teacher.common.data.UserManager;
import com.raltevex.school.teacher.common.data.entity.TeacherEntity;
import com.raltevex.school.teacher.common.data.local.RoutePath;
import com.raltevex.school.teacher.user.ui.page.SetNewPwdActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import server.ApiStandIn;

/** Change password, opened by its route: the old and the new password are sent with the phone number. */
@RunWith(RobolectricTestRunner.class)
public class SetNewPwdTest {

    private ApiStandIn standIn;

    @Before
    public void logIn() throws Exception {
        UserTestSupport.logIn();
        // This saved teacher is where the tel field of the password request comes from.
        UserManager.getInstance().saveTeacherEntity(RuntimeEnvironment.getApplication(), new Gson().fromJson(
                "{\"id\":\"t1\",\"name\":\"王老师\",\"tel\":\"13800000000\",\"registerIm\":false}", TeacherEntity.class));
    }

    @After
    public void tearDown() {
        AppTestSupport.destroyActivities();
        AppTestSupport.stop(standIn);
    }

    @Test
    public void newPasswordIsSent() throws Exception {
        standIn = AppTestSupport.startStandIn("POST index/updateTeacherPassword\tnull");
        // The route is followed on ARouter's thread, so UserTestSupport.next waits until a started
        // activity is queued.
        ARouter.getInstance().build(RoutePath.PATH_SET_NEW_PWD).navigation();
        Activity screen = UserTestSupport.next();
        // On failure the message names whatever screen started instead.
        assertTrue(String.valueOf(screen), screen instanceof SetNewPwdActivity);
        ((EditText) screen.findViewById(R.id.et_old_pwd)).setText("old12345");
        ((EditText) screen.findViewById(R.id.et_pwd)).setText("new12345");
        ((EditText) screen.findViewById(R.id.et_confirm)).setText("new12345");

        AppTestSupport.click(screen.findViewById(R.id.tv_submit));
        AppTestSupport.idleUntil(screen::isFinishing);
        assertEquals("修改成功", ShadowToast.getTextOfLatestToast());
        // On failure the message prints the whole request list, which shows what was sent if the
        // fields or their order differ.
        assertTrue(standIn.requests().toString(), standIn.requests().contains("POST index/updateTeacherPassword [tel, password, newPassword]"));
    }
}
