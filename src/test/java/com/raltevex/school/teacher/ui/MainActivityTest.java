package com.raltevex.school.teacher.ui;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;

import com.google.gson.Gson;
import com.raltevex.school.teacher.AppTestSupport;
import com.raltevex.school.teacher.common.data.UserManager;
import com.raltevex.school.teacher.common.data.entity.TeacherEntity;
import com.raltevex.school.teacher.common.data.entity.event.LogoutEvent;
import com.raltevex.school.teacher.common.data.local.PreferencesHelper;
import com.raltevex.school.teacher.ui.page.login.LoginActivity;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import server.ApiStandIn;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    private ApiStandIn standIn;
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void logIn() {
        PreferencesHelper.getInstance().setToken(app, "tok-1");
        UserManager.getInstance().saveTeacherEntity(app, new Gson().fromJson(
                "{\"id\":\"t1\",\"name\":\"王老师\",\"schoolId\":\"s1\",\"registerIm\":false}", TeacherEntity.class));
    }

    @After
    public void tearDown() {
        AppTestSupport.stop(standIn);
        AppTestSupport.destroyActivities();
    }

    private void assertBackAtLogin(Activity main) throws Exception {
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
    public void logoutReturnsToLogin() throws Exception {
        standIn = AppTestSupport.startStandIn();
        Activity main = AppTestSupport.launch(MainActivity.class, null);

        EventBus.getDefault().post(new LogoutEvent());

        assertBackAtLogin(main);
    }
}
