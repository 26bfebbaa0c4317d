/*
 * Checks that a returning user who is already logged in skips the guide's start button and reaches
 * MainActivity after the guide's delay. launch() resolves the app's launcher intent, checks that
 * it targets GuidePageActivity and starts it; GuidePageToLoginTest uses it too.
 */
package com.raltevex.school.teacher.ui.page.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;

import com.raltevex.school.teacher.AppTestSupport;
import com.raltevex.school.teacher.R;
import com.raltevex.school.teacher.common.data.UserManager;
import com.raltevex.school.teacher.common.data.entity.TeacherEntity;
import com.raltevex.school.teacher.common.data.local.PreferencesHelper;
import com.raltevex.school.teacher.ui.MainActivity;

import com.google.gson.Gson;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import server.ApiStandIn;

@RunWith(RobolectricTestRunner.class)
public class GuidePageActivityTest {

    private ApiStandIn standIn;

    @After
    public void tearDown() {
        AppTestSupport.stop(standIn);
        AppTestSupport.destroyActivities();
    }

    /**
     * Resolving the launcher through the package manager also checks that the manifest's launcher
     * entry is the guide.
     */
    static Activity launch() {
        Application app = RuntimeEnvironment.getApplication();
        Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertEquals(GuidePageActivity.class.getName(), launcher.getComponent().getClassName());
        return AppTestSupport.launch(GuidePageActivity.class, launcher);
    }

    @Test
    public void startWhenLoggedInGoesStraightToMain() throws Exception {
        standIn = AppTestSupport.startStandIn();
        Application app = RuntimeEnvironment.getApplication();
        // With is_first_start set to true the guide counts as already seen; GuidePageToLoginTest
        // expects the start button to set it.
        PreferencesHelper.getInstance().setBoolean(app, "is_first_start", true);
        // The token and the saved teacher together make the guide go to MainActivity rather than
        // to login.
        PreferencesHelper.getInstance().setToken(app, "token-1");
        UserManager.getInstance().saveTeacherEntity(app, new Gson().fromJson(
                "{\"id\":\"t1\",\"name\":\"王老师\",\"schoolId\":\"s1\",\"registerIm\":false}", TeacherEntity.class));

        Activity guide = launch();
        // The start button stays hidden for a returning user.
        assertEquals(View.GONE, guide.findViewById(R.id.tv_start).getVisibility());
        // The guide moves on after a delay, so the clock is run for 2100 ms before the started
        // intent is read.
        AppTestSupport.idleFor(2100);

        assertTrue(AppTestSupport.startNextActivity() instanceof MainActivity);
    }
}
